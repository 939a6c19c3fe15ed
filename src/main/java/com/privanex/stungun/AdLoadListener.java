/*
 * Handles two outcomes for MainActivity. c clears loadedAd, refreshes the scene's ads and starts a
 * Unity rewarded load. d stores the delivered object as loadedAd and registers an AdCloseCallback,
 * which clears it again on close.
 */
package com.privanex.stungun;

final class AdLoadListener extends F0.c_2 {
    final MainActivity activity;

    AdLoadListener(final MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void c(m0.l_2 pE) {
        this.activity.loadedAd = null;
        MainActivity.refreshAdsForScene(this.activity);
        this.activity.loadUnityRewarded();
    }

    @Override
    public final void d(Object object) {
        final F0.b_2 rewardedInterstitialAd = (F0.b_2) object;
        this.activity.loadedAd = rewardedInterstitialAd;
        this.activity.loadedAd.d(new AdCloseCallback(this));
    }
}
