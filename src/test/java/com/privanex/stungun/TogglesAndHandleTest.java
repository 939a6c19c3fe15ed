/*
 * Tests the effect screens opened through EffectScreensTest's helpers: the two toggles, which are
 * saved in preferences and shared by every screen, and the handle dragged into a target to leave a
 * screen. torch(), player(scene) and vibrator(game) report the flash, the sound player and the
 * vibrator. game.touch sends raw motion events, so a held touch can stay down while game.tap works
 * a toggle with another finger.
 */
package com.privanex.stungun;

import static com.privanex.stungun.EffectScreensTest.openLevel;
import static com.privanex.stungun.EffectScreensTest.player;
import static com.privanex.stungun.EffectScreensTest.torch;
import static com.privanex.stungun.EffectScreensTest.vibrator;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import org.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The vibration and flash toggles and the handle on the effect screens. */
@RunWith(RobolectricTestRunner.class)
public class TogglesAndHandleTest {
    GameDriver game;
    MainActivity activity;

    @Before
    public void start() {
        game = EffectScreensTest.torchDevice();
        activity = game.activity;
    }

    /**
     * A toggle's red channel gives its state: 1 when on and 0.5, grey, when off.
     */
    static float shade(Sprite toggle) {
        return toggle.getColor().getRed();
    }

    @Test
    public void togglesAreGreyWhenOffSavedAndSharedByEveryScreen() {
        BaseScene first = openLevel(game, 0);
        game.back();
        BaseScene ready = openLevel(game, 6);

        // soundToggle writes vibrationEnabled and vibrationToggle writes flashEnabled, as the
        // saved keys show; each greys on this screen and on the first screen opened.
        game.tap(ready.soundToggle);
        assertEquals(0.5f, shade(ready.soundToggle), 0.001f);
        assertEquals(0.5f, shade(first.soundToggle), 0.001f);
        assertFalse(GameDriver.preferences().getBoolean("vibrationEnabled", true));
        game.tap(ready.vibrationToggle);
        assertEquals(0.5f, shade(ready.vibrationToggle), 0.001f);
        assertEquals(0.5f, shade(first.vibrationToggle), 0.001f);
        assertFalse(GameDriver.preferences().getBoolean("flashEnabled", true));

        // With both off, a held touch keeps the background white and the torch dark for 20 frames,
        // while the player still plays and the vibrator stays still.
        game.touch(MotionEvent.ACTION_DOWN, 240, 400);
        for (int frame = 0; frame < 20; frame++) {
            game.frames(1);
            assertEquals(activity.whiteColor, ready.backgroundSprite.getColor());
            assertFalse(torch());
        }
        assertTrue(player(ready).isPlaying());
        assertFalse(vibrator(game).isVibrating());
        game.touch(MotionEvent.ACTION_UP, 240, 400);

        game.back();
        // A screen opened after the change starts grey as well.
        BaseScene later = openLevel(game, 5);
        assertEquals(0.5f, shade(later.soundToggle), 0.001f);
        assertEquals(0.5f, shade(later.vibrationToggle), 0.001f);

        game.tap(later.soundToggle);
        game.tap(later.vibrationToggle);
        for (BaseScene screen : new BaseScene[] {first, ready, later}) {
            assertEquals(1f, shade(screen.soundToggle), 0.001f);
            assertEquals(1f, shade(screen.vibrationToggle), 0.001f);
        }
        assertTrue(GameDriver.preferences().getBoolean("vibrationEnabled", false));
        assertTrue(GameDriver.preferences().getBoolean("flashEnabled", false));
    }

    /** A second finger on the toggles while the first holds the effect. */
    @Test
    public void switchingOffDuringTheEffectRestoresWhiteAndDarkness() {
        BaseScene screen = openLevel(game, 3);
        game.touch(MotionEvent.ACTION_DOWN, 240, 400);
        // The held touch turns the background black on some frame, so the test waits for that
        // frame.
        game.until(() -> screen.backgroundSprite.getColor().equals(activity.blackColor));
        // Switching the flash toggle off mid-effect puts white back at once, without waiting for a
        // frame.
        game.tap(screen.vibrationToggle);
        assertEquals(activity.whiteColor, screen.backgroundSprite.getColor());

        game.tap(screen.vibrationToggle);
        game.until(EffectScreensTest::torch);
        // Switching off again while the torch is lit turns it off at once, and it is still off 0.3
        // s later.
        game.tap(screen.vibrationToggle);
        assertFalse(torch());
        game.seconds(0.3);
        assertFalse(torch());
        assertEquals(activity.whiteColor, screen.backgroundSprite.getColor());

        assertTrue(vibrator(game).isVibrating());
        // soundToggle stops the vibrator but leaves the sound playing.
        game.tap(screen.soundToggle);
        assertFalse(vibrator(game).isVibrating());
        assertTrue(player(screen).isPlaying());
    }

    @Test
    public void handleReleasedInTheTargetReturnsToThePicker() {
        BaseScene screen = openLevel(game, 0);
        game.touch(MotionEvent.ACTION_DOWN, 240, 400);
        game.until(EffectScreensTest::torch);
        // target is the centre of animatedSprite, where the handle is dropped.
        float[] target = GameDriver.centre(screen.animatedSprite);
        int before = game.soundsPlayed();
        // Pressing the handle shows the target at full alpha, and moving onto it switches the
        // target to tile 1.
        game.press(screen.progressSprite);
        assertEquals(1f, screen.animatedSprite.getAlpha(), 0.001f);
        game.touch(MotionEvent.ACTION_MOVE, target[0], target[1]);
        assertEquals(1, screen.animatedSprite.getCurrentTileIndex());
        game.touch(MotionEvent.ACTION_UP, target[0], target[1]);
        game.frames(2);

        assertSame(activity.optionsScene, game.scene());
        assertEquals("optionsScene", activity.currentSceneName);
        assertEquals("touch, enter, options", before + 3, game.soundsPlayed());
        // Leaving through the target also stops sound, vibration and torch, whitens the
        // background, returns the handle to bottomY and hides the target.
        assertFalse(player(screen).isPlaying());
        assertFalse(vibrator(game).isVibrating());
        assertFalse(torch());
        assertEquals(activity.whiteColor, screen.backgroundSprite.getColor());
        assertEquals(screen.bottomY, screen.progressSprite.getY(), 0.001f);
        assertEquals(0f, screen.animatedSprite.getAlpha(), 0.001f);
    }

    @Test
    public void handleReleasedElsewhereFallsBackAndTheTargetFades() {
        BaseScene screen = openLevel(game, 4);
        float[] target = GameDriver.centre(screen.animatedSprite);
        float[] handle = GameDriver.centre(screen.progressSprite);
        game.press(screen.progressSprite);
        assertEquals(1f, screen.pulseSprite.getAlpha(), 0.001f);
        game.touch(MotionEvent.ACTION_MOVE, target[0], target[1]);
        assertEquals(1, screen.animatedSprite.getCurrentTileIndex());
        // 150 above the handle's centre lies outside the target, so the tile goes back to 0.
        game.touch(MotionEvent.ACTION_MOVE, handle[0], handle[1] - 150);
        assertEquals("left the target", 0, screen.animatedSprite.getCurrentTileIndex());
        game.touch(MotionEvent.ACTION_UP, handle[0], handle[1] - 150);

        // Released away from the target, the handle is back at bottomY at once and the screen
        // stays.
        assertEquals(screen.bottomY, screen.progressSprite.getY(), 0.001f);
        game.seconds(0.4);
        assertSame(screen, game.scene());
        // At 0.4 s the target is part-way through its fade; by 1 s both it and the pulse are at
        // alpha 0.
        float alpha = screen.animatedSprite.getAlpha();
        assertTrue("fading: " + alpha, alpha > 0f && alpha < 1f);
        game.seconds(0.6);
        assertEquals(0f, screen.animatedSprite.getAlpha(), 0.001f);
        assertEquals(0f, screen.pulseSprite.getAlpha(), 0.001f);
    }
}
