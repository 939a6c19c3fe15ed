/*
 * Checks where the back key leads by driving MainActivity through GameDriver: from an effect
 * screen to the level picker, then the start menu, then finishing the activity. Back presses must
 * do nothing during loading or while a dialog shows. Each test starts as a returning player.
 */
package com.privanex.stungun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The back key, screen by screen; ignored while loading or while a dialog shows. */
@RunWith(RobolectricTestRunner.class)
public class BackKeyTest {
    @After
    public void tearDown() {
        // commit() writes synchronously, so the wiped settings are gone before the next test
        // launches.
        GameDriver.preferences().edit().clear().commit();
    }

    @Test
    public void backLeadsFromEffectScreenToPickerToStartMenuToOut() {
        GameDriver game = GameDriver.returningPlayer();
        MainActivity activity = game.activity;
        game.tap(activity.startScene.playButton);
        game.tap(120, 300); // level 0, after the interstitial due on this second scene change
        assertSame(activity.loadingScene, game.scene());
        // A back press on the loading scene must leave it in place, and the level still opens
        // afterwards.
        game.back();
        assertSame(activity.loadingScene, game.scene());
        game.until(() -> game.scene() == activity.gameScenes[0]);

        game.back();
        assertSame(activity.optionsScene, game.scene());
        assertEquals("optionsScene", activity.currentSceneName);
        game.back();
        assertSame(activity.startScene, game.scene());
        assertEquals("startScene", activity.currentSceneName);
        assertFalse(activity.isFinishing());
        // From the start menu, back finishes the activity instead of changing scene.
        game.back();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backIsIgnoredWhileADialogShows() {
        GameDriver game = GameDriver.returningPlayer();
        MainActivity activity = game.activity;
        game.tap(activity.startScene.similarAppsSprite); // the help dialog
        game.until(() -> GameDriver.dialog() != null);
        game.back();
        assertSame(activity.startScene, game.scene());
        assertFalse(activity.isFinishing());
    }
}
