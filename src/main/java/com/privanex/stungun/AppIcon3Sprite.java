/*
 * Origin-placed menu sprite whose touch-down calls openAppIcon3 and sends the returned mode to
 * analytics under direct_button_clicked.
 */
package com.privanex.stungun;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A direct button identical to the others except that it calls openAppIcon3.
 */
final class AppIcon3Sprite extends Sprite
{

	final MenuScene scene;
	
	AppIcon3Sprite(MenuScene scene, TextureRegion backgroundRegion, VertexBufferObjectManager manager)
	{
		super(0, 0, backgroundRegion, manager);
		this.scene = scene;
	}

	@Override
	public final boolean onAreaTouched(TouchEvent sceneTouchEvent, float touchAreaLocalX,
			float touchAreaLocalY)
	{

		super.onAreaTouched(sceneTouchEvent, touchAreaLocalX, touchAreaLocalY);
		// Every event goes through the superclass handler. Only touch-down opens the target, and
		// true is returned regardless.
		if (sceneTouchEvent.isActionDown())
		{
			MenuScene scene = this.scene;
			int directButtonMode = scene.activity.openAppIcon3();
			// Values of -3 or higher are logged. For example, 0 yields directButtonMode_=_0, while
			// -4 logs nothing.
			if (directButtonMode >= -3)
			{
				String param = "directButtonMode_=_" + Integer.toString(directButtonMode);
				scene.activity.logAnalyticsEvent("direct_button_clicked", param);
			}
		}

		return true;
	}
}
