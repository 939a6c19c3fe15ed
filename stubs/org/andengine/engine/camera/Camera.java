// Stand-in for AndEngine GLES2 (headless, no GL): the camera's rectangle in scene units.
package org.andengine.engine.camera;

public class Camera {
	private final float width;
	private final float height;

	/**
	 * pX and pY are ignored here; AndEngine keeps them.
	 */
	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.width = pWidth;
		this.height = pHeight;
	}

	public float getWidth() {
		return this.width;
	}

	public float getHeight() {
		return this.height;
	}
}
