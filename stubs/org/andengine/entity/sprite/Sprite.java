// Stand-in for AndEngine GLES2 (headless, no GL): a textured rectangle. A null region is allowed.
package org.andengine.entity.sprite;

import org.andengine.entity.shape.RectangularShape;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends RectangularShape {
	// Size from the region.
	public Sprite(final float pX, final float pY, final TextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pTextureRegion == null ? 0 : pTextureRegion.getWidth(), pTextureRegion == null ? 0 : pTextureRegion.getHeight(), pTextureRegion, pVertexBufferObjectManager);
	}

	public Sprite(final float pX, final float pY, final float pWidth, final float pHeight, final TextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		// The region is dropped here; AndEngine's Sprite keeps it.
		super(pX, pY, pWidth, pHeight);
	}

	// Only the drawing would change.
	public void setFlippedHorizontal(final boolean pFlippedHorizontal) {
	}
}
