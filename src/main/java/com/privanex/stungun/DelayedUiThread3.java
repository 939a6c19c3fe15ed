package com.privanex.stungun;

final class DelayedUiThread3 extends Thread {
    final MainActivity activity;

    DelayedUiThread3(MainActivity activity) {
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
