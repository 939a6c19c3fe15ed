/*
 * Launches as a returning player and checks that the start menu is the engine's scene and is named
 * startScene, that its title reads STUN GUN, and that seven game scenes exist.
 */
package com.privanex.stungun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Launching loads everything and shows the start menu. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launchShowsTheStartMenu() {
        GameDriver game = GameDriver.returningPlayer();
        assertSame(game.activity.startScene, game.scene());
        assertEquals("startScene", game.activity.currentSceneName);
        assertEquals("STUN GUN", game.activity.startScene.titleText.getText().toString());
        assertEquals(7, game.activity.gameScenes.length);
    }
}
