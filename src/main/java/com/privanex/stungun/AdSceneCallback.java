/*
 * Handles two o0.a_2 callbacks for the activity's ad. c clears pendingAd, resets ad state, starts
 * a Unity interstitial load and may activate the promo sprite. d marks bannerLoaded, prepares the
 * ad scene, stores the object as pendingAd and attaches SceneCallbacks.
 */
package com.privanex.stungun;

final class AdSceneCallback extends o0.a_2 {

    final MainActivity activity;

    AdSceneCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void c(m0.l_2 p0) {
        activity.pendingAd = null;
        activity.resetAdState();
        activity.loadUnityInterstitial();
        // The promo sprite is activated only when a promo scene exists, its promo is not ready and
        // the sprite is not already active.
        if(activity.promoScene != null) {
            if (!activity.promoScene.isPromoReady()) {
                if(!activity.promoScene.promoSprite.isActive()) {
                    activity.promoScene.promoSprite.activate();
                }
            }
        }
    }

    @Override
    public final void d(java.lang.Object p0) {
        x0.a_2 ad = (x0.a_2) p0;
        activity.bannerLoaded = true;
        activity.prepareAdScene();
        activity.pendingAd = ad;
        ad.d(new SceneCallbacks(this));
    }
}
