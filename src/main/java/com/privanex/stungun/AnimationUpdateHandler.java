/*
 * Per-frame handler for StunGunScene that acts only while the scene's running flag is set. It
 * alternates the background between black and white, switching the camera flash in step, and
 * shuffles the frames of both spark sprites, each on its own millisecond timer kept in the scene's
 * fields.
 */
package com.privanex.stungun;

import org.andengine.engine.handler.IUpdateHandler;

final class AnimationUpdateHandler implements IUpdateHandler {
    final StunGunScene scene;

    AnimationUpdateHandler(StunGunScene stunGunScene) {
        this.scene = stunGunScene;
    }

    @Override // org.andengine.engine.handler.IUpdateHandler
    public final void onUpdate(float f) {
        if (!this.scene.running) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // With colorInterval at 80, a toggle fires once more than 80 ms have passed, and a
        // lastColorTick of 0 toggles on the first running frame. When flashEnabled is false,
        // neither branch runs and the colour stays.
        if (currentTimeMillis - this.scene.lastColorTick > this.scene.colorInterval) {
            this.scene.lastColorTick = currentTimeMillis;
            if (this.scene.backgroundSprite.getColor().equals(this.scene.activity.blackColor) && this.scene.activity.flashEnabled) {
                this.scene.backgroundSprite.setColor(this.scene.activity.whiteColor);
                if (this.scene.activity.hasFlash && this.scene.activity.flashEnabled) {
                    MainActivity.turnFlashOn(this.scene.activity);
                }
            } else if (this.scene.activity.flashEnabled) {
                this.scene.backgroundSprite.setColor(this.scene.activity.blackColor);
                if (this.scene.activity.hasFlash) {
                    MainActivity.turnFlashOff(this.scene.activity);
                }
            }
        }
        if (currentTimeMillis - this.scene.lastTileTick > this.scene.tileInterval) {
            this.scene.lastTileTick = currentTimeMillis;
            // Pick a random frame out of the 4x8 spark animation
            this.scene.leftSprite.setCurrentTileIndex(this.scene.activity.random.nextInt(32));
            // Each sprite draws its own index from 0 to 31, so the two sparks usually show
            // different frames.
            this.scene.rightSprite.setCurrentTileIndex(this.scene.activity.random.nextInt(32));
        }
    }

    @Override // org.andengine.engine.handler.IUpdateHandler
    public final void reset() {
    }
}
