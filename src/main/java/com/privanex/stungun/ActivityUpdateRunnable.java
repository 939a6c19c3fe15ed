/*
 * Wraps a MainActivity so that running it calls the static MainActivity.showInterstitialAd with
 * that activity.
 */
package com.privanex.stungun;

final class ActivityUpdateRunnable implements java.lang.Runnable {

    final MainActivity activity;

    ActivityUpdateRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity.showInterstitialAd(activity);
    }
}
