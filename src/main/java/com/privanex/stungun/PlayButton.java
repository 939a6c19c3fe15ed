/*
 * A PLAY text button at y 350 on the menu scene. On touch-down it sets optionsScene as the
 * activity's scene to start, hides the loading dialog and then calls showInGameAdOrStart; every
 * touch event returns true.
 */
package com.privanex.stungun;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;

final class PlayButton extends ScaledText {
    final MenuScene menu;

    PlayButton(MenuScene menuScene, float f, Font font) {
        super(menuScene.activity, f, 350.0f, "PLAY", font);
        this.menu = menuScene;
    }

    @Override // org.andengine.entity.sprite.Sprite, org.andengine.entity.Entity, org.andengine.entity.IEntity
    public final boolean onAreaTouched(TouchEvent touchEvent, float f, float f2) {
        super.onAreaTouched(touchEvent, f, f2);
        if (touchEvent.isActionDown()) {
            MenuScene menuScene = this.menu;
            MainActivity mainActivity = menuScene.activity;
            mainActivity.startSceneName = "optionsScene";
            mainActivity.hideLoadingDialog();
            menuScene.activity.showInGameAdOrStart();
        }
        return true;
    }
}
