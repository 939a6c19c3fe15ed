/*
 * A 60x60 toggle that flips the activity's flashEnabled flag on touch-down. Turning it off resets
 * the owner's background to white, switches the flash off and greys the button to half brightness.
 * Turning it on restores full brightness. Either way, the flag is then saved and the owner's
 * toggles are refreshed.
 */
package com.privanex.stungun;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class MusicToggleButton extends Sprite {
	final BaseScene owner;

	MusicToggleButton(BaseScene gameScene, float x, float y, TextureRegion region, VertexBufferObjectManager vertexBufferObjectManager) {
		super(x, y, 60, 60, region, vertexBufferObjectManager);
		this.owner = gameScene;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			if (this.owner.activity.flashEnabled) {
				this.owner.activity.flashEnabled = false;
				this.owner.backgroundSprite.setColor(this.owner.activity.whiteColor);
				MainActivity.turnFlashOff(this.owner.activity);
				this.setColor(0.5F, 0.5F, 0.5F);
			} else {
				this.owner.activity.flashEnabled = true;
				this.setColor(1.0F, 1.0F, 1.0F);
			}

			// Saving happens after the flag changes, so the stored value always matches the new
			// state.
			this.owner.activity.savePreferences();
			this.owner.refreshToggles();
		}

		return true;
	}
}
