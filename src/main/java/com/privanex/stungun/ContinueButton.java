/*
 * A CONTINUE text button for the main menu scene; on touch-down it records gameScene as the
 * current scene name and switches the engine to the game scene picked by selectedScene.
 */
package com.privanex.stungun;

import org.andengine.engine.Engine;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;

final class ContinueButton extends ScaledText {
    final MainMenuScene menu;

    ContinueButton(MainMenuScene mainMenuScene, float f, float f2, Font font) {
        super(mainMenuScene.activity, f, f2, "CONTINUE", font);
        this.menu = mainMenuScene;
    }

    @Override // org.andengine.entity.sprite.Sprite, org.andengine.entity.Entity, org.andengine.entity.IEntity
    public final boolean onAreaTouched(TouchEvent touchEvent, float f, float f2) {
        super.onAreaTouched(touchEvent, f, f2);
        if (touchEvent.isActionDown()) {
            MainMenuScene mainMenuScene = this.menu;
            mainMenuScene.activity.currentSceneName = "gameScene";
            Engine engine = mainMenuScene.activity.mEngine;
            MainActivity mainActivity = mainMenuScene.activity;
            // selectedScene indexes gameScenes directly, so a value outside the array's bounds
            // throws ArrayIndexOutOfBoundsException here.
            engine.setScene(mainActivity.gameScenes[mainActivity.selectedScene]);
        }
        return true;
    }
}
