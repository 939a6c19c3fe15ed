/*
 * Waits 70 ms off the UI thread, then posts a kind-0 DelayedTaskRunnable to the UI thread.
 */
package com.privanex.stungun;

final class ServicesStartThread extends Thread {
    final MainActivity activity;

    ServicesStartThread(MainActivity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        try {
            Thread.sleep(70L);
            this.activity.runOnUiThread(new DelayedTaskRunnable(this, 0));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
