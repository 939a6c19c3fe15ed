/*
 * Tests the first-run privacy dialog, the privacy options opened from the start menu, and
 * analytics logging for each saved consent mode. Dialogs are found through GameDriver.dialog() and
 * searched by the text of their lines. The saved mode is read from the "consentMode" preference,
 * where 0 is the getInt default when no mode was saved.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The first-run privacy dialog, the privacy options, and analytics by consent mode. */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    /**
     * Fetched once per test instance; it keeps growing, so it is cleared around each test.
     */
    private final List<String> events = FirebaseAnalytics.getInstance(null).events;

    /**
     * Runs before and after every test, so values a test changes, such as privacyOptions 3 or
     * status 2, never reach the next test.
     */
    @Before
    @After
    public void resetStandIns() {
        events.clear();
        i1.g_2.status = 1;
        i1.g_2.privacyOptions = 1;
        i1.g_2.formAvailable = false;
        a1.a_2.privacyFormsShown = 0;
    }

    @Test
    public void firstRunDialogCannotBeSkippedAndIAcceptGivesMode1() {
        // launch() saves no consent mode, so the first-run privacy dialog shows instead of the
        // start menu.
        GameDriver game = GameDriver.launch();
        AlertDialog privacy = dialog();
        assertEquals("Privacy", shadowOf(privacy).getTitle().toString());
        // The dialog cannot be dismissed without a choice: it is not cancelable, back leaves it
        // showing, and there is no visible negative button.
        assertFalse(shadowOf(privacy).isCancelable());
        privacy.onBackPressed();
        assertTrue(privacy.isShowing());
        assertEquals(View.GONE, privacy.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        assertOpens(game, line(privacy, "Privacy Policy"), "https://privanex.example/privacy");
        assertOpens(game, line(privacy, "EULA"), "https://privanex.example/eula");

        privacy.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Two frames let the click close the dialog and bring up the start menu before the checks.
        game.frames(2);
        assertFalse(privacy.isShowing());
        assertSame(game.activity.startScene, game.scene());
        assertEquals(1, preferences().getInt("consentMode", 0));
        // Passing events.toString() as the message prints the whole list if the first event is
        // wrong.
        assertTrue(events.toString(), events.get(0).startsWith("consent_result") && events.get(0).contains("I accept"));
    }

    @Test
    public void firstRunNonPersonalizedLineGivesMode2() {
        GameDriver game = GameDriver.launch();
        AlertDialog privacy = dialog();
        // Clicking this line, not a button, makes the choice.
        line(privacy, "non-personalized ads only").performClick();
        game.frames(2);
        assertFalse(privacy.isShowing());
        assertSame(game.activity.startScene, game.scene());
        assertEquals(2, preferences().getInt("consentMode", 0));
        assertTrue(events.toString(), events.get(0).contains("Non-personalized ads"));
    }

    @Test
    public void privacyOptionsWithdrawAndGiveConsent() {
        GameDriver game = GameDriver.returningPlayer();
        AlertDialog options = openPrivacyOptions(game);
        assertTrue(text(options).contains("Current setting: personalized ads allowed"));
        // In mode 1 only the withdraw line is offered; line() gives null when no text matches.
        assertNull(line(options, "Give Consent"));
        line(options, "Withdraw Consent").performClick();
        // getLatestAlertDialog can still return the options dialog, so the wait needs a different
        // one.
        game.until(() -> dialog() != null && dialog() != options);
        AlertDialog reset = dialog();
        assertEquals("Withdraw consent", shadowOf(reset).getTitle().toString());
        reset.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        game.frames(2);
        assertEquals(2, preferences().getInt("consentMode", 0));
        assertEquals("startScene", game.activity.currentSceneName);

        AlertDialog again = openPrivacyOptions(game);
        assertTrue(text(again).contains("Current setting: non-personalized ads only"));
        assertNull(line(again, "Withdraw Consent"));
        line(again, "Give Consent").performClick();
        game.until(() -> dialog() != null && dialog() != again);
        AlertDialog privacy = dialog();
        assertEquals("Privacy", shadowOf(privacy).getTitle().toString());
        // Opened from the options, the privacy dialog is cancelable, unlike at first run.
        assertTrue(shadowOf(privacy).isCancelable());
        privacy.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        game.frames(2);
        assertEquals(1, preferences().getInt("consentMode", 0));
        assertSame(game.activity.startScene, game.scene());
        assertEquals("startScene", game.activity.currentSceneName);
    }

    @Test
    public void privacyOptionsOpensTheSdkFormWhenAskedAndTheLinks() {
        // Set before launching; with 3 the options dialog shows no current setting and no withdraw
        // line, but it offers the Privacy Options line.
        i1.g_2.privacyOptions = 3;
        GameDriver game = GameDriver.returningPlayer();
        AlertDialog options = openPrivacyOptions(game);
        assertFalse(text(options).contains("Current setting"));
        assertNull(line(options, "Withdraw Consent"));
        line(options, "Privacy Options").performClick();
        game.until(() -> a1.a_2.privacyFormsShown == 1);
        assertOpens(game, line(options, "Privacy Policy"), "https://privanex.example/privacy");
        assertOpens(game, line(options, "EULA"), "https://privanex.example/eula");
        options.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        game.frames(2);
        assertFalse(options.isShowing());
        assertEquals("startScene", game.activity.currentSceneName);
    }

    /** When the consent SDK requires its form at start-up, it replaces the in-app dialog. */
    @Test
    public void sdkConsentFormReplacesTheFirstRunDialog() {
        i1.g_2.status = 2;
        i1.g_2.formAvailable = true;
        GameDriver game = GameDriver.launch();
        assertNull(dialog());
        assertSame(game.activity.startScene, game.scene());
        assertEquals(1, preferences().getInt("consentMode", 0));
        assertTrue(events.toString(), events.get(0).contains("I accept"));
    }

    @Test
    public void analyticsEventsOnlyInModes1And2() {
        int[] modes = {1, 2, 3};
        GameDriver game = null;
        for (int mode : modes) {
            events.clear();
            // feedbackShown keeps the rate prompt away, as returningPlayer does.
            preferences().edit().putInt("consentMode", mode).putBoolean("feedbackShown", true).commit();
            // restart() destroys the running activity before launching anew, so each mode gets a
            // freshly launched activity.
            game = game == null ? GameDriver.launch() : game.restart();
            game.tap(game.activity.startScene.moreGamesButton);
            boolean logged = events.stream().anyMatch(e -> e.startsWith("more_button_clicked"));
            // Modes 1 and 2 must log the tap; mode 3 must not.
            assertEquals("mode " + mode + ": " + events, mode != 3, logged);
        }
    }

    private static AlertDialog openPrivacyOptions(GameDriver game) {
        // getLatestAlertDialog keeps returning the last dialog shown, so the one from before the
        // tap is remembered and a new one is awaited.
        AlertDialog before = dialog();
        game.tap(game.activity.startScene.moreAppsButton);
        game.until(() -> dialog() != null && dialog() != before);
        assertEquals("Privacy options", shadowOf(dialog()).getTitle().toString());
        return dialog();
    }

    private static void assertOpens(GameDriver game, TextView link, String url) {
        link.performClick();
        // getNextStartedActivity takes the next recorded start, so this checks the intent from
        // this click.
        assertEquals(url, shadowOf(game.activity).getNextStartedActivity().getDataString());
    }

    /** The dialog's line whose text contains the given words, or null. */
    private static TextView line(AlertDialog dialog, String words) {
        // Goes depth-first through the whole view tree; the first TextView in tree order whose
        // text contains the words wins.
        for (TextView view : lines(shadowOf(dialog).getView(), new java.util.ArrayList<>())) {
            if (view.getText().toString().contains(words)) {
                return view;
            }
        }
        return null;
    }

    private static String text(AlertDialog dialog) {
        StringBuilder all = new StringBuilder();
        for (TextView view : lines(shadowOf(dialog).getView(), new java.util.ArrayList<>())) {
            all.append(view.getText()).append('\n');
        }
        return all.toString();
    }

    /**
     * Collects into found in pre-order; the loop condition skips views that are not groups.
     */
    private static List<TextView> lines(View view, List<TextView> found) {
        if (view instanceof TextView) {
            found.add((TextView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            lines(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }
}
