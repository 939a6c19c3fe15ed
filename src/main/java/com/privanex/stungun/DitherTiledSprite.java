/*
 * Animated sprite for StunGunScene2 with a fixed width of 120 that enables GL dithering after the
 * base class prepares drawing; it is built exactly like DitherAnimatedSprite.
 */
package com.privanex.stungun;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DitherTiledSprite extends AnimatedSprite {
    final StunGunScene2 owner;

    DitherTiledSprite(StunGunScene2 stunGunScene, float f, float f2, float f3, TiledTextureRegion tiledTextureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
        // f and f2 are the x and y position and f3 the height; the width is always 120.
        super(f, f2, 120.0f, f3, tiledTextureRegion, vertexBufferObjectManager);
        owner = stunGunScene;
    }

    @Override
    protected final void preDraw(GLState gLState, Camera camera) {
        super.preDraw(gLState, camera);
        gLState.enableDither();
    }
}
