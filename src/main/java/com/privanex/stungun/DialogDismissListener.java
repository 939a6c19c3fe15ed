package com.privanex.stungun;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnDismissListener {

    final DialogHolder owner;

    DialogDismissListener(DialogHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Only a close not made through WithdrawConsentClickListener or GiveConsentClickListener restores ad
        // visibility and returns to the start scene.
        if(!owner.shown)
        {
            owner.activity.updateAdVisibility();
            owner.activity.currentSceneName = "startScene";
        }
    }
}
