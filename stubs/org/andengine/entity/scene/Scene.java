// Stand-in for AndEngine GLES2 (headless, no GL): root entity with a background, update handlers,
// touch areas and a scene touch listener (GLES2 Scene.onSceneTouchEvent rules).
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private final ArrayList<IUpdateHandler> updateHandlers = new ArrayList<>();
	private final ArrayList<ITouchArea> touchAreas = new ArrayList<>();
	private Background background;
	private IOnSceneTouchListener onSceneTouchListener;
	private boolean frontToBack;
	private boolean touchAreaBindingOnActionDown;
	private ITouchArea boundTouchArea;

	public Scene() {
	}

	public void setBackground(final Background pBackground) {
		this.background = pBackground;
	}

	// Update handlers

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.updateHandlers.add(pUpdateHandler);
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		for (final IUpdateHandler updateHandler : this.updateHandlers.toArray(new IUpdateHandler[0])) {
			updateHandler.onUpdate(pSecondsElapsed);
		}
		super.onManagedUpdate(pSecondsElapsed);
	}

	// Touch

	public void registerTouchArea(final ITouchArea pTouchArea) {
		this.touchAreas.add(pTouchArea);
	}

	public boolean unregisterTouchArea(final ITouchArea pTouchArea) {
		if (this.boundTouchArea == pTouchArea) {
			this.boundTouchArea = null;
		}
		return this.touchAreas.remove(pTouchArea);
	}

	public void setTouchAreaBindingOnActionDownEnabled(final boolean pEnabled) {
		this.touchAreaBindingOnActionDown = pEnabled;
		if (!pEnabled) {
			this.boundTouchArea = null;
		}
	}

	// Areas are tried in reverse registration order (default: registration order).
	public void setOnAreaTouchTraversalFrontToBack() {
		this.frontToBack = true;
	}

	public void setOnSceneTouchListener(final IOnSceneTouchListener pOnSceneTouchListener) {
		this.onSceneTouchListener = pOnSceneTouchListener;
	}

	// A touch in scene coordinates. Visibility is not checked. With binding, the area that consumed
	// a DOWN gets the following MOVE/UP wherever they are; UP or CANCEL releases it.
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		final float x = pSceneTouchEvent.getX();
		final float y = pSceneTouchEvent.getY();
		final boolean down = pSceneTouchEvent.isActionDown();
		// One binding covers every touch here, while AndEngine keeps a separate bound area for
		// each pointer id.
		if (!down && this.touchAreaBindingOnActionDown && this.boundTouchArea != null) {
			final ITouchArea bound = this.boundTouchArea;
			final int action = pSceneTouchEvent.getAction();
			if (action == TouchEvent.ACTION_UP || action == TouchEvent.ACTION_CANCEL) {
				this.boundTouchArea = null;
			}
			if (touchArea(bound, pSceneTouchEvent, x, y)) {
				return true;
			}
		}
		final ITouchArea[] areas = this.touchAreas.toArray(new ITouchArea[0]);
		final int count = areas.length;
		for (int n = 0; n < count; n++) {
			final ITouchArea area = areas[this.frontToBack ? count - 1 - n : n];
			if (area.contains(x, y) && touchArea(area, pSceneTouchEvent, x, y)) {
				if (down && this.touchAreaBindingOnActionDown) {
					this.boundTouchArea = area;
				}
				return true;
			}
		}
		return this.onSceneTouchListener != null && this.onSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
	}

	private static boolean touchArea(final ITouchArea pArea, final TouchEvent pEvent, final float pX, final float pY) {
		final float[] local = pArea.convertSceneToLocalCoordinates(pX, pY);
		return pArea.onAreaTouched(pEvent, local[0], local[1]);
	}
}
