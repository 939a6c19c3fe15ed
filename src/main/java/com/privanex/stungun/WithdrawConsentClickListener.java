package com.privanex.stungun;

import android.view.View;

/**
 * Sets shown before dismissing so the dismiss listener already sees it.
 */
final class WithdrawConsentClickListener implements View.OnClickListener {
    final DialogHolder owner;

    WithdrawConsentClickListener(DialogHolder dialogHolder) {
        this.owner = dialogHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.owner.shown = true;
        this.owner.dialog.dismiss();
        // Started after the dismiss; the 1 selects which action the runner performs.
        new DelayedRunnerThread(this, 1).start();
    }
}
