/*
 * A fixed sprite for the game scene, placed at 10, 40 with a size of 280 by 739.2157, that turns
 * on OpenGL dithering before each draw.
 */
package com.privanex.stungun;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class SkullSprite extends Sprite {
    final GameScene owner;

    SkullSprite(GameScene scene, TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
        super(10.0f, 40.0f, 280.0f, 739.2157f, textureRegion, vertexBufferObjectManager);
        this.owner = scene;
    }

    @Override // org.andengine.entity.sprite.Sprite, org.andengine.entity.Entity, org.andengine.entity.IEntity
    protected final void preDraw(GLState gLState, Camera camera) {
        super.preDraw(gLState, camera);
        // Enabled after the parent preDraw; this class never turns dithering off again.
        gLState.enableDither();
    }
}
