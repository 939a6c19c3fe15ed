/*
 * A menu sprite built at the origin. On each touch-down it calls openAppIcon4 on the menu scene's
 * activity and logs a direct_button_clicked analytics event that carries the returned mode.
 */
package com.privanex.stungun;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class AppIcon4Sprite extends Sprite {
final MenuScene outer;
		
		AppIcon4Sprite(final MenuScene sc, 
				final TextureRegion region, 
				final VertexBufferObjectManager o) {
			super(0, 0, region, o);
			this.outer = sc;
		}
		@Override
		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
				final float pTouchAreaLocalX,
				final float pTouchAreaLocalY) {
			super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			if (pSceneTouchEvent.isActionDown()) {
				int directButtonMode = this.outer.activity.openAppIcon4();
				// Modes below -3 go unlogged; a return of 2, for example, logs the parameter
				// directButtonMode_=_2.
				if (directButtonMode >= -3) {
					String sb = "directButtonMode_=_" + Integer.toString(directButtonMode);
			        outer.activity.logAnalyticsEvent("direct_button_clicked", sb);
				}
			}
			// Every touch phase is reported as handled, not only the down event.
			return true;
		}
	}
