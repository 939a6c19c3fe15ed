package com.privanex.stungun;

/**
 * On close the used ad is dropped, a new rewarded ad is requested, the show time is stamped and
 * the level picker lays out its panels again.
 */
final class AdCloseCallback extends A4.a_2 {
    final AdLoadListener owner;

    AdCloseCallback(final AdLoadListener owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void Q() {
        owner.activity.loadedAd = null;
        this.owner.activity.loadAdmobRewarded();
        this.owner.activity.lastAdTime = System.currentTimeMillis();
        this.owner.activity.optionsScene.layoutPages();
    }

    @Override
    public final void R(m0.b_2 pE) {
        this.owner.activity.loadedAd = null;
    }

    @Override
    public final void T() {
    }
}
