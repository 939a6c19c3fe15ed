package com.privanex.stungun;

import org.andengine.engine.handler.IUpdateHandler;

/**
 * Frame-driven flasher and spark shuffler that does work only while the scene is active.
 */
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
			// Each time the period passes, the background switches between black and white, and
			// the torch follows when one exists.
			if ((now - scene.elapsed) > scene.period)
			{
				scene.elapsed = now;
				// This checks flashEnabled, so turning flashing off freezes the background colour.
				if ((scene.backgroundSprite.getColor().equals((scene.activity6.blackColor)))
						&& (scene.activity6.flashEnabled))
				{
					scene.backgroundSprite.setColor(scene.activity6.whiteColor);

					if ((scene.activity6.hasFlash) && (scene.activity6.flashEnabled))
					{
						MainActivity.turnFlashOn(scene.activity6);
					}
				}
				else if (scene.activity6.flashEnabled)
				{
					scene.backgroundSprite.setColor(scene.activity6.blackColor);

					if (scene.activity6.hasFlash)
					{
						MainActivity.turnFlashOff(scene.activity6);
					}
				}
			}
			// Picks a new random frame, 0 to 31 from the 32-tile sheet, for each spark on its own
			// timer.
			if ((now - scene.offset) > scene.delay)
			{
				scene.offset = now;
				for (int i = 0; i < scene.spriteCount; i++)
				{
					scene.sparks[i].setCurrentTileIndex(scene.activity6.random.nextInt(32));
				}
			}
		}
	}

	@Override
	public final void reset()
	{

	}
}
