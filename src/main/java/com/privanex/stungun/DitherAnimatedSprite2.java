/*
 * An animated sprite that switches on GL dithering each time it draws; the ReadyScene reference is
 * only stored.
 */
package com.privanex.stungun;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DitherAnimatedSprite2 extends AnimatedSprite {
	final ReadyScene layer;
	DitherAnimatedSprite2(final ReadyScene layer, 
			float pX, float pY, float pWidth, float pHeight,
			TiledTextureRegion pItemTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pItemTextureRegion, pVertexBufferObjectManager);
		this.layer = layer;
	}
	/**
	 * Dithering is enabled after the base preDraw so it is on for this sprite's draw call; nothing
	 * here turns it off again afterwards.
	 */
	@Override
	protected void preDraw(final GLState pGLState, final Camera pCamera) {
		super.preDraw(pGLState, pCamera);
		pGLState.enableDither();
	}
}
