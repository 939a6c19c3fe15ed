/*
 * Per-frame handler that, while the scene is running, flips the background between black and white
 * every flickerInterval milliseconds, switching the device flash with it. On every frame it also
 * picks a new random rotation, position, frame and horizontal flip for each active spark
 * animation. It does nothing while running is false.
 */
package com.privanex.stungun;

final class SnowfallUpdateHandler implements org.andengine.engine.handler.IUpdateHandler {

    final LightningGameScene scene;

    SnowfallUpdateHandler(LightningGameScene scene) {
        this.scene = scene;
    }

    @Override
    public final void onUpdate(float pSecondsElapsed) {
        if(scene.running) {
            long now = System.currentTimeMillis();
            // Wall-clock time, not pSecondsElapsed, paces the flicker: with flickerInterval 100, a
            // flip happens on the first frame more than 100 ms after the last one.
            if(now - scene.lastFlickerTime > scene.flickerInterval) {
                scene.lastFlickerTime = now;
                // Colours are compared by value with blackColor; any other colour is treated as
                // the lit state and turned black.
                if(scene.backgroundSprite.getColor().equals(scene.activity.blackColor)) {
                    // With flashEnabled false neither branch acts, so the background keeps
                    // whichever colour it has.
                    if(scene.activity.flashEnabled) {
                        scene.backgroundSprite.setColor(scene.activity.whiteColor);
                        if(scene.activity.hasFlash) {
                            if(scene.activity.flashEnabled) {
                                MainActivity.turnFlashOn(scene.activity);
                            }
                        }
                    }
                } else if(scene.activity.flashEnabled){
                    scene.backgroundSprite.setColor(scene.activity.blackColor);
                    if(scene.activity.hasFlash){
                        MainActivity.turnFlashOff(scene.activity);
                    }
                }
            }
            // Only the first animCount entries of sparkAnimation are updated, so animCount must
            // not exceed the array length.
            for(int i = 0 ; i< scene.animCount; i++) {
                scene.sparkAnimation[i].setRotation(util.RandomHolder.randomFloat(360.0f));

                // x centres a sprite animSize wide on the screen, plus a random spread based on
                // 40; y starts at sparkSize plus a random spread based on offset * 2.
                scene.sparkAnimation[i].setX((MainActivity.UI_WIDTH / 2f - scene.animSize / 2f) + util.RandomHolder.randomSpread(40.0f));
                scene.sparkAnimation[i].setY(scene.sparkSize + util.RandomHolder.randomSpread(scene.offset * 2.0f));
                scene.sparkAnimation[i].setCurrentTileIndex(util.RandomHolder.randomInt(16));

                int horizontalFlip = util.RandomHolder.randomInt(2);
                // A result of 0 flips the sprite, and any other result unflips it.
                if(horizontalFlip == 0) {
                    scene.sparkAnimation[i].setFlippedHorizontal(true);
                } else {
                    scene.sparkAnimation[i].setFlippedHorizontal(false);
                }
            }
        }
    }

    @Override
    public final void reset() {

    }
}
