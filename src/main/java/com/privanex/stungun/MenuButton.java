/*
 * A MENU text button for the main menu scene; it passes touches to the parent handler and returns
 * true for every event, and a touch-down starts no action.
 */
package com.privanex.stungun;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;

final class MenuButton extends ScaledText {
    final MainMenuScene menu;

    MenuButton(MainMenuScene mainMenuScene, float f, float f2, Font font) {
        super(mainMenuScene.activity, f, f2, "MENU", font);
        this.menu = mainMenuScene;
    }

    @Override // org.andengine.entity.sprite.Sprite, org.andengine.entity.Entity, org.andengine.entity.IEntity
    public final boolean onAreaTouched(TouchEvent touchEvent, float f, float f2) {
        super.onAreaTouched(touchEvent, f, f2);
        touchEvent.isActionDown();
        return true;
    }
}
