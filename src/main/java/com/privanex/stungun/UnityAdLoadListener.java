/*
 * Load callbacks for MainActivity: a successful load sets unityAdLoaded, and a failed load ignores
 * the error details and calls initRewardedAd.
 */
package com.privanex.stungun;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

final class UnityAdLoadListener implements IUnityAdsLoadListener {
	UnityAdLoadListener(final MainActivity pStunGunActivity) {
		activity = pStunGunActivity;
	}

	final MainActivity activity;

	@Override
	public final void onUnityAdsAdLoaded(final String pPlacementId) {
		activity.unityAdLoaded = true;
	}

	@Override
	public final void onUnityAdsFailedToLoad(final String pPlacementId, final UnityAds.UnityAdsLoadError pError, final String pMessage) {
		activity.initRewardedAd();
	}
}
