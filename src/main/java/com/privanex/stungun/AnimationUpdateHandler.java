package com.privanex.stungun;

import org.andengine.engine.handler.IUpdateHandler;

final class AnimationUpdateHandler implements IUpdateHandler {
    final StunGunScene scene;

    AnimationUpdateHandler(StunGunScene stunGunScene) {
        this.scene = stunGunScene;
    }

    @Override // org.andengine.engine.handler.IUpdateHandler
    public final void onUpdate(float f) {
        // Nothing changes unless the trigger is held.
        if (!this.scene.running) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        StunGunScene stunGunScene = this.scene;
        // With colorInterval 80 the background and torch toggle at most every 80 ms, about 6 full
        // flashes per second.
        if (currentTimeMillis - stunGunScene.lastColorTick > stunGunScene.colorInterval) {
            this.scene.lastColorTick = currentTimeMillis;
            // Only flips from black to white when flashing is enabled; with flashing disabled the
            // colour is left unchanged.
            if (this.scene.backgroundSprite.getColor().equals(this.scene.activity2.blackColor) && this.scene.activity2.flashEnabled) {
                this.scene.backgroundSprite.setColor(this.scene.activity2.whiteColor);
                if (this.scene.activity2.hasFlash && this.scene.activity2.flashEnabled) {
                    MainActivity.turnFlashOn(this.scene.activity2);
                }
            } else if (this.scene.activity2.flashEnabled) {
                this.scene.backgroundSprite.setColor(this.scene.activity2.blackColor);
                if (this.scene.activity2.hasFlash) {
                    MainActivity.turnFlashOff(this.scene.activity2);
                }
            }
        }
        StunGunScene stunGunScene2 = this.scene;
        // Sparks change frame at most every 40 ms, independently of the colour toggle.
        if (currentTimeMillis - stunGunScene2.lastTileTick > stunGunScene2.tileInterval) {
            this.scene.lastTileTick = currentTimeMillis;
            // Pick a random frame out of the 4x8 spark animation
            this.scene.leftSprite.setCurrentTileIndex(this.scene.activity2.random.nextInt(32));
            this.scene.rightSprite.setCurrentTileIndex(this.scene.activity2.random.nextInt(32));
        }
    }

    @Override // org.andengine.engine.handler.IUpdateHandler
    public final void reset() {
    }
}
