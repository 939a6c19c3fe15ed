// Stand-in for AndEngine GLES2 (headless, no GL): a sized entity and touch area. Its scale and
// rotation centres start at the rectangle's centre.
package org.andengine.entity.shape;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;

public abstract class RectangularShape extends Entity implements ITouchArea {
	private float width;
	private float height;

	public RectangularShape(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY);
		this.width = pWidth;
		this.height = pHeight;
		this.setScaleCenter(pWidth / 2, pHeight / 2);
		this.setRotationCenter(pWidth / 2, pHeight / 2);
	}

	public float getWidth() {
		return this.width;
	}

	public float getHeight() {
		return this.height;
	}

	public float getWidthScaled() {
		return this.width * this.getScaleX();
	}

	// The centres stay where they are, as in GLES2.
	public void setSize(final float pWidth, final float pHeight) {
		this.width = pWidth;
		this.height = pHeight;
	}

	/**
	 * Ignores both arguments here; AndEngine stores them on the shape for drawing.
	 */
	public void setBlendFunction(final int pSourceBlendFunction, final int pDestinationBlendFunction) {
	}

	@Override
	public boolean contains(final float pX, final float pY) {
		final float[] local = this.convertSceneToLocalCoordinates(pX, pY);
		return local[0] >= 0 && local[0] <= this.width && local[1] >= 0 && local[1] <= this.height;
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}

	// Overlap of the two scene-space axis-aligned bounding boxes.
	public boolean collidesWith(final RectangularShape pOther) {
		// Compares axis-aligned boxes around the transformed corners, so two rotated shapes can
		// count as colliding here where AndEngine, which tests the rotated rectangles themselves,
		// reports no collision.
		final float[] a = this.sceneBounds();
		final float[] b = pOther.sceneBounds();
		return a[0] < b[2] && b[0] < a[2] && a[1] < b[3] && b[1] < a[3];
	}

	private float[] sceneBounds() {
		final float[][] corners = {
				this.convertLocalToSceneCoordinates(0, 0),
				this.convertLocalToSceneCoordinates(this.width, 0),
				this.convertLocalToSceneCoordinates(0, this.height),
				this.convertLocalToSceneCoordinates(this.width, this.height) };
		final float[] bounds = { Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE };
		for (final float[] corner : corners) {
			bounds[0] = Math.min(bounds[0], corner[0]);
			bounds[1] = Math.min(bounds[1], corner[1]);
			bounds[2] = Math.max(bounds[2], corner[0]);
			bounds[3] = Math.max(bounds[3], corner[1]);
		}
		return bounds;
	}
}
