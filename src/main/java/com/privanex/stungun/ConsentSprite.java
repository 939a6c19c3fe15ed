/*
 * Menu sprite at the origin that, on touch-down, starts a DelayedStartThread with itself as the
 * target and mode 1; ConsentDialogRunnable later casts that target back to reach the menu's
 * activity.
 */
package com.privanex.stungun;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class ConsentSprite extends Sprite {
    final MenuScene owner;

    ConsentSprite(final MenuScene menuScene, final TextureRegion textureRegion, final VertexBufferObjectManager vertexBufferObjectManager) {
        super(0.0f, 0.0f, textureRegion, vertexBufferObjectManager);
        this.owner = menuScene;
    }

    @Override
    public final boolean onAreaTouched(final TouchEvent touchEvent, final float n, final float n2) {
        super.onAreaTouched(touchEvent, n, n2);
        if (touchEvent.isActionDown()) {
            new DelayedStartThread(this, 1).start();
        }
        // Returns true for every action, so move and up events are consumed as well, though only
        // down starts a thread.
        return true;
    }
}
