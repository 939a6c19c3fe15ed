/*
 * An animated sprite fixed at 180 by 90 that turns on OpenGL dithering each time it is drawn. The
 * GameScene owner is stored but not read in this class.
 */
package com.privanex.stungun;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class DitherTiledSprite2 extends AnimatedSprite {
	final GameScene owner;

	DitherTiledSprite2(GameScene owner, float x, float y, TiledTextureRegion region, VertexBufferObjectManager vertexBufferObjectManager) {
		super(x, y, 180, 90, region, vertexBufferObjectManager);
		this.owner = owner;
	}

	@Override
	protected void preDraw(GLState pGLState, Camera pCamera) {
		super.preDraw(pGLState, pCamera);
		// Dithering is enabled after super.preDraw has set up the draw state, and nothing here
		// turns it off again.
		pGLState.enableDither();
	}
}
