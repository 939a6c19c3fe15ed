// Stand-in for AndEngine GLES2 (headless, no GL): maps elapsed time to a modifier's progress.
package org.andengine.util.modifier.ease;

public interface IEaseFunction {
	float getPercentage(float pSecondsElapsed, float pDuration);
}
