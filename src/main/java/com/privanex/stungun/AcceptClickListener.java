package com.privanex.stungun;

import android.content.DialogInterface;

final class AcceptClickListener implements DialogInterface.OnClickListener {
    final PrivacyDialog dialog;

    AcceptClickListener(PrivacyDialog privacyDialog) {
        this.dialog = privacyDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // Only a first choice (mode 0) also calls onGameFinished; if consent was already set, the
        // mode is just rewritten.
        if (this.dialog.activity.consentMode == 0) {
            MainActivity activity = this.dialog.activity;
            activity.consentMode = 1;
            activity.onGameFinished();
        } else {
            MainActivity activity = this.dialog.activity;
            activity.consentMode = 1;
        }
        this.dialog.activity.savePreferences();
        this.dialog.activity.saveConsentResult("I accept");
    }
}
