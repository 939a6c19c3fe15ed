/*
 * A MORE GAMES text button at y 510 on the menu scene; on touch-down it logs a more_button_clicked
 * analytics event carrying the activity's current more-button mode, and it returns true for every
 * touch event.
 */
package com.privanex.stungun;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;

final class MoreGamesButton extends ScaledText {
    final MenuScene menu;

    MoreGamesButton(MenuScene menuScene, float f, Font font) {
        super(menuScene.activity, f, 510.0f, "MORE GAMES", font);
        this.menu = menuScene;
    }

    @Override // org.andengine.entity.sprite.Sprite, org.andengine.entity.Entity, org.andengine.entity.IEntity
    public final boolean onAreaTouched(TouchEvent touchEvent, float f, float f2) {
        super.onAreaTouched(touchEvent, f, f2);
        if (touchEvent.isActionDown()) {
            MenuScene menuScene = this.menu;
            MainActivity mainActivity = menuScene.activity;
            StringBuilder sb = new StringBuilder("moreButtonMode_=_");
            // The mode is appended as text, so a mode of 1 is sent as "moreButtonMode_=_1".
            sb.append(menuScene.activity.getMoreButtonMode());
            mainActivity.logAnalyticsEvent("more_button_clicked", sb.toString());
        }
        return true;
    }
}
