package com.privanex.stungun;

import android.app.AlertDialog;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public final class PrivacyDialog {
    final MainActivity activity;
    /**
     * Null until show() runs; each show() replaces it with a newly created dialog.
     */
    AlertDialog dialog;
    /**
     * Set true only in show() and only when consentMode is 0; nothing here resets it, so it stays
     * true across later calls.
     */
    boolean accepted;

    public PrivacyDialog(MainActivity activity) {
        this.activity = activity;
        this.dialog = null;
        this.accepted = false;
    }

    public final void show() {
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
        TextView messageView = new TextView(mainActivity.context);
        messageView.setText(R.string.privacymessage);
        linearLayout.addView(messageView);
        TextView nonPersonalizedView = new TextView(mainActivity.context);
        nonPersonalizedView.setText(R.string.privacyplua);
        nonPersonalizedView.setOnClickListener(new DialogOkClickListener(this));
        linearLayout.addView(nonPersonalizedView);
        TextView changeLaterView = new TextView(mainActivity.context);
        changeLaterView.setText(R.string.privacyclicklist);
        linearLayout.addView(changeLaterView);
        TextView privacyPolicyView = new TextView(mainActivity.context);
        // The leading newline leaves a blank line above the policy link.
        SpannableString privacyPolicyText = new SpannableString("\nPrivacy Policy");
        privacyPolicyText.setSpan(new UnderlineSpan(), 0, privacyPolicyText.length(), 0);
        privacyPolicyView.setText(privacyPolicyText);
        privacyPolicyView.setOnClickListener(new LinkClickListener(this));
        linearLayout.addView(privacyPolicyView);
        TextView eulaView = new TextView(mainActivity.context);
        SpannableString eulaText = new SpannableString("EULA");
        eulaText.setSpan(new UnderlineSpan(), 0, eulaText.length(), 0);
        eulaView.setText(eulaText);
        eulaView.setOnClickListener(new StoreLinkClickListener(this));
        linearLayout.addView(eulaView);
        builder.setView(scrollView);
        builder.setPositiveButton("I accept", new AcceptClickListener(this));
        if (this.activity.consentMode != 0) {
            builder.setNegativeButton("Cancel", new NoOpClickListener());
        }
        // Setting this before show() lets PrivacyDialogDismissListener, which holds this instance,
        // read it when the dialog closes.
        if (this.activity.consentMode == 0) {
            this.accepted = true;
        }
        builder.setOnDismissListener(new PrivacyDialogDismissListener(this));
        this.activity.hideLoadingDialog();
        this.activity.currentSceneName = "alertDialogScene";
        this.dialog = builder.create();
        this.dialog.show();
    }
}
