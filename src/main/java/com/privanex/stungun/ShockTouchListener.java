/*
 * Scene touch listener for a GunScene that calls showScene on touch-down and hideScene on
 * touch-up, so the effect lasts only while pressed.
 */
package com.privanex.stungun;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

final class ShockTouchListener implements IOnSceneTouchListener
{

	final GunScene scene;

	ShockTouchListener(GunScene scene)
	{
		this.scene = scene;
	}

	@Override
	public final boolean onSceneTouchEvent(Scene pScene, TouchEvent event)
	{
		if (event.isActionDown())
		{
			scene.showScene();
		}
		else if (event.isActionUp())
		{
			scene.hideScene();
		}
		// Move and other actions are ignored but still reported as handled.
		return true;

	}

}
