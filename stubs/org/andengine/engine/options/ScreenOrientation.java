// Stand-in for AndEngine GLES2 (headless, no GL): screen orientation option.
package org.andengine.engine.options;

public enum ScreenOrientation {
	PORTRAIT_FIXED
}
