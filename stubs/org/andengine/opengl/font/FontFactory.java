// Stand-in for AndEngine GLES2 (headless, no GL): makes fonts from a typeface and size.
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.TextureManager;

public final class FontFactory {
	private FontFactory() {
	}

	/**
	 * Texture size and managers are ignored here.
	 */
	public static Font create(final FontManager pFontManager, final TextureManager pTextureManager, final int pTextureWidth, final int pTextureHeight, final Typeface pTypeface, final float pSize) {
		return new Font(pTypeface, pSize);
	}
}
