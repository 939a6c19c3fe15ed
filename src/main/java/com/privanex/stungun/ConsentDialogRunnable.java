package com.privanex.stungun;

import android.app.AlertDialog;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

final class ConsentDialogRunnable implements Runnable {
    final DelayedStartThread holder;

    ConsentDialogRunnable(DelayedStartThread delayedStartThread) {
        this.holder = delayedStartThread;
    }

    @Override
    public final void run() {
        // Assumes the thread's target is always a ConsentSprite; any other target throws
        // ClassCastException.
        ConsentSprite consentSprite = (ConsentSprite) holder.target;
        final MainActivity activity = consentSprite.owner.activity;
        final DialogHolder dialogHolder = new DialogHolder(activity);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
        builder.setTitle(R.string.privacy_options);
        ScrollView scrollView = new ScrollView(activity.getApplicationContext());
        LinearLayout linearLayout = new LinearLayout(activity.getApplicationContext());
        linearLayout.setOrientation(1);
        scrollView.addView(linearLayout);
        TextView textView = new TextView(activity.context);
        textView.setText(R.string.privacy_text);
        linearLayout.addView(textView);
        TextView textView2 = new TextView(activity.context);
        if (activity.consentMode == 1) {
            textView2.setText("\n" + activity.getResources().getString(R.string.current_privacy_settings) + ": " + activity.getResources().getString(R.string.personalized_ads_allowed));
        } else {
            textView2.setText("\n" + activity.getResources().getString(R.string.current_privacy_settings) + ": " + activity.getResources().getString(R.string.non_personalized_ads_only));
        }
        // The current-setting line, and the withdraw or give links below, appear only when
        // consentInfo exists and c() is not 3; when c() is 3 only the Privacy Options link is
        // added instead.
        if (activity.consentInfo != null && activity.consentInfo.c() != 3) {
            linearLayout.addView(textView2);
        }
        TextView textView3 = new TextView(activity.context);
        SpannableString spannableString = new SpannableString("\nWithdraw Consent");
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        textView3.setText(spannableString);
        textView3.setOnClickListener(new DismissClickListener(dialogHolder));
        // Withdraw is offered only in mode 1 and Give only in mode 2, so at most one of the two
        // shows.
        if (activity.consentMode == 1 && activity.consentInfo != null && activity.consentInfo.c() != 3) {
            linearLayout.addView(textView3);
        }
        TextView textView4 = new TextView(activity.context);
        SpannableString spannableString2 = new SpannableString("\nGive Consent");
        spannableString2.setSpan(new UnderlineSpan(), 0, spannableString2.length(), 0);
        textView4.setText(spannableString2);
        textView4.setOnClickListener(new DismissDialogClick(dialogHolder));
        if (activity.consentMode == 2 && activity.consentInfo != null && activity.consentInfo.c() != 3) {
            linearLayout.addView(textView4);
        }
        TextView textView5 = new TextView(activity.context);
        SpannableString spannableString3 = new SpannableString("\nPrivacy Options");
        spannableString3.setSpan(new UnderlineSpan(), 0, spannableString3.length(), 0);
        textView5.setText(spannableString3);
        textView5.setOnClickListener(new PrivacyOptionsClickListener(dialogHolder));
        if (activity.consentInfo != null && activity.consentInfo.c() == 3) {
            linearLayout.addView(textView5);
        }
        TextView textView6 = new TextView(activity.context);
        SpannableString spannableString4 = new SpannableString("\nPrivacy Policy");
        spannableString4.setSpan(new UnderlineSpan(), 0, spannableString4.length(), 0);
        textView6.setText(spannableString4);
        textView6.setOnClickListener(new PrivacyPolicyClickListener(dialogHolder));
        // Privacy Policy and EULA are always added, whatever the consent state.
        linearLayout.addView(textView6);
        TextView textView7 = new TextView(activity.context);
        SpannableString spannableString5 = new SpannableString("EULA");
        spannableString5.setSpan(new UnderlineSpan(), 0, spannableString5.length(), 0);
        textView7.setText(spannableString5);
        textView7.setOnClickListener(new EulaClickListener(dialogHolder));
        linearLayout.addView(textView7);
        builder.setView(scrollView);
        builder.setPositiveButton("OK", new PackageDialogClickListener(dialogHolder, 1));
        builder.setOnDismissListener(new DialogDismissListener(dialogHolder));
        // The loading dialog is hidden and the scene name set before show so the back handling
        // sees the dialog as the current scene.
        activity.hideLoadingDialog();
        activity.currentSceneName = "alertDialogScene";
        AlertDialog create = builder.create();
        // The holder receives the dialog before show so click listeners built earlier can dismiss
        // it.
        dialogHolder.dialog = create;
        create.show();
    }
}
