/*
 * A fixed 100 by 50 button at x = 70 that moves the page-select menu back one page. On touch-down
 * it lowers currentPage, restarts the shared slide modifier so tileRoot moves to the new page,
 * refreshes page state and plays the click sound if one is loaded.
 */
package com.privanex.stungun;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DecrementButtonSprite extends org.andengine.entity.sprite.Sprite {

    final PageSelectScene menu;

    DecrementButtonSprite(PageSelectScene menu, float pY, TextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(70, pY, 100, 50, pTextureRegion, pVertexBufferObjectManager);
        this.menu = menu;
    }

    @Override
    public final boolean onAreaTouched(org.andengine.input.touch.TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            // Page 0 is the lower bound; on the first page a press only plays the click sound.
            if(menu.currentPage > 0) {
                menu.currentPage--;
                // Unregistering before reset means a slide already running is replaced, starting
                // again from tileRoot's present x.
                menu.tileRoot.unregisterEntityModifier(menu.slideModifier);
                // The target x is -currentPage * UI_WIDTH, so going from page 2 to page 1 slides
                // to -UI_WIDTH; y stays unchanged.
                menu.slideModifier.reset(menu.dimAlpha, menu.tileRoot.getX(), -menu.currentPage * MainActivity.UI_WIDTH, menu.tileRoot.getY(), menu.tileRoot.getY());
                menu.tileRoot.registerEntityModifier(menu.slideModifier);
                menu.refreshPageState();
            }
            org.andengine.audio.sound.Sound clickSound = menu.activity.clickSound;
            if (clickSound != null) {
                clickSound.play();
            }
        }
        // Returns true for every event, so all touches are consumed.
        return true;
    }
}
