/*
 * Handles ad SDK initialization results for a MainActivity and also acts as a stream opener that
 * picks an image asset by kind. Success marks Unity as initialized and loads each enabled ad
 * format. Failure calls unityInit again and loads each enabled format through the fallback
 * loaders.
 */
package com.privanex.stungun;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class UnityInitListener implements IInputStreamOpener, IUnityAdsInitializationListener
{

	public final int kind;
	final MainActivity activity;

	public UnityInitListener(MainActivity activity, int kind)
	{
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public void onInitializationComplete()
	{
		MainActivity activity = this.activity;
		activity.unityInitialized = true;
		// The three flags are checked independently, so any combination of interstitial, banner
		// and rewarded loads can start.
		if (activity.unityInterstitialEnabled)
		{
			activity.loadUnityInterstitial();
		}
		if (activity.bannerEnabled)
		{
			activity.loadUnityBanner();
		}
		if (activity.rewardedEnabled)
		{
			activity.loadUnityRewarded();
		}
	}

	@Override
	public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String errorMessage)
	{
		MainActivity activity = this.activity;
		// The fallback loads start right after unityInit is called again, without waiting for its
		// outcome.
		activity.unityInit();
		if (activity.unityInterstitialEnabled)
		{
			activity.loadYandexInterstitial();
		}
		if (activity.bannerEnabled)
		{
			activity.loadYandexBanner();
		}
		if (activity.rewardedEnabled)
		{
			activity.initRewardedAd();
		}
	}

	@Override
	public final InputStream open() throws IOException
	{
		// Kind 0 opens gfx/vibration.png, and any other value opens gfx/insta.png.
		switch (kind)
		{
			case 0:
			{
				return activity.getAssets().open("gfx/vibration.png");
			}
			default:
			{
				return activity.getAssets().open("gfx/insta.png");
			}
		}
	}
}
