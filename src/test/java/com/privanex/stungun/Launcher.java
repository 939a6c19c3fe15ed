/*
 * Runs the game inside Robolectric and prints a snapshot of the engine scene and any open dialog,
 * once after start-up and again after each step read from the taps system property. A step is
 * either an x,y tap in scene coordinates, handed to GameDriver.tap, or "accept", which clicks the
 * positive button of the dialog GameDriver reports. Ninety frames run after each step, then show
 * walks the visible entity tree for Text entities and the dialog's visible view tree for non-empty
 * TextViews.
 */
package com.privanex.stungun;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game under Robolectric and prints what the engine shows: after start-up and after
 * each tap of -Dtaps="x,y x,y" (scene coordinates, 480x800; "accept" presses the dialog's
 * positive button).
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    private MainActivity activity;

    @Test
    public void run() {
        GameDriver game = GameDriver.launch();
        activity = game.activity;
        game.frames(30);
        show("start");
        // An unset property leaves one empty token after trim and split; it matches neither
        // branch, so only the start snapshot is printed.
        for (String tap : System.getProperty("taps", "").trim().split("\\s+")) {
            // An "accept" with no dialog open falls to the comma check, fails it and is skipped,
            // so no frames run and nothing is printed for it.
            if (tap.equals("accept") && GameDriver.dialog() != null) {
                GameDriver.dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            } else if (tap.contains(",")) {
                String[] xy = tap.split(",");
                game.tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
            } else {
                continue;
            }
            // Whatever the step started has had ninety frames to run before the snapshot is taken.
            game.frames(90);
            show("after " + tap);
        }
    }

    private void show(String when) {
        Scene scene = activity.mEngine.getScene();
        System.out.println("== " + when + ": scene " + activity.currentSceneName + " ("
                + (scene == null ? "none" : scene.getClass().getSimpleName()) + ")");
        if (scene != null) {
            texts(scene);
        }
        if (GameDriver.dialog() != null) {
            System.out.println("  dialog:");
            views(GameDriver.dialog().getWindow().getDecorView());
        }
    }

    private static void texts(Entity entity) {
        // An invisible entity hides its whole subtree, so the walk stops here and prints none of
        // the texts beneath it.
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
        // Only a ViewGroup has children; for any other view the loop condition fails at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            views(((ViewGroup) view).getChildAt(i));
        }
    }
}
