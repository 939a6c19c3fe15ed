/*
 * Overrides A4.a_2 callbacks for the ad that AdSceneCallback stored. Q clears pendingAd, starts a
 * new AdMob interstitial load, resumes the scene when loadingInGameScene is current and the engine
 * exists, and zeroes sceneChangeCount. R only clears pendingAd, and T only zeroes
 * sceneChangeCount.
 */
package com.privanex.stungun;

final class SceneCallbacks extends A4.a_2 {

    final AdSceneCallback owner;

    SceneCallbacks(AdSceneCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void Q() {
        owner.activity.pendingAd = null;
        owner.activity.loadAdmobInterstitial();
        if(owner.activity.currentSceneName.equals("loadingInGameScene")) {
            if(owner.activity.mEngine != null) {
                owner.activity.resumeScene();
            }
        }
        owner.activity.sceneChangeCount = 0;
    }

    @Override
    public final void R(m0.b_2 p0) {
        owner.activity.pendingAd = null;
    }

    @Override
    public final void T() {
        owner.activity.sceneChangeCount = 0;
    }
}
