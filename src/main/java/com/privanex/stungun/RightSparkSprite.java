package com.privanex.stungun;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Animated sprite drawn with dithering on.
 */
final class RightSparkSprite extends AnimatedSprite {
    final StunGunScene owner;

    RightSparkSprite(StunGunScene owner, float pX, float pY, float pWidth, float pHeight, TiledTextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
        this.owner = owner;
    }

    @Override
    protected final void preDraw(GLState pGLState, Camera pCamera) {
        // Dither is enabled after the base preDraw so the base setup does not undo it, and it
        // stays on for the draws that follow.
        super.preDraw(pGLState, pCamera);
        pGLState.enableDither();
    }
}
