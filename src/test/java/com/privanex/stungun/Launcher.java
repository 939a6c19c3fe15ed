package com.privanex.stungun;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.Duration;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.andengine.opengl.view.RenderSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the game under Robolectric and prints what the engine shows: after start-up and after
 * each tap of -Dtaps="x,y x,y" (scene coordinates, 480x800; "accept" presses the dialog's
 * positive button).
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    private MainActivity activity;

    @Test
    public void run() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        long limit = System.currentTimeMillis() + 20000;
        while (activity.mEngine.getScene() != activity.startScene && dialog() == null
                && System.currentTimeMillis() < limit) {
            frames(1);
        }
        frames(30);
        show("start");
        for (String tap : System.getProperty("taps", "").trim().split("\\s+")) {
            if (tap.equals("accept") && dialog() != null) {
                dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            } else if (tap.contains(",")) {
                String[] xy = tap.split(",");
                touch(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
            } else {
                continue;
            }
            frames(90);
            show("after " + tap);
        }
    }

    /** Runs frames on the main looper in 16 ms steps, giving the game's threads real time too. */
    private void frames(int count) throws InterruptedException {
        for (int i = 0; i < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(16);
        }
    }

    private void touch(float x, float y) {
        View view = find(activity.getWindow().getDecorView());
        float px = x * view.getWidth() / 480f;
        float py = y * view.getHeight() / 800f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, SystemClock.uptimeMillis(), action, px, py, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    private static View find(View view) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view instanceof RenderSurfaceView ? view : null;
    }

    private static AlertDialog dialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private void show(String when) {
        Scene scene = activity.mEngine.getScene();
        System.out.println("== " + when + ": scene " + activity.currentSceneName + " ("
                + (scene == null ? "none" : scene.getClass().getSimpleName()) + ")");
        if (scene != null) {
            texts(scene);
        }
        if (dialog() != null) {
            System.out.println("  dialog:");
            views(dialog().getWindow().getDecorView());
        }
    }

    private static void texts(Entity entity) {
        if (!entity.isVisible()) {
            return;
        }
        if (entity instanceof Text) {
            System.out.println("  text: " + ((Text) entity).getText());
        }
        for (int i = 0; i < entity.getChildCount(); i++) {
            texts((Entity) entity.getChildByIndex(i));
        }
    }

    private static void views(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("    " + ((TextView) view).getText().toString().trim());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            views(((ViewGroup) view).getChildAt(i));
        }
    }
}
