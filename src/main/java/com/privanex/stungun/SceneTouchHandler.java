/*
 * Drives the lightning effect with touches anywhere on the scene. A press starts the effects. A
 * release plays the end sound if the scene is running and the sound is loaded, then hides the
 * scene. Every touch event is consumed.
 */
package com.privanex.stungun;

import org.andengine.entity.scene.Scene;

final class SceneTouchHandler implements org.andengine.entity.scene.IOnSceneTouchListener {

    final LightningGameScene scene;

    SceneTouchHandler(LightningGameScene scene) {
        this.scene = scene;
    }

    @Override
    public final boolean onSceneTouchEvent(Scene pScene, org.andengine.input.touch.TouchEvent pSceneTouchEvent) {
        if(pSceneTouchEvent.isActionDown()) {
            scene.startEffects();
        } else if(pSceneTouchEvent.isActionUp()){
            if(scene.running) {
                if (scene.endSound != null) {
                    scene.endSound.play();
                }
            }
            scene.hideScene();
        }
        return true;
    }
}
