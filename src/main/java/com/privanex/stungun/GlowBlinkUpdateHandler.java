/*
 * A per-frame update handler that drives the ready scene's effects while its active flag is set.
 * Each period it toggles the background between the activity's black and white colors and switches
 * the device flash to match. Each delay it gives two animated sprites random tiles, and it counts
 * spacingX down by frame time to blink a second background. All timing state lives in fields of
 * the owning scene.
 */
package com.privanex.stungun;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.Entity;

final class GlowBlinkUpdateHandler implements IUpdateHandler {
    final ReadyScene owner;

    GlowBlinkUpdateHandler(ReadyScene readyScene) {
        this.owner = readyScene;
    }

    @Override // org.andengine.engine.handler.IUpdateHandler
    public final void onUpdate(float f) {
        if (this.owner.active) {
            long currentTimeMillis = System.currentTimeMillis();
            // elapsed holds the last toggle time in milliseconds, so a period of 100 toggles about
            // every 100 ms, giving one full black-white cycle every 200 ms.
            if (currentTimeMillis - this.owner.elapsed > this.owner.period) {
                this.owner.elapsed = currentTimeMillis;
                // Black turns white only when flashEnabled; with it off, neither branch runs and
                // the color stays as it is.
                if (this.owner.backgroundSprite.getColor().equals(this.owner.activity.blackColor) && this.owner.activity.flashEnabled) {
                    this.owner.backgroundSprite.setColor(this.owner.activity.whiteColor);
                    if (this.owner.activity.hasFlash && this.owner.activity.flashEnabled) {
                        MainActivity.turnFlashOn(this.owner.activity);
                    }
                } else if (this.owner.activity.flashEnabled) {
                    this.owner.backgroundSprite.setColor(this.owner.activity.blackColor);
                    if (this.owner.activity.hasFlash) {
                        MainActivity.turnFlashOff(this.owner.activity);
                    }
                }
            }
            if (currentTimeMillis - this.owner.lastTime > this.owner.delay) {
                this.owner.lastTime = currentTimeMillis;
                // nextInt(16) yields 0 to 15, so each sprite's tiled region needs at least 16
                // tiles.
                this.owner.animatedSpriteA.setCurrentTileIndex(this.owner.activity.random.nextInt(16));
                this.owner.animatedSpriteB.setCurrentTileIndex(this.owner.activity.random.nextInt(16));
            }
            // f is the seconds since the last frame; spacingY is the reload value, so 0.5 flips
            // the second background about twice a second.
            this.owner.spacingX -= f;
            if (this.owner.spacingX <= 0.0f) {
                this.owner.spacingX = this.owner.spacingY;
                Entity entity = this.owner.backgroundSprite2;
                entity.setVisible(!entity.isVisible());
            }
        }
    }

    @Override // org.andengine.engine.handler.IUpdateHandler
    public final void reset() {
    }
}
