/*
 * Animated spark sprite for a GunScene that enables GL dithering after the superclass preDraw on
 * each draw.
 */
package com.privanex.stungun;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class GunSparkSprite extends AnimatedSprite
{

	final GunScene scene;

	GunSparkSprite(GunScene scene, float x, float y, float width,
			TiledTextureRegion animatedRegion, VertexBufferObjectManager manager)
	{
		// The vertical position is fixed at -15. The y argument is passed as the width, and width
		// as the height.
		super(x, -15, y, width, animatedRegion, manager);
		this.scene = scene;
	}

	@Override
	protected void preDraw(GLState pGLState, Camera pCamera)
	{
		super.preDraw(pGLState, pCamera);
		pGLState.enableDither();
	}
}
