/*
 * Builds and shows the privacy options dialog: a scrollable vertical list with the privacy text,
 * the current ad setting, underlined links and an OK button. Every listener shares one
 * DialogHolder. consentMode picks which consent link is offered (Withdraw for 1, Give for 2), and
 * the consent status c() decides between those links and the Privacy Options link. The policy and
 * EULA links are always present.
 */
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
        // The cast holds only when the DelayedStartThread was started with a ConsentSprite as its
        // target, as ConsentSprite.onAreaTouched does.
        ConsentSprite consentSprite = (ConsentSprite) holder.target;
        final MainActivity activity = consentSprite.owner.activity;
        // Listeners reach the dialog only through this holder, which is why its dialog field is
        // filled right after create() and before show().
        final DialogHolder dialogHolder = new DialogHolder(activity);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
        builder.setTitle(R.string.privacy_options);
        ScrollView scrollView = new ScrollView(activity.getApplicationContext());
        LinearLayout linearLayout = new LinearLayout(activity.getApplicationContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(linearLayout);
        TextView privacyTextView = new TextView(activity.context);
        privacyTextView.setText(R.string.privacy_text);
        linearLayout.addView(privacyTextView);
        TextView currentSettingView = new TextView(activity.context);
        // Mode 1 shows the personalized-ads text; any other value, such as 0 or 2, shows the
        // non-personalized text.
        if (activity.consentMode == 1) {
            currentSettingView.setText("\n" + activity.getResources().getString(R.string.current_privacy_settings) + ": " + activity.getResources().getString(R.string.personalized_ads_allowed));
        } else {
            currentSettingView.setText("\n" + activity.getResources().getString(R.string.current_privacy_settings) + ": " + activity.getResources().getString(R.string.non_personalized_ads_only));
        }
        // The current-setting line, and the withdraw or give links below, appear only when
        // consentInformation exists and c() is not 3; when c() is 3 only the Privacy Options link is
        // added instead.
        if (activity.consentInformation != null && activity.consentInformation.c() != 3) {
            linearLayout.addView(currentSettingView);
        }
        TextView withdrawView = new TextView(activity.context);
        SpannableString withdrawText = new SpannableString("\nWithdraw Consent");
        withdrawText.setSpan(new UnderlineSpan(), 0, withdrawText.length(), 0);
        withdrawView.setText(withdrawText);
        withdrawView.setOnClickListener(new WithdrawConsentClickListener(dialogHolder));
        // Withdraw needs mode 1 plus a status other than 3. For example, mode 1 with c() of 2
        // shows the current setting and Withdraw, but not Give.
        if (activity.consentMode == 1 && activity.consentInformation != null && activity.consentInformation.c() != 3) {
            linearLayout.addView(withdrawView);
        }
        TextView giveView = new TextView(activity.context);
        SpannableString giveText = new SpannableString("\nGive Consent");
        giveText.setSpan(new UnderlineSpan(), 0, giveText.length(), 0);
        giveView.setText(giveText);
        giveView.setOnClickListener(new GiveConsentClickListener(dialogHolder));
        // Give needs mode 2, so Withdraw and Give never appear together.
        if (activity.consentMode == 2 && activity.consentInformation != null && activity.consentInformation.c() != 3) {
            linearLayout.addView(giveView);
        }
        TextView privacyOptionsView = new TextView(activity.context);
        SpannableString privacyOptionsText = new SpannableString("\nPrivacy Options");
        privacyOptionsText.setSpan(new UnderlineSpan(), 0, privacyOptionsText.length(), 0);
        privacyOptionsView.setText(privacyOptionsText);
        privacyOptionsView.setOnClickListener(new PrivacyOptionsClickListener(dialogHolder));
        // When c() is 3 this link is the only consent control. When consentInformation is null, no
        // consent control or current-setting line appears at all.
        if (activity.consentInformation != null && activity.consentInformation.c() == 3) {
            linearLayout.addView(privacyOptionsView);
        }
        TextView privacyPolicyView = new TextView(activity.context);
        SpannableString privacyPolicyText = new SpannableString("\nPrivacy Policy");
        privacyPolicyText.setSpan(new UnderlineSpan(), 0, privacyPolicyText.length(), 0);
        privacyPolicyView.setText(privacyPolicyText);
        privacyPolicyView.setOnClickListener(new PrivacyPolicyClickListener(dialogHolder));
        linearLayout.addView(privacyPolicyView);
        TextView eulaView = new TextView(activity.context);
        // Unlike the other links, this text has no leading newline, so it sits directly below the
        // policy link.
        SpannableString eulaText = new SpannableString("EULA");
        eulaText.setSpan(new UnderlineSpan(), 0, eulaText.length(), 0);
        eulaView.setText(eulaText);
        eulaView.setOnClickListener(new EulaClickListener(dialogHolder));
        linearLayout.addView(eulaView);
        builder.setView(scrollView);
        builder.setPositiveButton("OK", new PackageDialogClickListener(dialogHolder, 1));
        builder.setOnDismissListener(new DialogDismissListener(dialogHolder));
        // The loading dialog is hidden and the scene name set before show(), so both are in place
        // when the dialog appears.
        activity.hideLoadingDialog();
        activity.currentSceneName = "alertDialogScene";
        AlertDialog create = builder.create();
        dialogHolder.dialog = create;
        create.show();
    }
}
