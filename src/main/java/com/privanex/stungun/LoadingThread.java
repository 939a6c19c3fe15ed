/*
 * Waits 800 ms, calls goHomeFromAd and records the given interstitial time. After 2.8 s more, it
 * resumes the scene only if the activity is still on the loading scene and has an engine.
 */
package com.privanex.stungun;

final class LoadingThread extends Thread {
    final MainActivity activity;
    final long interstitialTime;

    LoadingThread(final MainActivity activity, final long interstitialTime) {
        super();
        this.activity = activity;
        this.interstitialTime = interstitialTime;
    }

    @Override
    public final void run() {
        final MainActivity activity = this.activity;
        try {
            Thread.sleep(800);
            activity.goHomeFromAd();
            activity.lastInterstitialTime = interstitialTime;
            Thread.sleep(2800);
            // Skips resuming if the activity has moved on from loadingInGameScene during the 3.6 s
            // wait.
            if (activity.currentSceneName.equals("loadingInGameScene") && activity.mEngine != null)
                activity.resumeScene();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
