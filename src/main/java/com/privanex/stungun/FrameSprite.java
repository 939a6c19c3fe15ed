/*
 * A plain Sprite with a single TextureRegion, owned by a LightningScene. It is the non-animated
 * match of the dithered animated sprite and enables dithering in preDraw once the base setup is
 * done.
 */
package com.privanex.stungun;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class FrameSprite extends Sprite {
	FrameSprite(final LightningScene scene, final float pX, final float pY, final float pWidth, final float pHeight, final TextureRegion pTextureRegion, final VertexBufferObjectManager pSpriteVertexBufferObject) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, pSpriteVertexBufferObject);
		this.scene = scene;
	}
	final LightningScene scene;
	@Override
	protected final void preDraw(final GLState pGLState, final Camera pCamera) {
		super.preDraw(pGLState, pCamera);
		pGLState.enableDither();
	}
}
