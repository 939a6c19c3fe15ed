/*
 * An AndEngine animated sprite that turns on GL dithering each time it is drawn, after the base
 * class has prepared its own draw state.
 */
package com.privanex.stungun;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class AnimatedDitheredSprite extends org.andengine.entity.sprite.AnimatedSprite {

    final LightningGameScene scene;

    AnimatedDitheredSprite(LightningGameScene scene, float pX, float pWidth, float pHeight, TiledTextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        // The y coordinate is always 100; callers pass only x, width, height and texture, so any
        // other height on screen must be set after construction.
        super(pX, 100, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
        this.scene = scene;
    }

    @Override
    protected final void preDraw(org.andengine.opengl.util.GLState pGLState, org.andengine.engine.camera.Camera pCamera) {
        super.preDraw(pGLState, pCamera);
        pGLState.enableDither(); //This is what this class is for
    }
}
