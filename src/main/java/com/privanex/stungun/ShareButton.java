package com.privanex.stungun;

import android.content.Intent;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Social button; touching it sends a share intent with the game's store link.
 */
final class ShareButton extends Sprite {
    final MenuScene scene;

    ShareButton(final MenuScene menuScene, final TextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
        // Created at (0, 0) with the texture's size; MenuScene resizes it to 50 by 50 and
        // positions it in the social row.
        super(0f, 0f, pTextureRegion, pVertexBufferObjectManager);
        this.scene = menuScene;
    }

    @Override
    public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        // Only a down event shares. Moves and ups still return true, so they are consumed here as
        // well.
        if (pSceneTouchEvent.isActionDown()) {
            // As with the other social buttons, a missing handler leaves the touch without effect.
            try {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The link is built from the running package name, so it follows the installed
                // app's id.
                share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + this.scene.activity.getPackageName());
                this.scene.activity.startActivity(share);
            } catch (Exception e) {
            }
        }
        return true;
    }
}
