/*
 * Posts one ErrorDialogTask to the activity's UI thread, then sleeps 10 ms and ends; an interrupt
 * during the sleep is only printed.
 */
package com.privanex.stungun;

final class UiPollThread extends Thread {
    final LaunchCallback activityHolder;

    UiPollThread(LaunchCallback launchCallback) {
        this.activityHolder = launchCallback;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        try {
            this.activityHolder.activity.runOnUiThread(new ErrorDialogTask(this));
            Thread.sleep(10L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
