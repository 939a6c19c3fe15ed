/*
 * Opens each of the seven effect screens from the level picker on a device given a camera torch
 * and holds a finger on the screen. The tests then check what the hold drives: the background
 * flashing black and white with the torch in step, the screen's looping music, a vibration
 * pattern, the animated effect sprites, the sounds and two sliding parts. Helpers read the torch,
 * the vibrator, the music player and the played-sound count through the activity, the scene's own
 * fields and Robolectric's shadows. Releasing must stop all of it.
 */
package com.privanex.stungun;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.andengine.audio.music.Music;
import org.andengine.entity.Entity;
import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowVibrator;

/** The seven effect screens, opened from the level picker and held. */
@RunWith(RobolectricTestRunner.class)
public class EffectScreensTest {
    /**
     * One vibration pattern per level, indexed 0 to 6; each hold must set exactly its row, with
     * repeat index 0.
     */
    static final long[][] PATTERNS = {{100, 1000, 100, 1000}, {80, 80, 80, 80}, {50, 50, 50, 50},
            {40, 40, 40, 40}, {50, 50, 50, 50}, {100, 40, 90, 30}, {40, 40, 40, 40}};
    GameDriver game;

    /** A device with a torch; a returning player with page 2's rows unlocked. */
    static GameDriver torchDevice() {
        // The flash feature and a camera with id "0" are set up before launch; turning the torch
        // off first gives getTorchMode a known value for torch() to read.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        shadowOf(cameras()).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        try {
            cameras().setTorchMode("0", false);
        } catch (CameraAccessException e) {
            throw new AssertionError(e);
        }
        // Written before the launch in returningPlayer, so the started game sees it.
        GameDriver.preferences().edit().putInt("blockLevelUnlocked", 2).commit();
        return GameDriver.returningPlayer();
    }

    static CameraManager cameras() {
        return (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
    }

    static boolean torch() {
        return shadowOf(cameras()).getTorchMode("0");
    }

    static ShadowVibrator vibrator(GameDriver game) {
        return shadowOf(game.activity.vibrator);
    }

    /** From the start menu or the level picker, taps the level (paging to it) and waits for it. */
    static BaseScene openLevel(GameDriver game, int level) {
        MainActivity activity = game.activity;
        if (game.scene() == activity.startScene) {
            game.tap(activity.startScene.playButton);
            game.until(() -> game.scene() == activity.optionsScene);
        }
        LevelButton button = null;
        // Scans every child of the tile root; if more than one button has the level's index, the
        // last one wins.
        for (int i = 0; i < activity.optionsScene.tileRoot.getChildCount(); i++) {
            Entity child = activity.optionsScene.tileRoot.getChildByIndex(i);
            if (child instanceof LevelButton && ((LevelButton) child).sceneIndex == level) {
                button = (LevelButton) child;
            }
        }
        // A final copy for the lambda below. A centre beyond x 480 lies right of the 480-wide
        // camera, so one tap on prevArrow must bring it on screen, which the wait checks.
        LevelButton shown = button;
        if (GameDriver.centre(shown)[0] > 480) {
            game.tap(activity.optionsScene.prevArrow);
            game.until(() -> GameDriver.centre(shown)[0] < 480);
        }
        game.tap(button);
        // Both checks hold only once the level's own scene is current, so the returned scene is
        // never null.
        game.until(() -> activity.gameScenes[level] != null && game.scene() == activity.gameScenes[level]);
        return activity.gameScenes[level];
    }

    /** The media player under the screen's looping music. */
    static MediaPlayer player(BaseScene screen) {
        try {
            // Only fields declared on the screen's own class are searched; the first one of type
            // Music is used, and its private mediaPlayer field is read.
            for (Field field : screen.getClass().getDeclaredFields()) {
                if (field.getType() == Music.class) {
                    field.setAccessible(true);
                    Field inner = Music.class.getDeclaredField("mediaPlayer");
                    inner.setAccessible(true);
                    return (MediaPlayer) inner.get(field.get(screen));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no music");
    }

    /** The animated effect sprites of a screen (all but the handle's target). */
    static List<AnimatedSprite> effectSprites(BaseScene screen) {
        List<AnimatedSprite> sprites = new ArrayList<>();
        for (int i = 0; i < screen.getChildCount(); i++) {
            if (screen.getChildByIndex(i) instanceof AnimatedSprite && screen.getChildByIndex(i) != screen.animatedSprite) {
                sprites.add((AnimatedSprite) screen.getChildByIndex(i));
            }
        }
        return sprites;
    }

    @Before
    public void start() {
        game = torchDevice();
    }

    @Test
    public void holdingRunsTheEffectAndReleasingStopsIt() {
        MainActivity activity = game.activity;
        // Levels 0 to 6 in turn, each opened from the picker and left with back, so every pass
        // starts from the same scene.
        for (int level = 0; level < 7; level++) {
            BaseScene screen = openLevel(game, level);
            String name = screen.getClass().getSimpleName();
            List<AnimatedSprite> sprites = effectSprites(screen);
            assertFalse(name, sprites.isEmpty());
            game.touch(MotionEvent.ACTION_DOWN, 240, 400);
            List<Set<Integer>> tiles = new ArrayList<>();
            sprites.forEach(sprite -> tiles.add(new HashSet<>()));
            boolean black = false;
            boolean lit = false;
            // 45 frames of 16 ms give about 0.72 s of holding, enough for both colours to appear.
            for (int frame = 0; frame < 45; frame++) {
                game.frames(1);
                // Every frame must be pure white or pure black. The torch is compared only from
                // the first black frame on, and from then it must be lit exactly on white frames.
                boolean white = screen.backgroundSprite.getColor().equals(activity.whiteColor);
                black |= screen.backgroundSprite.getColor().equals(activity.blackColor);
                assertTrue(name, white || black);
                if (black) {
                    assertEquals(name + " torch follows the flashing", white, torch());
                    lit |= white;
                }
                for (int i = 0; i < sprites.size(); i++) {
                    // Each sprite's tile indices are collected so the check below can demand at
                    // least two distinct tiles, showing the sprite animated.
                    tiles.get(i).add(sprites.get(i).getCurrentTileIndex());
                }
            }
            assertTrue(name + " flashes black and white, torch on", black && lit);
            assertTrue(name, player(screen).isPlaying() && player(screen).isLooping());
            assertTrue(name, vibrator(game).isVibrating());
            // Repeat index 0 makes the pattern loop from its first element for as long as the
            // vibration lasts.
            assertArrayEquals(name, PATTERNS[level], vibrator(game).getPattern());
            assertEquals(0, vibrator(game).getRepeat());
            for (int i = 0; i < sprites.size(); i++) {
                assertTrue(name, sprites.get(i).isVisible() && tiles.get(i).size() > 1);
            }

            game.touch(MotionEvent.ACTION_UP, 240, 400);
            // Two frames after release are enough for the music, vibration, torch and sprites to
            // stop and for the background to return to white.
            game.frames(2);
            assertFalse(name, player(screen).isPlaying());
            assertFalse(name, vibrator(game).isVibrating());
            assertEquals(name, activity.whiteColor, screen.backgroundSprite.getColor());
            assertFalse(name, torch());
            sprites.forEach(sprite -> assertFalse(name, sprite.isVisible()));
            game.back();
            assertSame(activity.optionsScene, game.scene());
        }
    }

    @Test
    public void screenSounds() {
        // Five frames of holding come before the count is taken, so only the release's sound is
        // counted.
        openLevel(game, 1);
        game.touch(MotionEvent.ACTION_DOWN, 240, 400);
        game.frames(5);
        int before = game.soundsPlayed();
        game.touch(MotionEvent.ACTION_UP, 240, 400);
        assertEquals("StunGunScene sounds on release", before + 1, game.soundsPlayed());
        game.back();

        openLevel(game, 2);
        before = game.soundsPlayed();
        game.touch(MotionEvent.ACTION_DOWN, 240, 400);
        game.frames(5);
        assertEquals(before, game.soundsPlayed());
        game.touch(MotionEvent.ACTION_UP, 240, 400);
        assertEquals("LightningGameScene's end sound", before + 1, game.soundsPlayed());
        game.back();

        // Level 3 plays a start sound on press. After five frames, about 80 ms, its bolts must
        // still be hidden; the wait then runs until they show, with one more sound.
        LightningScene storm = (LightningScene) openLevel(game, 3);
        before = game.soundsPlayed();
        game.touch(MotionEvent.ACTION_DOWN, 240, 400);
        assertEquals("start sound on press", before + 1, game.soundsPlayed());
        game.frames(5);
        assertFalse("no bolts before 0.5 s", storm.bolts[0].isVisible());
        game.until(() -> storm.bolts[0].isVisible());
        assertEquals("the bolts' sound", before + 2, game.soundsPlayed());
        for (AnimatedSprite bolt : storm.bolts) {
            assertTrue(bolt.isVisible());
        }
        game.touch(MotionEvent.ACTION_UP, 240, 400);
        assertFalse(storm.bolts[0].isVisible());
    }

    @Test
    public void gunIndicatorAndReadyButtonSlide() {
        // 0.3 s is ceil(300 / 16) = 19 frames. By then the indicator has moved 35 down with x
        // unchanged, and 0.3 s after release it is back.
        GunScene gun = (GunScene) openLevel(game, 5);
        float x = gun.indicator.getX();
        float y = gun.indicator.getY();
        game.touch(MotionEvent.ACTION_DOWN, 240, 400);
        game.seconds(0.3);
        assertEquals(x, gun.indicator.getX(), 0.01f);
        assertEquals(y + 35, gun.indicator.getY(), 0.01f);
        game.touch(MotionEvent.ACTION_UP, 240, 400);
        game.seconds(0.3);
        assertEquals(y, gun.indicator.getY(), 0.01f);
        game.back();

        // Level 6's button slides 12 to the right while held and back on release, over the same
        // 0.3 s.
        ReadyScene ready = (ReadyScene) openLevel(game, 6);
        float restX = ready.buttonSprite.getX();
        game.touch(MotionEvent.ACTION_DOWN, 240, 400);
        game.seconds(0.3);
        assertEquals(restX + 12, ready.buttonSprite.getX(), 0.01f);
        game.touch(MotionEvent.ACTION_UP, 240, 400);
        game.seconds(0.3);
        assertEquals(restX, ready.buttonSprite.getX(), 0.01f);
    }
}
