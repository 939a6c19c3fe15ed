// Stand-in for AndEngine GLES2 (headless, no GL): font manager; holds nothing.
package org.andengine.opengl.font;

public class FontManager {
}
