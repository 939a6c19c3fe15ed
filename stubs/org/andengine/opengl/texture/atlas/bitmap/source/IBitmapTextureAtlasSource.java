// Stand-in for AndEngine GLES2 (headless, no GL): a bitmap source of an atlas (only used as a type argument).
package org.andengine.opengl.texture.atlas.bitmap.source;

/**
 * Declares no methods, unlike AndEngine's interface, which loads the bitmap.
 */
public interface IBitmapTextureAtlasSource {
}
