/*
 * A 60x60 sprite fixed at x 10. On touch-down it records "continueScene" as the current scene
 * name, switches the engine to the settings scene and hides the owning scene. It returns true for
 * every touch phase.
 */
package com.privanex.stungun;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class ContinueSceneButton extends Sprite {
	final BaseScene owner;

	ContinueSceneButton(BaseScene gameScene, float y, TextureRegion region, VertexBufferObjectManager vertexBufferObjectManager) {
		super(10, y, 60, 60, region, vertexBufferObjectManager);
		this.owner = gameScene;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			// The settings scene is reached through owner.activity.settingsScene.activity, so
			// settingsScene must already exist when this is touched.
			this.owner.activity.settingsScene.activity.currentSceneName = "continueScene";
			this.owner.activity.settingsScene.activity.mEngine.setScene(this.owner.activity.settingsScene.activity.settingsScene);
			
			this.owner.hideScene();
		}

		return true;
	}
}
