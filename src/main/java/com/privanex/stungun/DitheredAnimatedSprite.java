/*
 * An AnimatedSprite tied to a LightningScene that turns on OpenGL dithering in preDraw, after the
 * base class has set up its transform, so its tiles draw with dithered colour gradients.
 */
package com.privanex.stungun;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DitheredAnimatedSprite extends AnimatedSprite {
	DitheredAnimatedSprite(final LightningScene scene, final float pX, final float pY, final float pWidth, final float pHeight, final TiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pSpriteVertexBufferObject) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion, pSpriteVertexBufferObject);
		this.scene = scene;
	}
	final LightningScene scene;
	@Override
	protected final void preDraw(final GLState pGLState, final Camera pCamera) {
		super.preDraw(pGLState, pCamera);
		// Dithering is enabled on the shared GLState and is not switched off here, so it remains
		// on for whatever is drawn next.
		pGLState.enableDither();
	}
}
