/*
 * A plain menu sprite that always sits at the origin; the constructor's pX and pY are passed to
 * the base class as width and height.
 */
package com.privanex.stungun;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class PositionedSprite extends Sprite  {
	final MenuScene layer;
	PositionedSprite(final MenuScene layer, 
			float pX, float pY,
			TextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		// Arguments (200, 80) give a 200 by 80 sprite at (0, 0).
		super(0, 0, pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.layer = layer;
	}
}
