/*
 * Receives callbacks from a PromoScene's promo view. Analytics go to the activity and to the debug
 * log. Closing the ad either finishes the activity or refreshes the view, and dismissing it
 * resumes the scene.
 */
package com.privanex.stungun;

import android.util.Log;

import java.util.Random;

import promo.AdCallback;
import promo.PromoView;
import util.RandomHolder;

final class PromoAdListener implements AdCallback {
    final PromoScene promoScene;

    PromoAdListener(PromoScene promoScene) {
        this.promoScene = promoScene;
    }

    @Override // promo.AdCallback
    public final void onAnalyticsEvent(String event, String params) {
        this.promoScene.activity.logAnalyticsEvent(event, params);
        // The log line joins event and params with no separator; "click" and "id=3" give
        // "clickid=3".
        String msg = event.concat(params);
        Random random = RandomHolder.random;
        Log.d("MYLOG", msg);
    }

    @Override // promo.AdCallback
    public final void onAnalyticsReport(String event, String params) {
        this.promoScene.activity.logAnalyticsEvent(event, params);
        String msg = event.concat(params);
        Random random = RandomHolder.random;
        Log.d("MYLOG", msg);
    }

    @Override // promo.AdCallback
    public final void onAdClosed() {
        PromoScene scene = this.promoScene;
        // While the promo scene is current, closing starts a kind-0 DelayedRunnerThread, which
        // finishes the activity on the UI thread. In any other scene the promo view is only
        // refreshed.
        if (scene.activity.currentSceneName.equals("promoScene")) {
            DelayedRunnerThread delayedTask = new DelayedRunnerThread(scene, 0);
            delayedTask.start();
            return;
        }
        PromoView promoView = scene.promoSprite;
        promoView.refresh();
    }

    @Override // promo.AdCallback
    public final void onAdDismissed() {
        this.promoScene.activity.resumeScene();
    }
}
