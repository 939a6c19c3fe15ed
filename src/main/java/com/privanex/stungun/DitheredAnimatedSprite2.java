/*
 * An animated sprite owned by a ready scene that turns on OpenGL dithering each time it is drawn,
 * reducing visible color banding in its tiles.
 */
package com.privanex.stungun;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DitheredAnimatedSprite2 extends AnimatedSprite {
    final ReadyScene owner;

    DitheredAnimatedSprite2(ReadyScene readyScene, float f, float f2, float f3, float f4, TiledTextureRegion tiledTextureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
        super(f, f2, f3, f4, tiledTextureRegion, vertexBufferObjectManager);
        this.owner = readyScene;
    }

    @Override // org.andengine.entity.sprite.Sprite, org.andengine.entity.Entity, org.andengine.entity.IEntity
    protected final void preDraw(GLState gLState, Camera camera) {
        super.preDraw(gLState, camera);
        // Enabled after the parent preDraw has set up the GL state; dithering is not switched off
        // again in this class.
        gLState.enableDither();
    }
}
