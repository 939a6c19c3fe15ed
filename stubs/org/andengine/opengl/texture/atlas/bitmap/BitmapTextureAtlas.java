// Stand-in for AndEngine GLES2 (headless, no GL): bitmap atlas type (only used as a type argument).
package org.andengine.opengl.texture.atlas.bitmap;

public class BitmapTextureAtlas {
	private BitmapTextureAtlas() {
	}
}
