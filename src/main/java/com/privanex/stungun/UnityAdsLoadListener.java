/*
 * Reports Unity Ads load results to the activity: a successful load sets unityAdsReady, and a
 * failed load, whatever its error, calls loadYandexInterstitial instead.
 */
package com.privanex.stungun;

import com.unity3d.ads.IUnityAdsLoadListener;

final class UnityAdsLoadListener implements IUnityAdsLoadListener {

    final MainActivity activity;

    UnityAdsLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        activity.unityAdsReady = true;
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, com.unity3d.ads.UnityAds.UnityAdsLoadError error, String message) {
        activity.loadYandexInterstitial();
    }
}
