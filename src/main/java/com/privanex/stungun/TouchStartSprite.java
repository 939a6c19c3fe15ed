/*
 * 50×50 menu sprite that, on touch-down, starts a DelayedDialogThread, which posts the
 * touch-allowed alert to the UI thread.
 */
package com.privanex.stungun;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class TouchStartSprite extends Sprite
{

	final MenuScene scene;

	TouchStartSprite(MenuScene scene, float x, float y, TextureRegion touchStartRegion,
			VertexBufferObjectManager manager)
	{
		super(x, y, 50, 50, touchStartRegion, manager);
		this.scene = scene;
	}

	@Override
	public final boolean onAreaTouched(TouchEvent sceneTouchEvent, float touchAreaLocalX,
			float touchAreaLocalY)
	{

		// Each touch-down starts a new thread, so repeated taps can post several alerts. The
		// superclass handler is not called, and true marks the touch as handled.
		if (sceneTouchEvent.isActionDown())
		{
			DelayedDialogThread t = new DelayedDialogThread(this);
			t.start();
		}
		return true;
	}
}
