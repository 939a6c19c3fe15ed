/*
 * Covers the help dialog opened from the start menu and the rate prompt that can appear at launch.
 * Whether the prompt appears depends on the saved consentMode, feedbackShown and alertShownCount
 * preferences, and on whether a network is active. launchToPrompt sets up a launch where it
 * appears; the tests then press its buttons or restart the game to watch the count go down.
 */
package com.privanex.stungun;

import static com.privanex.stungun.GameDriver.dialog;
import static com.privanex.stungun.GameDriver.preferences;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.net.ConnectivityManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The help dialog and the rate prompt at start. */
@RunWith(RobolectricTestRunner.class)
public class PromptsTest {
    @Test
    public void helpIconShowsTheTouchDialogAndClosingReturnsToTheStartMenu() {
        GameDriver game = GameDriver.returningPlayer();
        // similarAppsSprite opens the help dialog on a later frame, so the test waits for it.
        game.tap(game.activity.startScene.similarAppsSprite);
        game.until(() -> dialog() != null);
        AlertDialog help = dialog();
        assertEquals("How to play", shadowOf(help).getTitle().toString());
        // While the dialog is up the activity reports alertDialogScene as its current scene;
        // closing it restores startScene.
        assertEquals("alertDialogScene", game.activity.currentSceneName);
        help.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        game.frames(2);
        assertFalse(help.isShowing());
        assertEquals("startScene", game.activity.currentSceneName);
        assertSame(game.activity.startScene, game.scene());
    }

    @Test
    public void rateOpensThisAppsStorePageAndMarksFeedbackDone() {
        GameDriver game = launchToPrompt();
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        game.frames(2);
        assertNull(dialog());
        assertEquals("market://details?id=com.privanex.stungun",
                shadowOf(game.activity).getNextStartedActivity().getDataString());
        assertTrue(preferences().getBoolean("feedbackShown", false));
    }

    /** "Later" saves the count; the prompt then skips two starts and comes back on the third. */
    @Test
    public void laterSavesTheCountAndThePromptCountsDownBetweenStarts() {
        GameDriver game = launchToPrompt();
        dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        game.frames(2);
        // Later saves 2, and each later start lowers it by one without a prompt, to 1 and then 0;
        // the third start shows the prompt again.
        assertEquals(2, preferences().getInt("alertShownCount", 0));
        assertFalse(preferences().getBoolean("feedbackShown", false));
        for (int left = 1; left >= 0; left--) {
            game = game.restart();
            game.frames(5);
            assertNull(dialog());
            // A default of -9 makes a missing key fail the check instead of reading as 0.
            assertEquals(left, preferences().getInt("alertShownCount", -9));
        }
        game.restart().until(() -> dialog() != null);
    }

    @Test
    public void noPromptOnTheFirstRunNorOffline() {
        GameDriver game = GameDriver.launch();
        // A first launch opens a dialog of its own; after its positive button no rate prompt
        // follows.
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        game.frames(5);
        assertNull(dialog());
        assertSame(game.activity.startScene, game.scene());

        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network even this second start shows no prompt.
        shadowOf(network).setActiveNetworkInfo(null);
        game = game.restart();
        game.frames(5);
        assertNull(dialog());
        assertSame(game.activity.startScene, game.scene());
    }

    /** A returning player with consent given and the count run out: the rate prompt shows. */
    private static GameDriver launchToPrompt() {
        // Only consentMode is set; feedbackShown and alertShownCount keep their defaults, which
        // let the prompt show.
        preferences().edit().putInt("consentMode", 1).commit();
        GameDriver game = GameDriver.launch();
        game.until(() -> dialog() != null);
        assertEquals("Rate Stun Gun", shadowOf(dialog()).getTitle().toString());
        return game;
    }
}
