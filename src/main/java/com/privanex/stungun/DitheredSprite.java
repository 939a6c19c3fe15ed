package com.privanex.stungun;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * This sprite exists only to switch dithering on for its own draw.
 */
final class DitheredSprite extends org.andengine.entity.sprite.Sprite {

    final LightningGameScene scene;

    DitheredSprite(LightningGameScene scene, float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
        this.scene = scene;
    }

    @Override
    protected final void preDraw(org.andengine.opengl.util.GLState pGLState, org.andengine.engine.camera.Camera pCamera) {
        super.preDraw(pGLState, pCamera);
        // Dithering is enabled after the base preDraw, so the base state setup cannot override it.
        pGLState.enableDither();
    }
}
