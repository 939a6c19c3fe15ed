/*
 * A sprite that enables GL dithering on every draw; its ReadyScene reference is stored but not
 * read here.
 */
package com.privanex.stungun;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class OutlineSprite extends Sprite {
	final ReadyScene layer;
	OutlineSprite(final ReadyScene layer, 
			float pX, float pY, float pWidth, float pHeight,
			TextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
		this.layer = layer;
	}
	/**
	 * Dither is turned on after the base preDraw and is not turned off here, so it stays enabled
	 * after this draw.
	 */
	@Override
	protected void preDraw(final GLState pGLState, final Camera pCamera) {
		super.preDraw(pGLState, pCamera);
		pGLState.enableDither();
	}
}
