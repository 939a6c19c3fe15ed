// Stand-in for AndEngine GLES2 (headless, no GL): the atlas builder; the atlas only checks that each source fits.
package org.andengine.opengl.texture.atlas.buildable.builder;

public class BlackPawnTextureAtlasBuilder<T, A> implements ITextureAtlasBuilder<T, A> {
	/**
	 * All three spacings are ignored; AndEngine's builder uses them when packing sources.
	 */
	public BlackPawnTextureAtlasBuilder(final int pTextureAtlasBorderSpacing, final int pTextureAtlasSourceSpacing, final int pTextureAtlasSourcePadding) {
	}
}
