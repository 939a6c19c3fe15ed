/*
 * A plain AndEngine sprite whose preDraw enables GL dithering once the superclass has set up its
 * drawing state, so its texture is drawn with dithering on.
 */
package com.privanex.stungun;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class BoltSprite extends org.andengine.entity.sprite.Sprite {

    final LightningGameScene scene;

    BoltSprite(LightningGameScene scene, float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
        this.scene = scene;
    }

    @Override
    protected final void preDraw(org.andengine.opengl.util.GLState pGLState, org.andengine.engine.camera.Camera pCamera) {
        // Dithering is switched on after super.preDraw, so it is in effect for this sprite's own
        // draw.
        super.preDraw(pGLState, pCamera);
        pGLState.enableDither();
    }
}
