/*
 * Sprite for a GunScene, built with explicit position and size, that turns on GL dithering after
 * the superclass preDraw every time it is drawn.
 */
package com.privanex.stungun;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class PistolSprite extends Sprite
{

	final GunScene scene;
	
	PistolSprite(GunScene scene, float x, float y, float width, float height, 
			TextureRegion traffic, VertexBufferObjectManager manager)
	{
		// The traffic parameter is the texture region this sprite draws.
		super(x, y, width, height, traffic, manager);
		this.scene = scene;
	}

	@Override
	protected void preDraw(GLState pGLState, Camera pCamera) {
		super.preDraw(pGLState, pCamera);
		pGLState.enableDither();
		
	}

}
