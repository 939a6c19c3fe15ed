/*
 * A sprite of caller-chosen position and size that enables OpenGL dithering after the base
 * preDraw, like the dithered animated sprites. Its GameScene owner is stored but not read in this
 * class.
 */
package com.privanex.stungun;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class HeadOverlaySprite extends Sprite {
	final GameScene owner;

	HeadOverlaySprite(GameScene owner, float x, float y, float width, float height, TextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(x, y, width, height, pTextureRegion, pVertexBufferObjectManager);
		this.owner = owner;
	}

	@Override
	protected void preDraw(GLState pGLState, Camera pCamera) {
		super.preDraw(pGLState, pCamera);
		// Dithering is left enabled after this sprite draws, since nothing here disables it.
		pGLState.enableDither();
	}
}
