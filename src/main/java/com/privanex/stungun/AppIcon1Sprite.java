/*
 * Menu-scene sprite placed at the origin. On touch-down it calls the activity's openAppIcon1 and
 * logs the returned mode as a direct_button_clicked analytics event.
 */
package com.privanex.stungun;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Full-layout sprite placed at the origin that sends touch-downs to openAppIcon1.
 */
final class AppIcon1Sprite extends Sprite
{

	final MenuScene scene;
	
	AppIcon1Sprite(MenuScene scene, TextureRegion backgroundRegion, VertexBufferObjectManager manager)
	{
		super(0, 0, backgroundRegion, manager);
		this.scene = scene;
	}

	@Override
	public final boolean onAreaTouched(TouchEvent sceneTouchEvent, float touchAreaLocalX,
			float touchAreaLocalY)
	{

		super.onAreaTouched(sceneTouchEvent, touchAreaLocalX, touchAreaLocalY);
		// Only touch-down acts. The superclass still sees every event, and true is always
		// returned, so the touch counts as handled.
		if (sceneTouchEvent.isActionDown())
		{
			MenuScene scene = this.scene;
			int directButtonMode = scene.activity.openAppIcon1();
			// Modes below -3 skip logging. For example, a return of -2 logs the parameter
			// directButtonMode_=_-2.
			if (directButtonMode >= -3)
			{
				String param = "directButtonMode_=_" + Integer.toString(directButtonMode);
				scene.activity.logAnalyticsEvent("direct_button_clicked", param);
			}
		}
		
		return true;
	}
}
