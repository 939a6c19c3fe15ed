/*
 * Loading scene that adds a promo view above its progress bar and runs the progress modifier over
 * 2.8 seconds.
 */
package com.privanex.stungun;

import promo.PromoView;

public final class PromoScene extends LoadingScene {
    final MainActivity activity;
    PromoView promoSprite;

    public PromoScene(MainActivity activity) {
        super(activity);
        this.activity = activity;
        this.promoSprite = new PromoView(activity.context, activity.font, activity.promoTexture, this, new PromoAdListener(this));
        attachChild(promoSprite);
        promoSprite.setZIndex(20);
        // sortChildren makes the z-index of 20 take effect in the draw order.
        sortChildren();
    }

    public final boolean isPromoReady() {
        return promoSprite.isReady();
    }

    @Override // com.privanex.stungun.LoadingScene
    public final void startProgress() {
        // Unregistering before reset keeps the same modifier from being registered twice when
        // startProgress is called again.
        progressBar.unregisterEntityModifier(progressModifier);
        progressModifier.reset(2.8f, 0.7777778f, 0.0f, 1.0f, 1.0f);
        progressBar.registerEntityModifier(progressModifier);
    }
}
