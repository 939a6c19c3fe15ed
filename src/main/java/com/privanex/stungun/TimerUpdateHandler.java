/*
 * Per-frame countdown for the page-select scene. When inactiveTint reaches zero, it is reloaded
 * from activeTint and the pages are laid out again. The activity's adCooldown also counts down and
 * is raised to -1 whenever it has gone below zero at a reload.
 */
package com.privanex.stungun;

import org.andengine.engine.handler.IUpdateHandler;

final class TimerUpdateHandler implements IUpdateHandler {
	TimerUpdateHandler(final PageSelectScene level) {
		scene = level;
	}

	final PageSelectScene scene;

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		PageSelectScene level = scene;
		level.inactiveTint -= pSecondsElapsed;
		MainActivity activity = level.activity;
		activity.adCooldown -= pSecondsElapsed;
		if (level.inactiveTint <= 0f) {
			level.inactiveTint = level.activeTint;
			if (activity.adCooldown < 0f) activity.adCooldown = -1f;
			level.layoutPages();
		}

	}

	@Override
	public void reset() {
	}
}
