// Stand-in for AndEngine GLES2 (headless, no GL): an atlas collecting image sources; build() fails
// when a source is larger than the atlas.
package org.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;

public class BuildableBitmapTextureAtlas implements ITexture {
	private final int width;
	private final int height;
	private final ArrayList<int[]> sourceSizes = new ArrayList<>();

	public BuildableBitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
		this.width = pWidth;
		this.height = pHeight;
	}

	void addSource(final int pWidth, final int pHeight) {
		this.sourceSizes.add(new int[] { pWidth, pHeight });
	}

	/**
	 * Ignores the builder and tests each source alone, unlike AndEngine, which packs all sources
	 * with the builder and throws if they don't fit together.
	 */
	public BuildableBitmapTextureAtlas build(final ITextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas> pTextureAtlasBuilder) throws TextureAtlasBuilderException {
		for (final int[] size : this.sourceSizes) {
			if (size[0] > this.width || size[1] > this.height) {
				throw new TextureAtlasBuilderException("Source " + size[0] + "x" + size[1] + " does not fit the " + this.width + "x" + this.height + " atlas");
			}
		}
		return this;
	}

	public void load() {
	}

	public void unload() {
	}

	@Override
	public int getWidth() {
		return this.width;
	}

	@Override
	public int getHeight() {
		return this.height;
	}
}
