/*
 * Each run builds and shows a fresh PrivacyDialog for the activity reached through the owner
 * chain.
 */
package com.privanex.stungun;

final class PrivacyDialogTask implements Runnable {
    final PrivacyDialogThread owner;

    PrivacyDialogTask(PrivacyDialogThread privacyDialogThread) {
        this.owner = privacyDialogThread;
    }

    @Override // java.lang.Runnable
    public final void run() {
        new PrivacyDialog(this.owner.owner.owner.activity).show();
    }
}
