/*
 * Sprite that keeps a reference to its StunGunScene and turns on GL dithering each time it is
 * drawn.
 */
package com.privanex.stungun;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class GunButtonSprite extends Sprite {
    final StunGunScene owner;

    GunButtonSprite(StunGunScene owner, float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
        this.owner = owner;
    }

    @Override
    protected final void preDraw(GLState pGLState, Camera pCamera) {
        // Dithering is enabled after the base preDraw has set up transforms and blending, so it
        // applies to this sprite's own draw call.
        super.preDraw(pGLState, pCamera);
        pGLState.enableDither();
    }
}
