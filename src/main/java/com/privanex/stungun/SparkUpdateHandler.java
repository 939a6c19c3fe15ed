/*
 * Per-frame driver for a LightningScene, active only while scene.active is set. It flips the
 * background between black and white on a fixed period, with the device flash following. Once
 * strikeDuration has passed, it reveals the bolts and plays the sound a single time. On every
 * frame it re-randomises the bolt and drop sprites.
 */
package com.privanex.stungun;

import org.andengine.engine.handler.IUpdateHandler;
import util.RandomHolder;

final class SparkUpdateHandler implements IUpdateHandler {
    final LightningScene scene;

    SparkUpdateHandler(final LightningScene scene) {
        super();
        this.scene = scene;
    }

    @Override
    public final void onUpdate(float pSecondsElapsed) {
        final LightningScene scene = this.scene;
        if (scene.active) {
            long currentMillis = System.currentTimeMillis();
            // Each time flashPeriod ms have passed since the last toggle, the background may flip.
            // Both branches require flashEnabled, so with it off nothing changes except that
            // flashStartTime still moves on.
            if (currentMillis - scene.flashStartTime > scene.flashPeriod) {
                scene.flashStartTime = currentMillis;

                // A black background turns white and the flash switches on; any other colour turns
                // black and the flash switches off.
                if (scene.backgroundSprite.getColor().equals(scene.activity.blackColor)
                        && scene.activity.flashEnabled) {
                    scene.backgroundSprite.setColor(scene.activity.whiteColor);
                    if (scene.activity.hasFlash && scene.activity.flashEnabled) {
                        MainActivity.turnFlashOn(scene.activity);
                    }
                } else if (scene.activity.flashEnabled) {
                    scene.backgroundSprite.setColor(scene.activity.blackColor);
                    if (scene.activity.hasFlash) {
                        MainActivity.turnFlashOff(scene.activity);
                    }
                }
            }

            // flashing latches the first time startTime is more than strikeDuration ms old. The
            // bolts are then shown and the sound plays at rate 0.8 only once, until flashing is
            // cleared elsewhere.
            if (!scene.flashing && currentMillis - scene.startTime > scene.strikeDuration) {
                scene.flashing = true;
                for (int i = 0; i < scene.boltCount; i++) {
                    scene.bolts[i].setVisible(true);
                }
                if (scene.sound != null) {
                    scene.sound.setRate(0.8F);
                    scene.sound.play();
                }
            }

            for (int i = 0; i < scene.boltCount; i++) {
                // Bolts get a new rotation, a position around the horizontal centre and boltY, a
                // tile from randomInt(16) and a random mirror flip every frame, so the same
                // sprites read as fresh strikes.
                scene.bolts[i].setRotation(-15.0F + RandomHolder.randomFloat(30.0F));
                scene.bolts[i].setX(MainActivity.UI_WIDTH / 2F - scene.boltWidth / 2F + RandomHolder.randomSpread(20.0F));
                scene.bolts[i].setY(scene.boltY + RandomHolder.randomSpread(scene.boltHeight * 2.0F));
                scene.bolts[i].setCurrentTileIndex(RandomHolder.randomInt(16));
                if (RandomHolder.randomInt(2) == 0) scene.bolts[i].setFlippedHorizontal(true);
                else scene.bolts[i].setFlippedHorizontal(false);
            }

            // Drops keep their position; only their tile, horizontal stretch and flip change each
            // frame.
            for (int i = 0; i < scene.dropCount; i++) {
                scene.drops[i].setCurrentTileIndex(RandomHolder.randomInt(16));
                scene.drops[i].setScaleX(1f + RandomHolder.randomFloat(0.5f));
                if (RandomHolder.randomInt(2) == 0) scene.drops[i].setFlippedHorizontal(true);
                else scene.drops[i].setFlippedHorizontal(false);
            }
        }
    }

    @Override
    public final void reset() {
    }
}
