/*
 * Animated sprite that keeps a reference to its host scene and turns on GL dithering each time it
 * is about to draw.
 */
package com.privanex.stungun;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class FlashSprite extends AnimatedSprite { 
	
		final StunGunScene2 host;

		FlashSprite(StunGunScene2 host, float pX, float pY, float pWidth, float pHeight, TiledTextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager)
		{
			super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
			this.host = host;
		}

		protected void preDraw(GLState pGLState, Camera pCamera) {
			super.preDraw(pGLState, pCamera);
			// Dithering is enabled after super.preDraw so the base setup runs first, and this
			// method does not switch it off again.
			pGLState.enableDither();
		}
	};
