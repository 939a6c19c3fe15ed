/*
 * Background thread that posts an AlertDialogTask to the menu activity's UI thread, then sleeps
 * 300 ms before ending.
 */
package com.privanex.stungun;

final class DelayedDialogThread extends Thread
{
	final TouchStartSprite sprite;

	DelayedDialogThread(TouchStartSprite sprite)
	{
		this.sprite = sprite;
	}

	@Override
	public final void run()
	{
		try
		{
			sprite.scene.activity.runOnUiThread(new AlertDialogTask(this));
			Thread.sleep(300);
		}
		catch (InterruptedException e)
		{
			e.printStackTrace();
		}
	}
}
