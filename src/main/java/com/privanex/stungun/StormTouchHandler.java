/*
 * Press-and-hold control for a LightningScene. Touch-down plays the sound at rate 1.0 only if the
 * scene is not yet active, then calls startStorm; touch-up calls hideScene. Every event is
 * reported as consumed.
 */
package com.privanex.stungun;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

final class StormTouchHandler implements IOnSceneTouchListener {
    StormTouchHandler(final LightningScene scene) {
        this.scene = scene;
    }

    final LightningScene scene;

    @Override
    public final boolean onSceneTouchEvent(final Scene scene, final TouchEvent eventObject) {
        if (eventObject.isActionDown()) {
            LightningScene lightningScene = this.scene;
            if (!lightningScene.active && lightningScene.sound != null) {
                this.scene.sound.setRate(1.0F);
                this.scene.sound.play();
            }
            this.scene.startStorm();
        } else if (eventObject.isActionUp()) this.scene.hideScene();
        return true;
    }
}
