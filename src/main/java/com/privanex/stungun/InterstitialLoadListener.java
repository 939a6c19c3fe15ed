/*
 * Listens for Yandex interstitial loads and opens one of two image assets, depending on kind.
 * target is cast to MainActivity for the ad callbacks and for kind 0, but to GunScene for any
 * other kind, so the ad callbacks only work when it was built with an activity. A loaded ad is
 * stored on the activity and announced, while a failed load falls back to loading the promo
 * sprite.
 */
package com.privanex.stungun;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class InterstitialLoadListener implements IInputStreamOpener, InterstitialAdLoadListener {
    public final int kind;
    final Object target;

    public InterstitialLoadListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener
    public final void onAdFailedToLoad(AdRequestError adRequestError) {
        PromoScene promoScene = ((MainActivity) this.target).promoScene;
        // Skips the fallback when there is no promo scene, the promo is already ready, or its
        // sprite is already loaded.
        if (promoScene != null && !promoScene.isPromoReady() && !promoScene.promoSprite.isLoaded()) {
            promoScene.promoSprite.load();
        }
    }

    @Override // com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        ((MainActivity) this.target).yandexInterstitialAd = interstitialAd;
        // The ad is stored first, so the ready handler can find it on the activity.
        MainActivity.onInterstitialReady((MainActivity) this.target);
    }

    @Override // org.andengine.util.adt.io.in.IInputStreamOpener
    public final InputStream open() throws IOException {
        switch (this.kind) {
            case 0:
                return ((MainActivity) this.target).getAssets().open("gfx/share.png");
            default:
                return ((GunScene) this.target).activity.getAssets().open("sg_6/trigger.png");
        }
    }
}
