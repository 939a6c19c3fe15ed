/*
 * Base for the game scenes. Its constructor lays out a full-screen background, two toggle buttons,
 * a handle sprite with a pulsing scale, a hidden animated sprite, and a pulse sprite that loops
 * upward between them. Subclasses override loadResources, hideScene and unloadResources, and the
 * constructor calls loadResources before it builds any sprite. refreshToggles re-tints the toggles
 * of every scene the activity holds from the activity's flags. vibrate and cancelVibration wrap
 * the activity's vibrator and swallow any exception.
 */
package com.privanex.stungun;

import android.util.DisplayMetrics;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.ease.EaseQuadOut;

public class BaseScene extends Scene {
    final MainActivity activity;
    /**
     * The constructor reads spriteSize for bottomY and the sprite sizes. Field initializers run
     * before the constructor body, so it is already 60 there.
     */
    float spriteSize = 60.0f;
    boolean soundOn = false;
    float angle = 0.0f;
    float leftMargin = 10.0f;
    float bottomY;
    EaseQuadOut easing;
    float scaleFactor;
    BaseScene self;
    Sprite backgroundSprite;
    Sprite sceneSprite1;
    Sprite soundToggle;
    Sprite vibrationToggle;
    Sprite progressSprite;
    AnimatedSprite animatedSprite;
    Sprite pulseSprite;
    AlphaModifier alphaModifier1;
    AlphaModifier alphaModifier2;
    ScaleModifier scaleModifier1;
    ScaleModifier scaleModifier2;

    public void hideScene() {
        throw null;
    }

    public void loadResources() {
        throw null;
    }

    public void unloadResources() {
        throw null;
    }

    public BaseScene(MainActivity activity) {
        // bottomY places a spriteSize-tall sprite flush with the bottom of the UI area; if
        // UI_HEIGHT were 800 it would be 740.
        this.bottomY = MainActivity.UI_HEIGHT - this.spriteSize;
        this.easing = EaseQuadOut.getInstance();
        this.scaleFactor = 1.0f;
        this.activity = activity;
        // loadResources runs here, before the sprites below and before any subclass field
        // initializer, so a subclass field that loadResources sets must have no initializer or its
        // value is overwritten.
        loadResources();
        this.self = this;
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        float width = dm.widthPixels;
        float height = dm.heightPixels;
        // scaleFactor divides the 800:480 reference ratio by the screen's height/width ratio; a
        // 1920x1080 portrait screen gives 1.6667 / 1.7778 ≈ 0.9375, and an 800x480 screen gives
        // exactly 1.0.
        this.scaleFactor = (800.0f / 480.0f) / (height / width);
        this.backgroundSprite = new Sprite(0.0f, 0.0f, MainActivity.UI_WIDTH, MainActivity.UI_HEIGHT, activity.backgroundRegion, activity.vertexBufferManager);
        attachChild(this.backgroundSprite);
        this.backgroundSprite.setZIndex(0);
        this.backgroundSprite.setColor(activity.whiteColor);
        this.sceneSprite1 = new ContinueSceneButton(this, this.bottomY, activity.continueRegion, activity.vertexBufferManager);
        // The sound toggle sits at the bottom-right with a 10-unit margin. Its tint follows
        // vibrationEnabled: full white when on, half grey when off.
        this.soundToggle = new SfxToggleButton(this, MainActivity.UI_WIDTH - 60.0f - 10.0f, this.bottomY, activity.soundRegion, activity.vertexBufferManager);
        attachChild(this.soundToggle);
        registerTouchArea(this.soundToggle);
        if (activity.vibrationEnabled) {
            this.soundToggle.setColor(1.0f, 1.0f, 1.0f);
        } else {
            this.soundToggle.setColor(0.5f, 0.5f, 0.5f);
        }
        this.soundToggle.setZIndex(30);
        // This toggle sits one sprite height above the bottom toggle, and its tint follows
        // flashEnabled in the same way.
        this.vibrationToggle = new MusicToggleButton(this, MainActivity.UI_WIDTH - 60.0f - 10.0f, MainActivity.UI_HEIGHT - (this.spriteSize * 2.0f), activity.musicRegion, activity.vertexBufferManager);
        attachChild(this.vibrationToggle);
        registerTouchArea(this.vibrationToggle);
        this.vibrationToggle.setZIndex(30);
        if (activity.flashEnabled) {
            this.vibrationToggle.setColor(1.0f, 1.0f, 1.0f);
        } else {
            this.vibrationToggle.setColor(0.5f, 0.5f, 0.5f);
        }
        // With binding on action-down, move and up events go to the touch area that received the
        // down, even after the finger leaves it.
        setTouchAreaBindingOnActionDownEnabled(true);
        // The handle at the bottom-left is drawn above the animated and pulse sprites (z 30
        // against 20 and 10).
        this.progressSprite = new HandleSprite(this, this.leftMargin, this.bottomY, this.spriteSize, this.spriteSize, activity.handleRegion, activity.vertexBufferManager);
        attachChild(this.progressSprite);
        this.progressSprite.setZIndex(30);
        registerTouchArea(this.progressSprite);
        // The animated sprite starts fully transparent at tile 0, 340 units above the bottom row.
        this.animatedSprite = new AnimatedSprite(this.leftMargin, this.bottomY - 340.0f, this.spriteSize, this.spriteSize, activity.animatedRegion, activity.vertexBufferManager);
        attachChild(this.animatedSprite);
        this.animatedSprite.setZIndex(20);
        this.animatedSprite.setAlpha(0.0f);
        this.animatedSprite.setCurrentTileIndex(0);
        // The pulse sprite is two sprites tall and starts fully transparent.
        this.pulseSprite = new Sprite(10.0f, MainActivity.UI_HEIGHT - (this.spriteSize * 4.0f), this.spriteSize, this.spriteSize * 2.0f, activity.pulseRegion, activity.vertexBufferManager);
        attachChild(this.pulseSprite);
        registerTouchArea(this.pulseSprite);
        this.pulseSprite.setZIndex(10);
        this.pulseSprite.setAlpha(0.0f);
        this.alphaModifier1 = new AlphaModifier(1.0f, 1.0f, 1.0f);
        this.alphaModifier2 = new AlphaModifier(1.0f, 1.0f, 1.0f);
        // y1 puts the pulse sprite's bottom on the handle's top, and y2 is just below the animated
        // sprite. With bottomY as B, the loop moves it from B-120 up to B-280 every 1.5 seconds
        // with quad-out easing, jumping back to B-120 on each pass.
        float y1 = this.progressSprite.getY() - this.pulseSprite.getHeight();
        float y2 = this.animatedSprite.getY() + this.animatedSprite.getHeight();
        MoveModifier moveModifier = new MoveModifier(1.5f, this.leftMargin, this.leftMargin, y1, y2, this.easing);
        LoopEntityModifier loopEntityModifier = new LoopEntityModifier(moveModifier);
        this.pulseSprite.registerEntityModifier(loopEntityModifier);
        this.scaleModifier1 = new GunPulseModifier(this);
        // The handle's modifier is re-armed to scale from 0.8 to 1.0 on both axes over 0.5
        // seconds.
        this.scaleModifier1.reset(0.5f, 0.8f, 1.0f, 0.8f, 1.0f);
        this.progressSprite.registerEntityModifier(this.scaleModifier1);
        this.scaleModifier2 = new GunFlashModifier(this);
    }

    public final void refreshToggles() {
        MainActivity activity = this.activity;
        try {
            // Only the first sceneCount slots of gameScenes are visited, and null slots are
            // skipped. Any exception, such as an index past the array, ends the loop silently and
            // leaves later scenes untinted.
            for (int i = 0; i < activity.sceneCount; i++) {
                BaseScene scene = activity.gameScenes[i];
                if (scene != null) {
                    if (activity.vibrationEnabled) {
                        scene.soundToggle.setColor(1.0f, 1.0f, 1.0f);
                    } else {
                        scene.soundToggle.setColor(0.5f, 0.5f, 0.5f);
                    }
                    if (activity.flashEnabled) {
                        activity.gameScenes[i].vibrationToggle.setColor(1.0f, 1.0f, 1.0f);
                    } else {
                        activity.gameScenes[i].vibrationToggle.setColor(0.5f, 0.5f, 0.5f);
                    }
                }
            }
        } catch (Exception unused) {
        }
    }

    public final void vibrate(long[] pattern) {
        try {
            // Repeat index 0 makes the vibrator loop the whole pattern until cancel is called. Any
            // exception, including one from a null vibrator, is swallowed.
            this.activity.vibrator.vibrate(pattern, 0);
        } catch (Exception unused) {
        }
    }

    public final void cancelVibration() {
        try {
            // Stops any repeating pattern that vibrate started; exceptions are ignored.
            this.activity.vibrator.cancel();
        } catch (Exception unused) {
        }
    }
}
