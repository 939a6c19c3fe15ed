// Stand-in for AndEngine GLES2 (headless, no GL): texture filtering options (nothing is drawn).
package org.andengine.opengl.texture;

public class TextureOptions {
	public static final TextureOptions DEFAULT = new TextureOptions();
	/**
	 * Both carry no settings here, unlike AndEngine's filters.
	 */
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();

	private TextureOptions() {
	}
}
