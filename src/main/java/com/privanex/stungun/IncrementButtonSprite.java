/*
 * A 100 by 50 button that moves the page-select menu forward one page on touch-down, up to
 * lastPage, sliding tileRoot with the shared slide modifier. It also plays the click sound and,
 * while the hint is visible and hintShown is false, hides the hint, notifies the activity and
 * saves preferences.
 */
package com.privanex.stungun;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class IncrementButtonSprite extends org.andengine.entity.sprite.Sprite {

    final PageSelectScene menu;

    IncrementButtonSprite(PageSelectScene menu, float pX, float pY, TextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, 100, 50, pTextureRegion, pVertexBufferObjectManager);
        this.menu = menu;
    }

    @Override
    public final boolean onAreaTouched(org.andengine.input.touch.TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            // lastPage is inclusive: with lastPage 3, presses move 0 to 1 to 2 to 3, and after
            // that they only click.
            if(menu.currentPage < menu.lastPage) {
                menu.currentPage++;
                menu.tileRoot.unregisterEntityModifier(menu.slideModifier);
                // Going from page 1 to 2 targets x = -2 * UI_WIDTH; the slide starts from
                // tileRoot's current x, so a slide that was cut off carries on from where it
                // stopped.
                menu.slideModifier.reset(menu.dimAlpha, menu.tileRoot.getX(), -menu.currentPage * MainActivity.UI_WIDTH, menu.tileRoot.getY(), menu.tileRoot.getY());
                menu.tileRoot.registerEntityModifier(menu.slideModifier);
                menu.refreshPageState();
            }
            org.andengine.audio.sound.Sound clickSound = menu.activity.clickSound;
            if (clickSound != null) {
                clickSound.play();
            }
            // The hint is dismissed on any press while it is visible and not yet recorded, whether
            // or not the page changed.
            if(menu.hintSprite.isVisible()) {
                if(!menu.activity.hintShown) {
                    menu.hintSprite.setVisible(false);
                    menu.activity.onHintDismissed();
                    menu.activity.savePreferences();
                }
            }
        }
        return true;
    }
}
