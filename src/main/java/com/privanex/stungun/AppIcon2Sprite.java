/*
 * Menu-scene sprite at the origin whose touch-down calls openAppIcon2 and reports the returned
 * mode as a direct_button_clicked analytics event.
 */
package com.privanex.stungun;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A direct button identical to the others except that it calls openAppIcon2.
 */
final class AppIcon2Sprite extends Sprite
{

	final MenuScene scene;
	
	AppIcon2Sprite(MenuScene scene, TextureRegion backgroundRegion, VertexBufferObjectManager manager)
	{
		super(0, 0, backgroundRegion, manager);
		this.scene = scene;
	}

	@Override
	public final boolean onAreaTouched(TouchEvent sceneTouchEvent, float touchAreaLocalX,
			float touchAreaLocalY)
	{

		super.onAreaTouched(sceneTouchEvent, touchAreaLocalX, touchAreaLocalY);
		// The superclass handler runs first for every event, but only a touch-down triggers the
		// open. The method always returns true.
		if (sceneTouchEvent.isActionDown())
		{
			MenuScene scene = this.scene;
			int directButtonMode = scene.activity.openAppIcon2();
			// A result under -3 is not logged. For example, 1 becomes the parameter
			// directButtonMode_=_1.
			if (directButtonMode >= -3)
			{
				String param = "directButtonMode_=_" + Integer.toString(directButtonMode);
				scene.activity.logAnalyticsEvent("direct_button_clicked", param);
			}
		}

		return true;
	}
}
