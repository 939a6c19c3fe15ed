package com.privanex.stungun;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.andengine.entity.Entity;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.opengl.view.RenderSurfaceView;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Drives MainActivity as a player does: taps and holds on the engine's view, dialogs, back. */
final class GameDriver {
    ActivityController<MainActivity> controller;
    MainActivity activity;

    /** Settings as a returning player has them (consent given, rate prompt done), unless changed. */
    static SharedPreferences preferences() {
        // The activity reads this same file, so write to it before launch.
        return RuntimeEnvironment.getApplication().getSharedPreferences("stungun", Context.MODE_PRIVATE);
    }

    static GameDriver returningPlayer() {
        // Mode 1 and feedbackShown skip the first-run privacy dialog and the rate prompt.
        preferences().edit().putInt("consentMode", 1).putBoolean("feedbackShown", true).commit();
        return launch();
    }

    /** Starts the activity and waits until the start menu or a dialog shows. */
    static GameDriver launch() {
        // Robolectric's media player needs info for each source. This gives every source 1000 ms
        // of length and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        GameDriver driver = new GameDriver();
        driver.controller = Robolectric.buildActivity(MainActivity.class).setup();
        driver.activity = driver.controller.get();
        // && binds tighter than ||, so this is "start menu shown, or any dialog showing".
        driver.until(() -> driver.activity.startScene != null
                && driver.activity.mEngine.getScene() == driver.activity.startScene || dialog() != null);
        return driver;
    }

    GameDriver restart() {
        // The old activity is torn down first, so two never run at once.
        controller.pause().stop().destroy();
        return launch();
    }

    /** Runs engine frames (16 ms each) and gives the game's own threads the same real time. */
    void frames(int count) {
        for (int i = 0; i < count; i++) {
            // Advances the main looper's clock. The sleep below lets the engine's own threads,
            // which run on real time, keep pace.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            try {
                Thread.sleep(16);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    void seconds(double seconds) {
        // Rounds up. For example, 0.3 s gives 19 frames.
        frames((int) Math.ceil(seconds * 1000 / 16));
    }

    void until(BooleanSupplier condition) {
        // At most 700 frames, about 11.2 s of both looper and real time.
        for (int i = 0; i < 700 && !condition.getAsBoolean(); i++) {
            frames(1);
        }
        // Checks again after the loop, so a condition met on the last frame is not reported as a
        // timeout.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** Touches the view at a scene position (480x800 camera). */
    void touch(int action, float x, float y) {
        View view = engineView(activity.getWindow().getDecorView());
        long now = SystemClock.uptimeMillis();
        // Scales camera coordinates to view pixels. With a 960x1600 view, (240, 400) becomes (480,
        // 800). This assumes the camera fills the view.
        MotionEvent event = MotionEvent.obtain(now, now, action,
                x * view.getWidth() / 480f, y * view.getHeight() / 800f, 0);
        view.dispatchTouchEvent(event);
        // The event goes back to the pool, so nothing may keep a reference to it.
        event.recycle();
    }

    void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        // Two frames let the engine handle the touch on its own thread.
        frames(2);
    }

    /** Scene position of the centre of what the player sees. */
    static float[] centre(RectangularShape shape) {
        return shape.convertLocalToSceneCoordinates(shape.getWidth() / 2, shape.getHeight() / 2);
    }

    void tap(RectangularShape shape) {
        float[] at = centre(shape);
        tap(at[0], at[1]);
    }

    void press(RectangularShape shape) {
        float[] at = centre(shape);
        touch(MotionEvent.ACTION_DOWN, at[0], at[1]);
        frames(2);
    }

    void back() {
        // Sends both halves of the key press, so handlers acting on either one see it.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        frames(2);
    }

    /**
     * Plays so far on the game's SoundPool, as Robolectric records them (sounds loaded from an asset
     * descriptor all get id 0 there, so only the count tells them apart).
     */
    int soundsPlayed() {
        try {
            // Reflection into a private method and a shadow field breaks if either is renamed.
            java.lang.reflect.Method pool = org.andengine.audio.sound.SoundManager.class.getDeclaredMethod("getSoundPool");
            pool.setAccessible(true);
            Object shadow = shadowOf((android.media.SoundPool) pool.invoke(activity.getSoundManager()));
            java.lang.reflect.Field played = shadow.getClass().getDeclaredField("playedSounds");
            played.setAccessible(true);
            // Only a running count is available, so callers compare values before and after.
            return ((java.util.List<?>) played.get(shadow)).size();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    Entity scene() {
        return activity.mEngine.getScene();
    }

    static AlertDialog dialog() {
        // Only the latest dialog counts. An older dialog still showing behind a dismissed newer
        // one reads as null.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static View engineView(View view) {
        // Searches depth-first and returns the first RenderSurfaceView, or null if there is none.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = engineView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view instanceof RenderSurfaceView ? view : null;
    }
}
