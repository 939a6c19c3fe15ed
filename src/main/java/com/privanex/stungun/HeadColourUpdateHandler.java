/*
 * Per-frame engine handler that, while the scene is active, runs two separate wall-clock timers.
 * Every blinkDuration milliseconds it swaps the background between black and white, with the torch
 * following where present, and gives restoreSprite a random colour. Every vibrateInterval
 * milliseconds it sets three animated sprites to random frames. Timestamps are written back to the
 * scene, so changing lastFlashTime or lastVibrateTime there restarts a timer.
 */
package com.privanex.stungun;

import org.andengine.engine.handler.IUpdateHandler;

final class HeadColourUpdateHandler implements IUpdateHandler 
{		
	final GameScene scene;
	
	HeadColourUpdateHandler(final GameScene gameScene)
	{
		this.scene = gameScene;
	}
	
	@Override 
	public final void reset() { }
	
	@Override
	public final void onUpdate(final float pSecond) 
	{	
		final GameScene scene = this.scene;
		if (scene.isActive)
		{
			final long time = System.currentTimeMillis();
			//flashing text and background color effect
			if(time - scene.lastFlashTime > scene.blinkDuration) 
			{
				scene.lastFlashTime = time;
				final MainActivity activity;
				// The background alternates black and white each flash period while flashing is on,
				// and the torch follows it on devices that have one.
				if(scene.backgroundSprite.getColor().equals(scene.activity.blackColor) && scene.activity.flashEnabled)
            	{
            		scene.backgroundSprite.setColor(scene.activity.whiteColor);
            		activity = scene.activity;
            		if (activity.hasFlash && activity.flashEnabled) MainActivity.turnFlashOn(activity);
            	}
            	else if(scene.activity.flashEnabled)
            	{
            		scene.backgroundSprite.setColor(scene.activity.blackColor);
            		activity = scene.activity;
            		if (activity.hasFlash) MainActivity.turnFlashOff(activity);
            	}
				// Each channel is nextInt(81)/100 plus an offset, so red spans 0.1 to 0.9 and
				// green and blue 0.2 to 1.0; a draw of 40 for green gives 0.4 + 0.2 = 0.6.
				scene.restoreSprite.setColor(scene.activity.random.nextInt(81) / 100f + 0.1f, scene.activity.random.nextInt(81) / 100f + 0.2f, scene.activity.random.nextInt(81) / 100f + 0.2f);
			}
			if(time - scene.lastVibrateTime > scene.vibrateInterval)
			{
				//pick random animation frames
				scene.lastVibrateTime = time;
				// nextInt(32) yields frames 0 to 31, which assumes each of these sprites has at
				// least 32 tiles.
				scene.nonPremAnim1.setCurrentTileIndex(scene.activity.random.nextInt(32));
				scene.nonPremAnim2.setCurrentTileIndex(scene.activity.random.nextInt(32));
				scene.nonPremAnim3.setCurrentTileIndex(scene.activity.random.nextInt(32));
			}
		}
	}
}
