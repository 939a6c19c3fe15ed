/*
 * A 60x60 toggle for the activity's vibrationEnabled flag, acting on touch-down. Disabling cancels
 * any running vibration and greys the button to half brightness, while enabling restores full
 * brightness. After either branch, the value is saved and the owner's toggles are refreshed. Every
 * touch is consumed.
 */
package com.privanex.stungun;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class SfxToggleButton extends Sprite {
	final BaseScene owner;

	SfxToggleButton(BaseScene gameScene, float x, float y, TextureRegion region, VertexBufferObjectManager vertexBufferObjectManager) {
		super(x, y, 60, 60, region, vertexBufferObjectManager);
		this.owner = gameScene;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			if (this.owner.activity.vibrationEnabled) {
				this.owner.activity.vibrationEnabled = false;
				// The vibration is cancelled at once, so switching it off takes effect immediately
				// rather than when the pattern ends.
				this.owner.cancelVibration();
				this.setColor(0.5F, 0.5F, 0.5F);
			} else {
				this.owner.activity.vibrationEnabled = true;
				this.setColor(1.0F, 1.0F, 1.0F);
			}

			this.owner.activity.savePreferences();
			this.owner.refreshToggles();
		}

		return true;
	}
}
