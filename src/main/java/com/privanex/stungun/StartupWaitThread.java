/*
 * Polls the activity every 100 ms until settings, ads or promo report loaded, or 30 polls pass,
 * then posts a kind-0 ScreenRunnable to the UI thread.
 */
package com.privanex.stungun;

final class StartupWaitThread extends Thread {
    final LaunchCallback state;

    StartupWaitThread(LaunchCallback state) {
        this.state = state;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        int counter = 0;
        while (true) {
            LaunchCallback launchCallback = this.state;
            try {
                // If no flag is ever set, counter reaches 30 after 30 sleeps, about 3 seconds, and
                // the wait ends.
                if (counter >= 30 || launchCallback.activity.settingsLoaded || launchCallback.activity.adsLoaded || launchCallback.activity.promoLoaded) {
                    break;
                }
                Thread.sleep(100);
                counter++;
            } catch (InterruptedException callback) {
                // An interrupt ends the thread with an exception, so the UI step is never posted.
                throw new RuntimeException(callback);
            }
        }
        this.state.activity.runOnUiThread(new ScreenRunnable(this, 0));
    }
}
