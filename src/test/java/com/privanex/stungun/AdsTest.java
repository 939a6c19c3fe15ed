package com.privanex.stungun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.view.View;
import com.unity3d.services.banners.BannerErrorInfo;
import com.yandex.mobile.ads.common.AdRequestError;
import org.andengine.entity.shape.RectangularShape;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Banners and interstitials through the ad stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** The AdMob banner replaces the home banner; the second scene change goes through the
     *  interstitial, and the chosen level follows when it closes. */
    @Test
    public void bannerShowsAndAnInterstitialComesBeforeTheChosenLevel() {
        GameDriver game = GameDriver.returningPlayer();
        MainActivity a = game.activity;
        // Waits for both the banner and the consent form before tapping, so neither arrives
        // mid-test.
        game.until(() -> a.bannerLoaded && a.formShowing);
        assertEquals(View.VISIBLE, a.admobBannerView.getVisibility());
        assertEquals(View.GONE, a.homeBanner.getVisibility());

        game.tap(a.startScene.playButton);
        // The first scene change goes straight to the picker, with no interstitial.
        assertSame(a.optionsScene, game.scene());
        game.tap((RectangularShape) a.optionsScene.tileRoot.getChildByIndex(0));
        // The second change passes through the loading scene while the interstitial runs.
        assertSame(a.loadingScene, game.scene());
        game.until(() -> game.scene() == a.gameScenes[0]);
        assertEquals("gameScene", a.currentSceneName);
        assertEquals(0, a.sceneChangeCount); // the ad's close restarted the count
        assertEquals(View.INVISIBLE, a.adContainer.getVisibility());
    }

    /** The gate: never on the first scene change (after start or after an ad), and not again
     *  within the interval (60 s by default). */
    @Test
    public void interstitialWaitsForTheSecondChangeAndTheInterval() {
        GameDriver game = GameDriver.returningPlayer();
        MainActivity a = game.activity;
        game.until(() -> a.bannerLoaded);
        game.tap(a.startScene.playButton);
        assertSame(a.optionsScene, game.scene());
        game.back();
        // Back and then play make the second change, so the interstitial is due here.
        game.tap(a.startScene.playButton);
        assertSame(a.loadingScene, game.scene());
        // The ad's close leads on to the picker, and the banner is reloaded by then.
        game.until(() -> game.scene() == a.optionsScene && a.bannerLoaded);

        // Each round is a first change after an ad and then a change within the interval, so
        // neither round may pass through loading.
        for (int change = 1; change <= 2; change++) {
            game.back();
            game.tap(a.startScene.playButton);
            assertSame(a.optionsScene, game.scene());
        }
    }

    /** Failures, reported here as each service would report them (its stand-in always loads):
     *  interstitials AdMob -> Unity -> Yandex, Yandex -> promo; banners AdMob -> Unity -> Yandex. */
    @Test
    public void failedLoadsFallBackAsTheListenersSay() {
        GameDriver game = GameDriver.returningPlayer();
        MainActivity a = game.activity;
        game.until(() -> a.bannerLoaded && a.formShowing);

        // Each failure is raised by calling the listener directly, because the services themselves
        // always load here.
        new InterstitialLoadListener(a, 0).onAdFailedToLoad(new AdRequestError());
        game.until(a.promoScene::isPromoReady);
        new AdSceneCallback(a).c(new m0.l_2());
        game.until(() -> a.unityAdsReady);
        assertFalse(a.bannerLoaded);
        new UnityAdsLoadListener(a).onUnityAdsFailedToLoad("video", null, "");
        game.until(() -> a.yandexInterstitialAd != null);

        View admob = a.admobBannerView;
        new ConsentCallback(a).t(new m0.l_2());
        game.until(() -> a.unityBannerView != null && a.unityBannerView.getVisibility() == View.VISIBLE);
        // Once the Unity banner shows, the AdMob view is no longer in the container.
        assertEquals(-1, a.adContainer.indexOfChild(admob));
        new BannerListener(a).onBannerFailedToLoad(a.unityBannerView, new BannerErrorInfo());
        game.until(() -> a.yandexBannerView != null && a.yandexBannerView.getVisibility() == View.VISIBLE);
    }
}
