/*
 * A scene touch listener for the ready scene: a press calls resume and a release calls hideScene,
 * so the two bracket each touch. Move and other events are still reported as handled.
 */
package com.privanex.stungun;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

final class PressTouchListener implements IOnSceneTouchListener {
    final ReadyScene owner;

    PressTouchListener(ReadyScene readyScene) {
        this.owner = readyScene;
    }

    @Override // org.andengine.entity.scene.IOnSceneTouchListener
    public final boolean onSceneTouchEvent(Scene scene, TouchEvent touchEvent) {
        if (touchEvent.isActionDown()) {
            this.owner.resume();
        } else if (touchEvent.isActionUp()) {
            this.owner.hideScene();
        }
        return true;
    }
}
