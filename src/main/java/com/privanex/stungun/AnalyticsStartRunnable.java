/*
 * Runnable for a UiPostThread's activity that starts ad loading and, depending on consent mode,
 * creates the analytics instance.
 */
package com.privanex.stungun;

import com.google.firebase.analytics.FirebaseAnalytics;

final class AnalyticsStartRunnable implements Runnable
{
	final UiPostThread thread;

	AnalyticsStartRunnable(UiPostThread uiPostThread)
	{
		thread = uiPostThread;
	}

	@Override
	public final void run()
	{
		MainActivity activity = thread.activity;
		boolean isAdsAvailable = activity.consentInformation.canRequestAds();
		// When ads may be requested, initMobileAds runs. Otherwise the interstitial, banner and
		// rewarded loads start through the Unity methods.
		if (isAdsAvailable)
		{
			activity.initMobileAds();
		}
		else
		{
			activity.loadUnityInterstitial();
			activity.loadUnityBanner();
			activity.loadUnityRewarded();
		}
		// Only consent modes 1 and 2 create the FirebaseAnalytics instance. Modes 0, 3 and higher
		// leave it unset here.
		if ((activity.consentMode > 0) && (activity.consentMode < 3))
		{
			activity.firebaseAnalytics = FirebaseAnalytics.getInstance(activity.context);
		}
	}
}
