/*
 * Background thread that only hands work to the UI thread. Kind 0 posts the step that finishes the
 * activity of a PromoScene; any other kind posts the alert-dialog step for a
 * WithdrawConsentClickListener.
 */
package com.privanex.stungun;

final class DelayedRunnerThread extends Thread {
    public final int kind;
    final Object arg;

    public DelayedRunnerThread(Object obj, int i) {
        this.kind = i;
        this.arg = obj;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.arg;
        // kind decides how arg is cast, so arg must match the kind or the cast throws
        // ClassCastException.
        switch (i) {
            case 0:
                ((PromoScene) obj).activity.runOnUiThread(new DialogRunnable(this, 0));
                return;
            default:
                try {
                    WithdrawConsentClickListener dismissClickListener = (WithdrawConsentClickListener) obj;
                    MainActivity mainActivity = dismissClickListener.owner.activity;
                    mainActivity.runOnUiThread(new DialogRunnable(this, 1));
                    Thread.sleep(10L);
                    return;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
