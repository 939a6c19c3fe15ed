/*
 * Sprite tied to a StunGunScene whose only change from a plain sprite is that it turns on GL
 * dithering whenever it draws.
 */
package com.privanex.stungun;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class GunSprite extends Sprite {
    final StunGunScene owner;

    GunSprite(StunGunScene owner, float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
        this.owner = owner;
    }

    @Override
    protected final void preDraw(GLState pGLState, Camera pCamera) {
        // Base setup runs first, then dithering is switched on right before this sprite's vertices
        // go to the GPU.
        super.preDraw(pGLState, pCamera);
        pGLState.enableDither();
    }
}
