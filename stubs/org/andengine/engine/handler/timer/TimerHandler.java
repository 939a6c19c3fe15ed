// Stand-in for AndEngine GLES2 (headless, no GL): calls its callback once, after the given seconds.
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

public class TimerHandler implements IUpdateHandler {
	private final float seconds;
	private final ITimerCallback callback;
	private float elapsed;
	private boolean fired;

	public TimerHandler(final float pTimerSeconds, final ITimerCallback pTimerCallback) {
		this.seconds = pTimerSeconds;
		this.callback = pTimerCallback;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		if (this.fired) {
			return;
		}
		this.elapsed += pSecondsElapsed;
		if (this.elapsed >= this.seconds) {
			this.fired = true;
			this.callback.onTimePassed(this);
		}
	}

	@Override
	public void reset() {
		this.elapsed = 0;
		this.fired = false;
	}
}
