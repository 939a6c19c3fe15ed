/*
 * Scene-wide touch listener that starts the game scene when a finger goes down and hides it when
 * the finger lifts, so the effect runs only while the screen is held.
 */
package com.privanex.stungun;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

final class SceneTouchListener implements IOnSceneTouchListener
{
	final GameScene scene;
	
	SceneTouchListener(final GameScene gameScene)
	{
		this.scene = gameScene;
	}
	
	@Override
	public final boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent)
	{
		final boolean actionDown = pSceneTouchEvent.isActionDown();
		final GameScene game = this.scene;
		if(actionDown)
		{
			game.start();
		}
		else if(pSceneTouchEvent.isActionUp())
		{
			game.hideScene();
		}
		// Move and other events change nothing but are still reported as handled.
		return true;
    }
}
