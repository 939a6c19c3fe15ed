/*
 * Drives the level picker scene through GameDriver as a returning player: reaching it from the
 * start menu's play button, leaving and re-entering it, paging its tile grid with the arrows, the
 * one-time arrow hint, and the panel that covers a locked row on the second page. Every test
 * begins with openPicker. tearDown clears the shared preferences, so the hint flag and unlock
 * count that one test writes cannot change what the next one sees at launch.
 */
package com.privanex.stungun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.sprite.Sprite;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The level picker, its paging and hint, and the locked rows of page 2. */
@RunWith(RobolectricTestRunner.class)
public class LevelPickerTest {
    private GameDriver game;

    @After
    public void tearDown() {
        GameDriver.preferences().edit().clear().commit();
    }

    private PageSelectScene openPicker() {
        game = GameDriver.returningPlayer();
        // For a returning player the first play tap goes straight to the picker; the interstitial
        // test shows that a later tap can pass through the loading scene first.
        game.tap(game.activity.startScene.playButton);
        assertSame(game.activity.optionsScene, game.scene());
        return game.activity.optionsScene;
    }

    @Test
    public void playShowsThePickerThroughAnInterstitialWhenDue() {
        PageSelectScene picker = openPicker();
        assertEquals("optionsScene", game.activity.currentSceneName);

        int sounds = game.soundsPlayed();
        game.tap(picker.backButton);
        assertSame(game.activity.startScene, game.scene());
        assertEquals("startScene", game.activity.currentSceneName);
        assertEquals(sounds + 1, game.soundsPlayed());

        // The second scene change with an interstitial loaded: the ad shows, then the picker.
        Object interstitial = game.activity.pendingAd;
        game.tap(game.activity.startScene.playButton);
        assertSame(game.activity.loadingScene, game.scene());
        // The picker is waited for rather than asserted at once, because the loading scene comes
        // before it.
        game.until(() -> game.scene() == picker);
        assertEquals("optionsScene", game.activity.currentSceneName);
        assertNotSame(interstitial, game.activity.pendingAd);
    }

    /** The arrows slide the grid a page and back; the dots follow. */
    @Test
    public void arrowsSlideTheGridOnePageAndBack() {
        PageSelectScene picker = openPicker();
        // Page 0 sits at x 0; prevArrow moves the grid one 480-wide screen left to x -480, which
        // the dots mark as page 1.
        game.tap(picker.prevArrow);
        game.seconds(0.5);
        assertEquals(-480f, picker.tileRoot.getX(), 0.01f);
        assertMarked(picker, 1);
        // Alpha 0.25 marks the arrow that can move no further; the arrow that still works stays at
        // 1.
        assertEquals(0.25f, picker.prevArrow.getAlpha(), 0.001f);
        assertEquals(1f, picker.nextArrow.getAlpha(), 0.001f);

        game.tap(picker.nextArrow);
        game.seconds(0.5);
        assertEquals(0f, picker.tileRoot.getX(), 0.01f);
        assertMarked(picker, 0);
        assertEquals(1f, picker.prevArrow.getAlpha(), 0.001f);
        assertEquals(0.25f, picker.nextArrow.getAlpha(), 0.001f);
    }

    /** The hint by the arrow goes with the first press, for good. */
    @Test
    public void hintShowsUntilTheFirstPressThenNeverAgain() {
        PageSelectScene picker = openPicker();
        assertTrue(picker.hintSprite.isVisible());
        game.tap(picker.prevArrow);
        assertFalse(picker.hintSprite.isVisible());
        // The hint flag is saved at once, so the restarted game reads it back and its picker opens
        // with the hint hidden.
        assertTrue(GameDriver.preferences().getBoolean("hintShown", false));

        game = game.restart();
        game.tap(game.activity.startScene.playButton);
        assertFalse(game.activity.optionsScene.hintSprite.isVisible());
    }

    /** Page bounds: the dimmed arrow moves nothing. */
    @Test
    public void dimmedArrowCannotMoveFurther() {
        PageSelectScene picker = openPicker();
        // On page 0 nextArrow is the dimmed one, so the grid stays at x 0 and page 0 stays marked.
        game.tap(picker.nextArrow);
        game.seconds(0.5);
        assertEquals(0f, picker.tileRoot.getX(), 0.01f);
        assertMarked(picker, 0);

        // Two taps cannot carry the grid past page 1: it ends at -480, not -960.
        game.tap(picker.prevArrow);
        game.tap(picker.prevArrow);
        game.seconds(0.5);
        assertEquals(-480f, picker.tileRoot.getX(), 0.01f);
        assertMarked(picker, 1);
    }

    /** The offer, the rewarded ad, the unlocked row, kept over a restart. */
    @Test
    public void rewardedAdUnlocksTheNextRowForGood() {
        PageSelectScene picker = openPicker();
        // pageSprites[0] is the panel over the first locked row, the one a rewarded ad removes.
        StunGunPanel panel = picker.pageSprites[0];
        game.tap(picker.prevArrow);
        game.seconds(0.5);
        // The offer background appears only after the panel has found an ad ready and the interval
        // passed, so the test waits for it.
        game.until(() -> panel.background.isVisible());
        assertTrue(panel.labelOne.isVisible());
        assertFalse(panel.labelFour.isVisible());

        game.tap(panel);
        // Y 10000 puts the panel off-screen, which is how an unlocked row is shown, and the unlock
        // count is saved as 1.
        game.until(() -> panel.getY() == 10000f);
        assertEquals(1, GameDriver.preferences().getInt("blockLevelUnlocked", 0));
        // The next panel keeps its baseY, so one ad opens only one row.
        assertEquals(picker.pageSprites[1].baseY, picker.pageSprites[1].getY(), 0.01f);
        // Scene point (120, 300) lies on level 4's tile under where the panel was, and now opens a
        // level scene.
        game.tap(120, 300); // level 4, where the panel was
        assertTrue(game.scene() instanceof StunGunScene2);

        game = game.restart();
        game.tap(game.activity.startScene.playButton);
        // After the restart the saved count alone places the first panel off-screen and leaves the
        // second one in place.
        assertEquals(10000f, game.activity.optionsScene.pageSprites[0].getY(), 0.01f);
        assertEquals(picker.pageSprites[1].baseY, game.activity.optionsScene.pageSprites[1].getY(), 0.01f);
    }

    /** The rewarded-ad gate: an ad ready and the interval passed, else the texts; and again at the tap. */
    @Test
    public void panelOffersTheAdOnlyWhenReadyAndTheIntervalHasPassed() {
        PageSelectScene picker = openPicker();
        MainActivity activity = game.activity;
        StunGunPanel panel = picker.pageSprites[0];
        game.tap(picker.prevArrow);
        game.seconds(0.5);
        game.until(() -> panel.background.isVisible());

        // Setting lastAdTime to now restarts the interval between ads, so the panel turns from the
        // offer background to its labels.
        activity.lastAdTime = System.currentTimeMillis();
        game.until(() -> panel.labelFour.isVisible());
        assertFalse(panel.background.isVisible());
        assertTrue(panel.labelThree.isVisible());
        game.tap(panel);
        game.seconds(0.5);
        // activePanelIndex 0 means the tap unlocked nothing.
        assertEquals(0, activity.activePanelIndex);

        // lastAdTime 0 puts the last ad far enough back for the interval to have passed, so the
        // offer returns.
        activity.lastAdTime = 0;
        game.until(() -> panel.background.isVisible());
        F0.b_2 ad = activity.loadedAd;
        // With no loaded ad the labels come back even though the interval has passed: both
        // conditions are needed for the offer.
        activity.loadedAd = null;
        game.until(() -> panel.labelFour.isVisible());

        // Shown as an offer, but the interval started again before the tap: no ad.
        activity.loadedAd = ad;
        game.until(() -> panel.background.isVisible());
        // The interval restarts after the offer is on screen, so the tap must check the gate
        // again; it does, and the panel stays at its baseY.
        activity.lastAdTime = System.currentTimeMillis();
        game.tap(panel);
        game.seconds(0.5);
        assertEquals(0, activity.activePanelIndex);
        assertEquals(0f, panel.getY() - panel.baseY, 0.01f);
    }

    /**
     * A page's dot is marked by red 0.2 and scale 1; every other dot has red 0.8 and scale 0.8.
     */
    private static void assertMarked(PageSelectScene picker, int page) {
        for (int i = 0; i < picker.pageDots.sparkCount; i++) {
            Sprite dot = picker.pageDots.sparks[i];
            assertEquals(i == page ? 0.2f : 0.8f, dot.getColor().getRed(), 0.001f);
            assertEquals(i == page ? 1f : 0.8f, dot.getScaleX(), 0.001f);
        }
    }
}
