// Stand-in for AndEngine GLES2 (headless, no GL): resolution policy (nothing is drawn, so it only exists).
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
	}
}
