// Stand-in for AndEngine GLES2 (headless, no GL): called once per frame with the seconds elapsed.
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);

	void reset();
}
