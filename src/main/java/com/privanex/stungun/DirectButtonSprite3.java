package com.privanex.stungun;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A direct button identical to the others except that it calls handleDirectButton3.
 */
final class DirectButtonSprite3 extends Sprite
{

	final MenuScene scene;
	
	/**
	 * The analytics rule matches the other direct buttons: only results of -3 or above are logged.
	 */
	DirectButtonSprite3(MenuScene scene, TextureRegion backgroundRegion, VertexBufferObjectManager manager)
	{
		super(0, 0, backgroundRegion, manager);
		this.scene = scene;
	}

	@Override
	public final boolean onAreaTouched(TouchEvent sceneTouchEvent, float touchAreaLocalX,
			float touchAreaLocalY)
	{

		// The superclass sees the touch first; this override always returns true.
		super.onAreaTouched(sceneTouchEvent, touchAreaLocalX, touchAreaLocalY);
		if (sceneTouchEvent.isActionDown())
		{
			MenuScene scene = this.scene;
			// This button goes through the third direct-button handler.
			int nativeAdsType = scene.activity.handleDirectButton3();
			if (nativeAdsType >= -3)
			{
				String param = "directButtonMode_=_" + Integer.toString(nativeAdsType);
				scene.activity.logAnalyticsEvent("direct_button_clicked", param);
			}
		}

		return true;
	}
}
