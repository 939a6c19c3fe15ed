package com.privanex.stungun;

import android.app.AlertDialog;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public final class PrivacyDialog {
    final MainActivity activity;
    AlertDialog dialog;
    boolean accepted;

    public PrivacyDialog(MainActivity activity) {
        this.activity = activity;
        this.dialog = null;
        this.accepted = false;
    }

    public final void show2() {
        MainActivity mainActivity = this.activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity.context);
        builder.setTitle(R.string.privacytitle2);
        if (this.activity.consentMode == 0) {
            builder.setCancelable(false);
        }
        ScrollView scrollView = new ScrollView(mainActivity.getApplicationContext());
        LinearLayout linearLayout = new LinearLayout(mainActivity.getApplicationContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(linearLayout);
        TextView textView = new TextView(mainActivity.context);
        textView.setText(R.string.privacymessage);
        linearLayout.addView(textView);
        TextView textView2 = new TextView(mainActivity.context);
        textView2.setText(R.string.privacyplua);
        textView2.setOnClickListener(new DialogOkClickListener(this));
        linearLayout.addView(textView2);
        TextView textView3 = new TextView(mainActivity.context);
        textView3.setText(R.string.privacyclicklist);
        linearLayout.addView(textView3);
        TextView textView4 = new TextView(mainActivity.context);
        SpannableString spannableString = new SpannableString("\nPrivacy Policy");
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        textView4.setText(spannableString);
        textView4.setOnClickListener(new LinkClickListener(this));
        linearLayout.addView(textView4);
        TextView textView5 = new TextView(mainActivity.context);
        SpannableString spannableString2 = new SpannableString("EULA");
        spannableString2.setSpan(new UnderlineSpan(), 0, spannableString2.length(), 0);
        textView5.setText(spannableString2);
        textView5.setOnClickListener(new StoreLinkClickListener(this));
        linearLayout.addView(textView5);
        builder.setView(scrollView);
        builder.setPositiveButton("I accept", new AcceptClickListener(this));
        if (this.activity.consentMode != 0) {
            builder.setNegativeButton("Cancel", new NoOpClickListener());
        }
        // In mode 0 accepted is set before the dialog is even shown, so the dismiss listener sees
        // it as accepted regardless of how it closes.
        if (this.activity.consentMode == 0) {
            this.accepted = true;
        }
        builder.setOnDismissListener(new PrivacyDialogDismissListener(this));
        // The loading dialog is hidden and the scene name set before showing, so other code treats
        // the dialog as the current scene.
        this.activity.hideLoadingDialog();
        this.activity.currentSceneName = "alertDialogScene";
        this.dialog = builder.create();
        this.dialog.show();
    }
}
