/*
 * Menu sprite at the origin that, on touch-down, asks the activity to start the play ad, sets
 * feedbackShown and saves the preferences.
 */
package com.privanex.stungun;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class PlayTouchSprite extends Sprite {
    final MenuScene owner;

    PlayTouchSprite(final MenuScene menuScene, final TextureRegion textureRegion, final VertexBufferObjectManager vertexBufferObjectManager) {
        super(0.0f, 0.0f, textureRegion, vertexBufferObjectManager);
        this.owner = menuScene;
    }

    @Override
    public final boolean onAreaTouched(final TouchEvent touchEvent, final float n, final float n2) {
        super.onAreaTouched(touchEvent, n, n2);
        if (touchEvent.isActionDown()) {
            MainActivity.startPlayAd(this.owner.activity);
            // The flag is set before savePreferences, so the saved state includes it; it is set
            // even if the ad call does nothing.
            this.owner.activity.feedbackShown = true;
            this.owner.activity.savePreferences();
        }
        // Every touch action is consumed, not only the down event that triggers the work.
        return true;
    }
}
