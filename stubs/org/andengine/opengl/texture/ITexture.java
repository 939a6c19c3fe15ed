// Stand-in for AndEngine GLES2 (headless, no GL): a texture's size in pixels.
package org.andengine.opengl.texture;

public interface ITexture {
	int getWidth();

	int getHeight();
}
