/*
 * Per-frame handler that, while the owning scene is running, flips the background between black
 * and white (switching the device flash on and off with it) each time flashInterval milliseconds
 * pass. Separately, it gives four animated sprites random tiles each time animInterval
 * milliseconds pass. Both timers use wall-clock time and write their last firing time back onto
 * the scene, so frame rate does not set the pace.
 */
package com.privanex.stungun;

import org.andengine.engine.handler.IUpdateHandler;

final class BlinkUpdateHandler implements IUpdateHandler {
    final StunGunScene2 owner;

    BlinkUpdateHandler(StunGunScene2 stunGunScene) {
        owner = stunGunScene;
    }

    @Override
    public final void onUpdate(float f) {
        StunGunScene2 stunGunScene = owner;
        // Nothing changes while the scene is not running, and both time stamps keep their old
        // values, so the first frame after resuming can fire both timers at once.
        if (stunGunScene.running) {
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - stunGunScene.lastFlashTime > stunGunScene.flashInterval) {
                stunGunScene.lastFlashTime = currentTimeMillis;
                // White is chosen only when the sprite is currently black; any other color, white
                // included, falls to the else branch and becomes black. With flashEnabled false
                // neither branch runs and the color stays as it is.
                if (stunGunScene.backgroundSprite.getColor().equals(stunGunScene.activity.blackColor) && stunGunScene.activity.flashEnabled) {
                    stunGunScene.backgroundSprite.setColor(stunGunScene.activity.whiteColor);
                    if (stunGunScene.activity.hasFlash && stunGunScene.activity.flashEnabled) {
                        MainActivity.turnFlashOn(stunGunScene.activity);
                    }
                } else if (stunGunScene.activity.flashEnabled) {
                    stunGunScene.backgroundSprite.setColor(stunGunScene.activity.blackColor);
                    if (stunGunScene.activity.hasFlash) {
                        MainActivity.turnFlashOff(stunGunScene.activity);
                    }
                }
            }
            if (currentTimeMillis - stunGunScene.lastAnimTime > stunGunScene.animInterval) {
                stunGunScene.lastAnimTime = currentTimeMillis;
                // nextInt(32) yields 0 to 31, so each tiled region needs at least 32 tiles for
                // every index to be valid.
                stunGunScene.flashSprite.setCurrentTileIndex(stunGunScene.activity.random.nextInt(32));
                stunGunScene.sparkSprite.setCurrentTileIndex(stunGunScene.activity.random.nextInt(32));
                stunGunScene.sirenSprite.setCurrentTileIndex(stunGunScene.activity.random.nextInt(32));
                stunGunScene.boltSprite.setCurrentTileIndex(stunGunScene.activity.random.nextInt(32));
            }
        }
    }

    @Override
    public final void reset() {
    }
}
