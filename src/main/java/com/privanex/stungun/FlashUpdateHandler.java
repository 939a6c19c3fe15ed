/*
 * Per-frame handler for a GunScene. While the scene is active, it flips the background between
 * black and white, with the flash following, once each period milliseconds. It also assigns random
 * spark tiles once each delay milliseconds. Both timers compare wall-clock time with timestamps
 * stored on the scene in elapsed and offset.
 */
package com.privanex.stungun;

import org.andengine.engine.handler.IUpdateHandler;

final class FlashUpdateHandler implements IUpdateHandler
{
	final GunScene scene;

	FlashUpdateHandler(GunScene scene)
	{
		this.scene = scene;
	}

	@Override
	public final void onUpdate(float pSecondsElapsed)
	{
		if (scene.active)
		{
			long now = System.currentTimeMillis();
			if ((now - scene.elapsed) > scene.period)
			{
				scene.elapsed = now;
				// A black background with flash enabled turns white and the flash comes on. Any
				// other color turns black with the flash off, but only while flash is enabled.
				if ((scene.backgroundSprite.getColor().equals((scene.activity.blackColor)))
						&& (scene.activity.flashEnabled))
				{
					scene.backgroundSprite.setColor(scene.activity.whiteColor);

					if ((scene.activity.hasFlash) && (scene.activity.flashEnabled))
					{
						MainActivity.turnFlashOn(scene.activity);
					}
				}
				else if (scene.activity.flashEnabled)
				{
					scene.backgroundSprite.setColor(scene.activity.blackColor);

					if (scene.activity.hasFlash)
					{
						MainActivity.turnFlashOff(scene.activity);
					}
				}
			}
			if ((now - scene.offset) > scene.delay)
			{
				scene.offset = now;
				for (int i = 0; i < scene.spriteCount; i++)
				{
					// Each of the first spriteCount sparks gets a random tile index from 0 to 31.
					scene.sparks[i].setCurrentTileIndex(scene.activity.random.nextInt(32));
				}
			}
		}
	}

	@Override
	public final void reset()
	{

	}
}
