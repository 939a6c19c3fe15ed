// Stand-in for AndEngine GLES2 (headless, no GL): the engine's view. Draws nothing; hands touches
// to the engine's current scene in camera coordinates (view pixels scaled to the camera size).
package org.andengine.opengl.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

/**
 * Draws nothing, unlike AndEngine, whose RenderSurfaceView is a GLSurfaceView that renders the
 * engine's frames.
 */
public class RenderSurfaceView extends View {
	private final Engine engine;

	public RenderSurfaceView(final Context pContext, final Engine pEngine) {
		super(pContext);
		this.engine = pEngine;
	}

	@Override
	public boolean onTouchEvent(final MotionEvent pMotionEvent) {
		final int action;
		switch (pMotionEvent.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				action = TouchEvent.ACTION_DOWN;
				break;
			case MotionEvent.ACTION_MOVE:
				action = TouchEvent.ACTION_MOVE;
				break;
			case MotionEvent.ACTION_UP:
				action = TouchEvent.ACTION_UP;
				break;
			case MotionEvent.ACTION_CANCEL:
				action = TouchEvent.ACTION_CANCEL;
				break;
			default:
				return true;
		}
		final Camera camera = this.engine.getCamera();
		final float x = this.getWidth() > 0 ? pMotionEvent.getX() * camera.getWidth() / this.getWidth() : pMotionEvent.getX();
		final float y = this.getHeight() > 0 ? pMotionEvent.getY() * camera.getHeight() / this.getHeight() : pMotionEvent.getY();
		final Scene scene = this.engine.getScene();
		if (scene != null) {
			scene.onSceneTouchEvent(new TouchEvent(action, x, y));
		}
		return true;
	}
}
