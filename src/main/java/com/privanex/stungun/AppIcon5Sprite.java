/*
 * Follows the same touch flow as the other app icon sprites: it starts at the origin, and only a
 * touch-down triggers the activity call and the analytics event.
 */
package com.privanex.stungun;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Menu button logging clicks with the mode from openAppIcon5.
 */
final class AppIcon5Sprite extends Sprite {
final MenuScene layer;
		
		AppIcon5Sprite(final MenuScene sc, 
				final TextureRegion region, 
				final VertexBufferObjectManager o) {
			super(0, 0, region, o);
			this.layer = sc;
		}
		@Override
		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
				final float pTouchAreaLocalX,
				final float pTouchAreaLocalY) {
			super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			if (pSceneTouchEvent.isActionDown()) {
				int directButtonMode = this.layer.activity.openAppIcon5();
				// Returned modes of -3 and above are logged, so -3 gives directButtonMode_=_-3
				// while -4 logs nothing.
				if (directButtonMode >= -3) {
					String sb = "directButtonMode_=_" + Integer.toString(directButtonMode);
			        this.layer.activity.logAnalyticsEvent("direct_button_clicked", sb);
				}
			}
			// Returns true for move and up events too, so each phase counts as consumed.
			return true;
		}
	}
