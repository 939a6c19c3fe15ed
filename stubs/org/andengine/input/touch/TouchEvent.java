// Stand-in for AndEngine GLES2 (headless, no GL): a touch in scene coordinates.
package org.andengine.input.touch;

import android.view.MotionEvent;

public class TouchEvent {
	public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
	public static final int ACTION_UP = MotionEvent.ACTION_UP;
	public static final int ACTION_MOVE = MotionEvent.ACTION_MOVE;
	public static final int ACTION_CANCEL = MotionEvent.ACTION_CANCEL;

	private final int action;
	private final float x;
	private final float y;

	/**
	 * AndEngine's events come from a pool via obtain() and carry a pointer id; here they carry
	 * neither.
	 */
	public TouchEvent(final int pAction, final float pX, final float pY) {
		this.action = pAction;
		this.x = pX;
		this.y = pY;
	}

	public int getAction() {
		return this.action;
	}

	public float getX() {
		return this.x;
	}

	public float getY() {
		return this.y;
	}

	public boolean isActionDown() {
		return this.action == ACTION_DOWN;
	}

	public boolean isActionUp() {
		return this.action == ACTION_UP;
	}

	public boolean isActionMove() {
		return this.action == ACTION_MOVE;
	}
}
