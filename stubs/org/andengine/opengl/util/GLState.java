// Stand-in for AndEngine GLES2 (headless, no GL): GL state; nothing to set.
package org.andengine.opengl.util;

public class GLState {
	public boolean enableDither() {
		return false;
	}
}
