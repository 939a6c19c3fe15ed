/*
 * A small animated sprite for a LightningScene. The constructor fixes y at 140 and the size at 70
 * by 70, so the caller only supplies x and the tile region, and preDraw turns on dithering.
 */
package com.privanex.stungun;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class SparkAnimatedSprite extends AnimatedSprite {
	SparkAnimatedSprite(final LightningScene scene, final float pX, final TiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pSpriteVertexBufferObject) {
		super(pX, 140.0F, 70.0F, 70.0F, pTiledTextureRegion, pSpriteVertexBufferObject);
		this.scene = scene;
	}
	final LightningScene scene;
	@Override
	protected final void preDraw(final GLState pGLState, final Camera pCamera) {
		super.preDraw(pGLState, pCamera);
		pGLState.enableDither();
	}
}
