/*
 * Serves MainActivity in two ways: it opens the gfx/magicwand.png asset as a texture stream, and
 * once the Yandex ads SDK finishes initializing it loads the initial ads, then each interstitial,
 * banner or rewarded ad that was pending or flagged for retry.
 */
package com.privanex.stungun;

import com.yandex.mobile.ads.common.InitializationListener;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class InitCompletionCallback implements IInputStreamOpener, InitializationListener {
    final MainActivity activity;

    public InitCompletionCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // com.yandex.mobile.ads.common.InitializationListener
    public final void onInitializationCompleted() {
        MainActivity mainActivity = this.activity;
        MainActivity.loadInitialAds(mainActivity);
        // Each ad type loads if it was requested before init finished, or if retries are allowed
        // and that type's own retry flag is set.
        if (mainActivity.needInterstitialLoad || (mainActivity.retryAllowed && mainActivity.interstitialRetry)) {
            mainActivity.loadYandexInterstitial();
        }
        if (mainActivity.bannerLoadPending || (mainActivity.retryAllowed && mainActivity.bannerRetry)) {
            mainActivity.loadYandexBanner();
        }
        if (mainActivity.rewardedLoadPending || (mainActivity.retryAllowed && mainActivity.rewardedRetry)) {
            mainActivity.initRewardedAd();
        }
    }

    @Override // org.andengine.util.adt.io.in.IInputStreamOpener
    public final InputStream open() throws IOException {
        return this.activity.getAssets().open("gfx/magicwand.png");
    }
}
