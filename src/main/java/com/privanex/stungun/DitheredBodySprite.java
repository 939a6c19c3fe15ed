/*
 * Body sprite for a GunScene. It differs from a plain Sprite only in turning on GL dithering each
 * time it is drawn.
 */
package com.privanex.stungun;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DitheredBodySprite extends Sprite
{

	final GunScene scene;
	
	DitheredBodySprite(GunScene scene, float x, float y, float width, float height, TextureRegion bodyRegion,
			VertexBufferObjectManager manager)
	{
		super(x, y, width, height, bodyRegion, manager);
		this.scene = scene;
	}

	@Override
	protected void preDraw(GLState pGLState, Camera pCamera) {
		super.preDraw(pGLState, pCamera);
		// Dithering is enabled after the superclass has prepared the draw, so it is active when
		// this sprite's geometry is rendered.
		pGLState.enableDither();
		
	}

}
