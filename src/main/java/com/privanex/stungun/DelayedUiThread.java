/*
 * run posts a ViewVisibilityRunnable, built with this thread and tag 1, onto the scene activity's
 * UI thread, then sleeps 10 ms before the thread ends.
 */
package com.privanex.stungun;

final class DelayedUiThread extends Thread {
    DelayedUiThread(final PageSelectScene level, final int delay) {
        super();
        this.scene = level;
        this.value = delay;
    }

    final int value;
    final PageSelectScene scene;

    @Override
    public final void run() {
        try {
            scene.activity.runOnUiThread(new ViewVisibilityRunnable(this, 1));
            Thread.sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
