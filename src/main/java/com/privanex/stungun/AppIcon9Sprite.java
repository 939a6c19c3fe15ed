/*
 * A menu sprite placed at 0, 0 that, on touch-down, calls MainActivity.openAppIcon9 for the owning
 * menu's activity and logs the returned mode as an analytics event.
 */
package com.privanex.stungun;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class AppIcon9Sprite extends Sprite {
    final MenuScene owner;

    AppIcon9Sprite(MenuScene menuScene, TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
        super(0.0f, 0.0f, textureRegion, vertexBufferObjectManager);
        this.owner = menuScene;
    }

    @Override // org.andengine.entity.sprite.Sprite, org.andengine.entity.Entity, org.andengine.entity.IEntity
    public final boolean onAreaTouched(TouchEvent touchEvent, float f, float f2) {
        // The parent handler still runs for every event before the down check.
        super.onAreaTouched(touchEvent, f, f2);
        if (touchEvent.isActionDown()) {
            MenuScene menuScene = this.owner;
            int directButtonMode = MainActivity.openAppIcon9(menuScene.activity);
            // Only modes of -3 or higher are logged; for example 0 is sent as
            // "directButtonMode_=_0", while -5 logs nothing.
            if (directButtonMode >= -3) {
                MainActivity mainActivity = menuScene.activity;
                StringBuilder sb = new StringBuilder("directButtonMode_=_");
                sb.append(Integer.toString(directButtonMode));
                mainActivity.logAnalyticsEvent("direct_button_clicked", sb.toString());
            }
        }
        // Returns true for every action, so up and move events count as handled too.
        return true;
    }
}
