package com.privanex.stungun;

final class PrivacyDialogTask implements Runnable {
    final UiPollThread2 owner;

    PrivacyDialogTask(UiPollThread2 uiPollThread2) {
        this.owner = uiPollThread2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Runs on the UI thread, as the dialog requires.
        new PrivacyDialog(this.owner.owner.owner.activity).show2();
    }
}
