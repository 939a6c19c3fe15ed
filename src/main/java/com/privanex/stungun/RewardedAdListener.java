/*
 * Serves two roles depending on how it is built. As an asset opener it returns one of two images
 * chosen by the flag. As a Yandex rewarded-ad listener, with the activity as owner, it counts
 * rewards and reloads ads. A reward raises activePanelIndex and saves preferences. A failed show
 * or a dismissal detaches this listener, drops the current ad and requests a new one, and a
 * dismissal also records the time and lays out the options scene's pages.
 */
package com.privanex.stungun;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class RewardedAdListener implements IInputStreamOpener, RewardedAdEventListener
{
	final Object owner;
	public final int index;
	
	public RewardedAdListener(final Object obj, final int flag)
	{
		this.index = flag;
		this.owner = obj;
	}
	
	@SuppressWarnings("resource")
	@Override
	public final InputStream open() throws IOException 
	{
		// Flag 0 casts the owner to the activity, and any other flag casts it to
		// LightningGameScene, so the owner has to match the flag.
		switch (index)
		{
			case 0:
				return ((MainActivity)owner).getAssets().open("gfx/arrow.png");
			case 1:
			default:
				return ((LightningGameScene)owner).activity.getAssets().open("sg_3/light.png");	
		}
	}
	
	/**
	 * The reward's type and amount are ignored; each reward adds exactly one to activePanelIndex
	 * and then calls savePreferences.
	 */
	@Override
	public final void onRewarded(final Reward reward) 
	{
		((MainActivity)owner).activePanelIndex++;
		((MainActivity)owner).savePreferences();
	}
	
	@Override
	public final void onAdShown() { }

	@Override
	public final void onAdImpression(final ImpressionData impressionData) { }
	
	@Override
	public final void onAdFailedToShow(final AdError adError) 
	{
		final MainActivity activity = (MainActivity)owner;
		if (activity.yandexRewardedAd != null)
		{
			// Clearing the listener before dropping the reference stops the old ad from calling
			// back into this object once a new ad replaces it.
			activity.yandexRewardedAd.setAdEventListener(null);
			activity.yandexRewardedAd = null;
		}
		activity.loadYandexRewardedAd();
	}
	
	@Override
	public final void onAdDismissed() 
	{
		final MainActivity activity = (MainActivity)owner;
		if (activity.yandexRewardedAd != null)
		{
			activity.yandexRewardedAd.setAdEventListener(null);
			activity.yandexRewardedAd = null;
		}
		activity.loadYandexRewardedAd();
		// lastAdTime is updated only on dismissal, not when showing fails.
		activity.lastAdTime = System.currentTimeMillis();
		activity.optionsScene.layoutPages();
	}
	
	@Override
	public final void onAdClicked() { }
}
