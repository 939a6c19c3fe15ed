/*
 * One object fills three roles that share owner: an asset opener chosen by index, a Yandex
 * interstitial listener, and a Unity Ads show listener. onAdDismissed clears the interstitial,
 * resumes the loading scene if one is active, zeroes sceneChangeCount and calls finishAdCycle.
 * onUnityAdsShowComplete grants a panel and saves only when the show completed. In every case it
 * then records lastAdTime, re-lays out the options pages and starts the next rewarded load.
 */
package com.privanex.stungun;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class InterstitialAdHandler implements IInputStreamOpener, InterstitialAdEventListener, IUnityAdsShowListener {
	public final int index;
	final Object owner;

	public InterstitialAdHandler(Object owner, int index) {
		this.index = index;
		this.owner = owner;
	}
	
	@Override
	public void onAdDismissed() {
		MainActivity activity = (MainActivity)this.owner;
		
		if (activity.yandexInterstitialAd != null) {
			// The listener is detached before the reference is dropped, so the finished ad no
			// longer calls back into this handler.
			activity.yandexInterstitialAd.setAdEventListener(null);
			activity.yandexInterstitialAd = null;
		}
		
		// The scene is resumed only when the name is "loadingInGameScene" and the engine exists.
		// For any other scene name, dismissal leaves the scene alone.
		if(activity.currentSceneName.equals("loadingInGameScene") && activity.mEngine != null) {
			activity.resumeScene();
		}
		
		// The counter is reset on every dismissal, whether or not a scene was resumed.
		activity.sceneChangeCount = 0;
		MainActivity.finishAdCycle(activity);
	}
	
	@Override
	public void onAdImpression(ImpressionData impressionData) {
	
	}
	
	@Override
	public void onAdShown() {
		
	}
	
	@Override
	public void onAdFailedToShow(AdError adError) {
		
	}
	
	@Override
	public final void onAdClicked() {
		
	}

	@Override
	public final InputStream open() throws IOException {
		// Index 0 needs a MainActivity owner. Any other index casts owner to GunScene and opens
		// its body image.
		switch (this.index) {
	        default:
	        	GunScene gunScene = (GunScene)this.owner;
	        	return gunScene.activity.getAssets().open("sg_6/body.png");
	        case 0:
				MainActivity activity = (MainActivity)this.owner;
				return activity.getAssets().open("gfx/rectangle.png");
	        
		}
	}

	@Override
	public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

	}
	
	@Override
	public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
		
		// Skipped or failed shows leave activePanelIndex unchanged. For example, COMPLETED with
		// index 3 stores 4 and saves it.
		if(state.equals(UnityAds.UnityAdsShowCompletionState.COMPLETED)) {
			((MainActivity) this.owner).activePanelIndex = ((MainActivity) this.owner).activePanelIndex + 1;
			((MainActivity) this.owner).savePreferences();
		}
		
		((MainActivity) this.owner).lastAdTime = System.currentTimeMillis();
		((MainActivity) this.owner).optionsScene.layoutPages();
		// These steps run whatever the completion state was, so the timestamp and the next
		// rewarded request happen even after a skip.
		MainActivity.showRewardedAd(((MainActivity) this.owner));
		((MainActivity)this.owner).loadUnityRewarded();
	}

	@Override
	public void onUnityAdsShowStart(String placementId) {

	}

	@Override
	public void onUnityAdsShowClick(String placementId) {

	}
}
