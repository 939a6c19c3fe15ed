/*
 * A thread that posts a PrivacyDialogTask to the activity's UI thread, reaching the activity
 * through the listener's DialogHolder, and then sleeps 10 ms before ending.
 */
package com.privanex.stungun;

final class PrivacyDialogThread extends Thread {

    final   GiveConsentClickListener  owner;

    PrivacyDialogThread(GiveConsentClickListener owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            owner.owner.activity.runOnUiThread(new PrivacyDialogTask(this));
            sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
