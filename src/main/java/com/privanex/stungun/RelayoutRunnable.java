/*
 * Runnable that asks the ad container to lay itself out again; since it touches a view, Android
 * requires running it on the UI thread.
 */
package com.privanex.stungun;

final class RelayoutRunnable implements Runnable {
    final MainActivity activity;

    RelayoutRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        this.activity.adContainer.requestLayout();
    }
}
