/*
 * A 60 by 60 button at x = 10 that, on touch-down, switches the engine to the activity's start
 * scene, records currentSceneName as startScene and plays the click sound when one is loaded.
 */
package com.privanex.stungun;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class PlayButtonSprite extends org.andengine.entity.sprite.Sprite {

    final PageSelectScene menu;

    PlayButtonSprite(PageSelectScene menu, float pY, TextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(10, pY, 60, 60, pTextureRegion, pVertexBufferObjectManager);
        this.menu = menu;
    }

    @Override
    public final boolean onAreaTouched(org.andengine.input.touch.TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            menu.activity.mEngine.setScene(menu.activity.startScene);
            // The name is kept in step with the engine's scene because SceneCallbacks compares
            // currentSceneName to decide whether to resume a scene.
            menu.activity.currentSceneName = "startScene";
            org.andengine.audio.sound.Sound clickSound = menu.activity.clickSound;
            if (clickSound != null) {
                clickSound.play();
            }
        }
        // All touches are consumed, including moves and releases.
        return true;
    }
}
