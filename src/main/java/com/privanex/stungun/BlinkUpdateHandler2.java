package com.privanex.stungun;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.Entity;

final class BlinkUpdateHandler2 implements IUpdateHandler {
    final ReadyScene owner;

    BlinkUpdateHandler2(ReadyScene readyScene) {
        this.owner = readyScene;
    }

    @Override // org.andengine.engine.handler.IUpdateHandler
    public final void onUpdate(float f) {
        if (this.owner.active) {
            long currentTimeMillis = System.currentTimeMillis();
            ReadyScene readyScene = this.owner;
            if (currentTimeMillis - readyScene.elapsed > readyScene.period) {
                ReadyScene readyScene2 = this.owner;
                readyScene2.elapsed = currentTimeMillis;
                // Colours alternate only while flashEnabled is set, and the hardware flash follows
                // only when the device hasFlash.
                if (readyScene2.backgroundSprite.getColor().equals(this.owner.activity.blackColor) && this.owner.activity.flashEnabled) {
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
            ReadyScene readyScene3 = this.owner;
            if (currentTimeMillis - readyScene3.lastTime > readyScene3.delay) {
                ReadyScene readyScene4 = this.owner;
                readyScene4.lastTime = currentTimeMillis;
                // Picks a random tile from 0 to 15 on each sprite, which assumes 16 tiles per
                // region.
                readyScene4.animatedSpriteA.setCurrentTileIndex(this.owner.activity.random.nextInt(16));
                this.owner.animatedSpriteB.setCurrentTileIndex(this.owner.activity.random.nextInt(16));
            }
            ReadyScene readyScene5 = this.owner;
            // f is the frame time in seconds. For example, with a 0.5 interval and 60 fps the
            // background toggles about every 30 frames.
            readyScene5.spacingX -= f;
            if (readyScene5.spacingX <= 0.0f) {
                ReadyScene readyScene6 = this.owner;
                readyScene6.spacingX = readyScene6.spacingY;
                Entity entity = this.owner.backgroundSprite2;
                entity.setVisible(!entity.isVisible());
            }
        }
    }

    @Override // org.andengine.engine.handler.IUpdateHandler
    public final void reset() {
    }
}
