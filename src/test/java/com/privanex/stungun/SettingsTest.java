/*
 * Checks that the settings the activity loads at launch are all written back on its next save and
 * loaded again after a restart. Non-default values are saved before launch and the file is then
 * wiped. The rate button tap then makes the activity save again, and after the restart every field
 * must hold its first value.
 */
package com.privanex.stungun;

import static com.privanex.stungun.GameDriver.preferences;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The settings survive a restart. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void settingsSurviveARestart() {
        preferences().edit().putBoolean("vibrationEnabled", false).putBoolean("flashEnabled", false)
                .putInt("consentMode", 2).putBoolean("feedbackShown", true).putBoolean("hintShown", true)
                .putInt("blockLevelUnlocked", 1).putInt("alertShownCount", 1).commit();
        GameDriver game = GameDriver.launch();
        // The game holds what it loaded; wiping the file shows that its next save writes all of it back.
        preferences().edit().clear().commit();
        game.tap(game.activity.startScene.rateButton);
        game = game.restart();

        MainActivity loaded = game.activity;
        assertFalse(loaded.vibrationEnabled);
        assertFalse(loaded.flashEnabled);
        assertEquals(2, loaded.consentMode);
        assertTrue(loaded.feedbackShown);
        assertTrue(loaded.hintShown);
        // blockLevelUnlocked is loaded into activePanelIndex, so 1 here is the saved unlock.
        assertEquals(1, loaded.activePanelIndex);
        assertEquals(1, loaded.alertShownCount);
    }
}
