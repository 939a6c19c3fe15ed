/*
 * A fixed 180 by 90 animated sprite whose preDraw runs the base setup and then enables GL
 * dithering for the frames it draws. It keeps a GameScene reference that this class never reads.
 */
package com.privanex.stungun;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class DitherTiledSpriteR extends AnimatedSprite {
	final GameScene owner;

	DitherTiledSpriteR(GameScene gameScene, float x, float y, TiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(x, y, 180F, 90F, pTiledTextureRegion, pVertexBufferObjectManager);

		this.owner = gameScene;
	}

	@Override
	protected void preDraw(GLState pGLState, Camera pCamera) {
		super.preDraw(pGLState, pCamera);
		// The order matters: the base preDraw runs first, then dithering is switched on. It is
		// never switched off here.
		pGLState.enableDither();
	}
}
