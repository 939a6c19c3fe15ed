/*
 * Hands work from a background thread back to an Android UI thread. run picks the activity by
 * casting target, then posts a DelayedTaskRunnable that carries this thread and a tag of 1 or 2.
 * ElectricImageOpener later reads the thread back and casts target to MainActivity, which only
 * holds for mode 0.
 */
package com.privanex.stungun;

/**
 * Mode 0 posts from a MainActivity, any other mode from a PrivacyOptionsClickListener's activity; each then sleeps
 * 10 ms.
 */
final class ActivityPoster extends Thread {
    public ActivityPoster(final Object source, final int mode) {
        super();
        this.mode = mode;
        this.target = source;
    }

    public final int mode;
    final Object target;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                try {
                    ((MainActivity) this.target).runOnUiThread(new DelayedTaskRunnable(this, 1));
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                break;
            default:
                try {
                    ((PrivacyOptionsClickListener) this.target).owner.activity.runOnUiThread(new DelayedTaskRunnable(this, 2));
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
