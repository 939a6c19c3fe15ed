/*
 * On click, dismisses the owner's dialog and starts a PrivacyDialogThread.
 */
package com.privanex.stungun;

import android.view.View;

final class GiveConsentClickListener implements View.OnClickListener {

    final DialogHolder owner;

    GiveConsentClickListener(DialogHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // shown must be set before dismiss, because DialogDismissListener checks it and otherwise
        // restores ads and the start scene.
        owner.shown = true;
        owner.dialog.dismiss();
        Thread t = new PrivacyDialogThread(this);
        t.start();
    }
}
