/*
 * Scene touch listener: finger down starts the shock, finger up hides the scene, and every event
 * is reported as handled.
 */
package com.privanex.stungun;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

final class GameTouchListener implements IOnSceneTouchListener {
    final StunGunScene2 owner;

    GameTouchListener(StunGunScene2 stunGunScene) {
        owner = stunGunScene;
    }

    @Override
    public final boolean onSceneTouchEvent(Scene scene, TouchEvent touchEvent) {
        if (touchEvent.isActionDown()) {
            owner.startShock();
            return true;
        } else if (!touchEvent.isActionUp()) {
            return true;
        } else {
            owner.hideScene();
            return true;
        }
    }
}
