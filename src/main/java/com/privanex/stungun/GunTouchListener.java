/*
 * Maps touches on the stun gun scene to its two states. A press starts the effect through
 * startSceneAction; a release stops it through hideScene and then plays the one-shot sound.
 */
package com.privanex.stungun;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

final class GunTouchListener implements IOnSceneTouchListener {
    final StunGunScene scene;

    GunTouchListener(StunGunScene stunGunScene) {
        this.scene = stunGunScene;
    }

    @Override // org.andengine.entity.scene.IOnSceneTouchListener
    public final boolean onSceneTouchEvent(Scene scene, TouchEvent touchEvent) {
        if (touchEvent.isActionDown()) {
            this.scene.startSceneAction();
            return true;
        } else if (touchEvent.isActionUp()) {
            this.scene.hideScene();
            Sound sound = this.scene.sound;
            // sound is null when loading failed or after unloadResources, so a release still hides
            // the scene but plays nothing. Every event, moves included, is reported as handled.
            if (sound == null) {
                return true;
            }
            sound.play();
            return true;
        } else {
            return true;
        }
    }
}
