// Stand-in for AndEngine GLES2 (headless, no GL): texture manager; holds nothing.
package org.andengine.opengl.texture;

public class TextureManager {
}
