/*
 * A Runnable that does one of three jobs, chosen by mode. Mode 0 starts services: analytics when
 * consentMode is 1 or 2, the remote config loader, the saved unlocked level, the AdMob banner and,
 * when consentInformation.a() is true, mobile ads. Mode 1 shows the first ready ad, trying the
 * loaded ad, then a Unity rewarded video, then a Yandex rewarded ad, and resets the interstitial
 * counters. Any other mode passes the activity reached through PrivacyOptionsClickListener to
 * a1.a_2 with a new j0.c_2 listener.
 */
package com.privanex.stungun;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

final class DelayedTaskRunnable implements Runnable {
    public final int mode;
    final Thread arg;

    /**
     * mode chooses the branch in run(); arg must be a ServicesStartThread for 0, an ActivityPoster
     * wrapping MainActivity for 1, and an ActivityPoster wrapping PrivacyOptionsClickListener otherwise.
     */
    public DelayedTaskRunnable(Thread thread, int i) {
        this.mode = i;
        this.arg = thread;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                ServicesStartThread servicesStartThread = (ServicesStartThread) this.arg;
                MainActivity mainActivity = servicesStartThread.activity;
                // Only consentMode 1 or 2 creates the analytics instance; 0, 3 or higher leave
                // firebaseAnalytics as it was.
                if (mainActivity.consentMode > 0 && mainActivity.consentMode < 3) {
                    servicesStartThread.activity.firebaseAnalytics = FirebaseAnalytics.getInstance(servicesStartThread.activity.context);
                }
                new RemoteConfigLoader(mainActivity).start();
                // Falls back to 0 when blockLevelUnlocked was never saved.
                mainActivity.activePanelIndex = mainActivity.preferences.getInt("blockLevelUnlocked", 0);
                mainActivity.initAdmobBanner();
                // Both branches return; initMobileAds runs only when consentInformation.a() is true.
                if (mainActivity.consentInformation.a()) {
                    mainActivity.initMobileAds();
                    return;
                }
                return;
            case 1:
                ActivityPoster activityPoster = (ActivityPoster) this.arg;
                MainActivity activity = (MainActivity) activityPoster.target;
                // The first available ad wins, and the later ones are not tried.
                if (activity.loadedAd != null) {
                    activity.loadedAd.e(activity.context, new ElectricImageOpener(this));
                } else if (activity.unityAdLoaded) {
                    UnityAds.show(activity.context, "rewardedVideo", new UnityAdsShowOptions(), new InterstitialAdHandler(activity, 1));
                    // The Unity branch resets the counters itself and returns, so it never reaches
                    // the shared reset below.
                    activity.sceneChangeCount = 0;
                    activity.lastInterstitialTime = System.currentTimeMillis();
                    return;
                } else {
                    if (activity.yandexRewardedAd != null && activity.rewardedReady) {
                        MainActivity.showRewardedAd(activity);
                    } else {
                        return;
                    }
                }
                // Reached after the loaded ad or the Yandex rewarded ad is shown; with no ad ready
                // the method has already returned, so the counters are kept.
                activity.sceneChangeCount = 0;
                activity.lastInterstitialTime = System.currentTimeMillis();
                return;
            default:
                MainActivity formActivity = ((PrivacyOptionsClickListener) ((ActivityPoster) this.arg).target).owner.activity.context;
                j0.c_2 listener = new j0.c_2();
                a1.a_2.a(formActivity).c().e(formActivity, listener);
                return;
        }
    }
}
