/*
 * Stores a loaded rewarded ad on the activity and then calls onRewardedAdReady, so the field is
 * set before that callback runs. Load failures are ignored. As an asset opener, it always opens
 * gfx/credits.png.
 */
package com.privanex.stungun;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdLoadListener;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class YandexRewardedAdListener implements IInputStreamOpener, RewardedAdLoadListener {
	final MainActivity activity;

	public YandexRewardedAdListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onAdLoaded(RewardedAd rewardedAd) {
		this.activity.yandexRewardedAd = rewardedAd;
		MainActivity.onRewardedAdReady(this.activity);
	}
	
	@Override
	public void onAdFailedToLoad(AdRequestError adRequestError) {
		
	}
	
	@Override
	public final InputStream open() throws IOException {
		return activity.getAssets().open("gfx/credits.png");
	}
}
