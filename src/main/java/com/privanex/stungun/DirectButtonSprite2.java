package com.privanex.stungun;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A direct button identical to the others except that it calls handleDirectButton2.
 */
final class DirectButtonSprite2 extends Sprite
{

	final MenuScene scene;
	
	DirectButtonSprite2(MenuScene scene, TextureRegion backgroundRegion, VertexBufferObjectManager manager)
	{
		super(0, 0, backgroundRegion, manager);
		this.scene = scene;
	}

	@Override
	public final boolean onAreaTouched(TouchEvent sceneTouchEvent, float touchAreaLocalX,
			float touchAreaLocalY)
	{

		super.onAreaTouched(sceneTouchEvent, touchAreaLocalX, touchAreaLocalY);
		if (sceneTouchEvent.isActionDown())
		{
			MenuScene scene = this.scene;
			// Only results of -3 or above get logged.
			int nativeAdsType = scene.activity.handleDirectButton2();
			if (nativeAdsType >= -3)
			{
				String param = "directButtonMode_=_" + Integer.toString(nativeAdsType);
				scene.activity.logAnalyticsEvent("direct_button_clicked", param);
			}
		}

		return true;
	}
}
