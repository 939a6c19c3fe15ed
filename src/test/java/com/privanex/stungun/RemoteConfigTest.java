/*
 * Puts values into a_2.fetched before each launch and checks which of them the activity takes: the
 * ad content rating, the interstitial interval, the review window settings, the banners and an ad
 * on exit. The values reach the activity after start, so each test waits for a field to change
 * before it asserts. a_2.fetched is static and outlives game.restart(), so values set earlier in a
 * test still apply after a restart; resetFetched clears it before and after every test.
 */
package com.privanex.stungun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import com.google.firebase.remoteconfig.a_2;
import org.andengine.entity.shape.RectangularShape;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Remote config at start, and the exit ad it turns on. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    @Before
    @After
    public void resetFetched() {
        a_2.fetched.clear();
    }

    /** Unfetched keys keep the defaults the app set (button modes: MenuActionsTest). */
    @Test
    public void fetchedValuesChangeRatingIntervalAndReview() {
        a_2.fetched.put("max_ad_content_rating", "PG");
        a_2.fetched.put("interstitial_period_60000", 30000);
        a_2.fetched.put("show_my_review_window", true);
        a_2.fetched.put("minimum_rating_for_review", 5);
        a_2.fetched.put("ask_for_review_during_the_game", true);
        GameDriver.preferences().edit().putInt("consentMode", 1).putBoolean("feedbackShown", false)
                .putInt("alertShownCount", 2).commit();
        GameDriver game = GameDriver.launch();
        MainActivity a = game.activity;
        // The interval is the field waited for, and the other fetched values are read only after
        // it has arrived.
        game.until(() -> a.interstitialIntervalMs == 30000);
        assertEquals("PG", a.maxAdContentRating);
        assertEquals(5, a.minimumRatingForReview);
        assertTrue(a.askForReviewDuringTheGame);
        assertNotNull(a.homeBanner); // show_banner_for_children defaults to true

        // Rate opens the review window instead of the store and marks feedback done; a rating (5, the minimum) closes it.
        game.tap(a.startScene.rateButton);
        game.until(() -> GameDriver.dialog() != null);
        // Item 4 is the fifth choice, a rating of 5, which meets minimumRatingForReview.
        shadowOf(GameDriver.dialog()).clickOnItem(4);
        game.until(() -> GameDriver.dialog() == null && GameDriver.preferences().getBoolean("feedbackShown", false));
        // No store page was started: with show_my_review_window on, the review window took its
        // place.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void exitAdShowsThePromoAndClosingItEndsTheApp() {
        a_2.fetched.put("show_ad_on_exit", true);
        GameDriver game = GameDriver.returningPlayer();
        MainActivity a = game.activity;
        // The back press is sent only once the exit-ad flag is set and the promo has loaded.
        game.until(() -> a.adOnExit && a.promoScene.isPromoReady());
        game.back();
        assertSame(a.promoScene, game.scene());
        game.tap((RectangularShape) a.promoScene.promoSprite.getChildByIndex(1)); // its "X"
        // Closing the promo finishes the activity instead of returning to the start menu.
        game.until(a::isFinishing);
    }

    /** Accepted ranges: ratings G, PG, T, MA, and none in consent mode 3; interval 1 to 300000 ms.
     *  No banner for children drops the home banner, and in consent mode 3 hides every banner. */
    @Test
    public void onlyAcceptedValuesAreTaken() {
        a_2.fetched.put("max_ad_content_rating", "R");
        a_2.fetched.put("interstitial_period_60000", 300001);
        a_2.fetched.put("show_banner_for_children", false);
        GameDriver game = GameDriver.returningPlayer();
        MainActivity a = game.activity;
        // R is refused and 300001 is above the range, so both keep their defaults, T and 60000.
        game.until(() -> a.homeBanner == null && a.formShowing);
        assertEquals("T", a.maxAdContentRating);
        assertEquals(60000, a.interstitialIntervalMs);
        // Without the children's banner only homeBanner is dropped; the AdMob banner view stays
        // visible here.
        assertEquals(View.VISIBLE, a.admobBannerView.getVisibility());

        a_2.fetched.put("max_ad_content_rating", "MA");
        a_2.fetched.put("interstitial_period_60000", 300000);
        game = game.restart();
        MainActivity b = game.activity;
        // 300000, the top of the range, is taken.
        game.until(() -> b.interstitialIntervalMs == 300000);
        assertEquals("MA", b.maxAdContentRating);

        a_2.fetched.put("max_ad_content_rating", "G");
        a_2.fetched.put("interstitial_period_60000", 0);
        // In consent mode 3 even G is refused, leaving T, and 0 lies below the range, leaving
        // 60000.
        GameDriver.preferences().edit().putInt("consentMode", 3).commit();
        game = game.restart();
        MainActivity c = game.activity;
        game.until(() -> c.bannersOff && c.formShowing);
        game.frames(2);
        assertEquals("T", c.maxAdContentRating);
        assertEquals(60000, c.interstitialIntervalMs);
        // With consent mode 3 and no banner for children, the AdMob banner view is hidden as
        // INVISIBLE.
        assertEquals(View.INVISIBLE, c.admobBannerView.getVisibility());
    }
}
