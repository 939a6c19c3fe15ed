/*
 * When the privacy dialog is dismissed without acceptance, refreshes ad visibility and sets the
 * current scene name back to "startScene".
 */
package com.privanex.stungun;

import android.content.DialogInterface;

final class PrivacyDialogDismissListener implements DialogInterface.OnDismissListener {
    final PrivacyDialog dialog;

    PrivacyDialogDismissListener(PrivacyDialog privacyDialog) {
        this.dialog = privacyDialog;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface arg0) {
        if (!this.dialog.accepted) {
            this.dialog.activity.updateAdVisibility();
            this.dialog.activity.currentSceneName = "startScene";
        }
    }
}
