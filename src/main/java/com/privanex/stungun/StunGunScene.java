/*
 * Stun gun screen: a gun image centred on screen, with a button, two animated spark sprites and a
 * red voltage label over it. GunTouchListener calls startSceneAction on press and hideScene on
 * release. The running flag, set by startSceneAction and cleared by hideScene, gates
 * AnimationUpdateHandler, which uses the tick fields here. loadResources fills the texture, music
 * and sound fields and unloadResources releases them; the constructor reads chanRegion, bodyRegion
 * and chanTiles, which only loadResources assigns.
 */
package com.privanex.stungun;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.debug.Debug;

public final class StunGunScene extends BaseScene {
    Sprite gunSprite;
    Sprite buttonSprite;
    AnimatedSprite leftSprite;
    AnimatedSprite rightSprite;
    ScaledText voltageLabel;
    Sound sound;
    private BuildableBitmapTextureAtlas animationAtlas;
    public TextureRegion chanRegion;
    public TextureRegion bodyRegion;
    BitmapTexture bodyTexture;
    BitmapTexture chanTexture;
    TiledTextureRegion chanTiles;
    private Music music;
    boolean running = false;
    long lastColorTick = 0;
    /**
     * Milliseconds between background toggles; tileInterval does the same for spark frames, and
     * both are compared against the last-tick fields.
     */
    long colorInterval = 80;
    long tileInterval = 40;
    long lastTileTick = 0;
    long[] vibratePattern = {80, 80, 80, 80};
    float baseWidth = 210.0f;
    float baseHeight = 687.0f;
    float gunWidth = 230.0f;
    /**
     * 687 scaled by 230 / 210, so the gun keeps the 210 by 687 proportions of its source image.
     */
    float gunHeight = 752.4286f;
    // Ratio of the drawn gun size to the source image size
    float scaleX = 1.0952381f;
    float scaleY = 1.0952381f;
    float tileWidth = 120.0f;
    float tileHeight = 60.0f;

    public StunGunScene(MainActivity mainActivity) {
        super(mainActivity);
        setBackground(new Background(1.0f, 1.0f, 1.0f));
        // Centres the gun: x is half the screen width minus 115, y is half the screen height minus
        // about 376.21.
        float gunX = (MainActivity.UI_WIDTH / 2.0f) - (this.gunWidth / 2.0f);
        float gunY = (MainActivity.UI_HEIGHT / 2.0f) - (this.gunHeight / 2.0f);
        // The gun body uses chanRegion, read from sg_2/body.png through BodyImageOpener, while the
        // button uses bodyRegion from ElectricImageOpener.
        GunSprite gunSprite = new GunSprite(this, gunX, gunY, this.gunWidth, this.gunHeight, this.chanRegion, mainActivity.vertexBufferManager);
        gunSprite.setZIndex(10);
        attachChild(gunSprite);
        this.gunSprite = gunSprite;
        // The source offset (96, 219) scales to about (105.1, 239.9) from the gun's corner, and
        // the 21 x 33 source size to 23.0 x 36.1.
        GunButtonSprite buttonSprite = new GunButtonSprite(this, this.gunSprite.getX() + (96.0f * this.scaleX), this.gunSprite.getY() + (219.0f * this.scaleY), (21.0f * this.gunWidth) / this.baseWidth, (this.gunHeight * 33.0f) / this.baseHeight, this.bodyRegion, mainActivity.vertexBufferManager);
        buttonSprite.setZIndex(11);
        attachChild(buttonSprite);
        this.buttonSprite = buttonSprite;
        // Both sparks share chanTiles and start hidden at z-index 9, behind the gun's 10; the left
        // one sits 10 * scaleY (about 10.95) above the gun top, the right one exactly 10 above it.
        LeftSparkSprite leftSprite = new LeftSparkSprite(this, this.gunSprite.getX() + 55.0f, this.gunSprite.getY() - (10.0f * this.scaleY), this.tileWidth, this.tileHeight, this.chanTiles, mainActivity.vertexBufferManager);
        leftSprite.setZIndex(9);
        attachChild(leftSprite);
        leftSprite.setVisible(false);
        this.leftSprite = leftSprite;
        RightSparkSprite rightSprite = new RightSparkSprite(this, this.gunSprite.getX() + 55.0f, this.gunSprite.getY() - 10.0f, this.tileWidth, this.tileHeight, this.chanTiles, mainActivity.vertexBufferManager);
        rightSprite.setZIndex(9);
        attachChild(rightSprite);
        rightSprite.setVisible(false);
        this.rightSprite = rightSprite;
        // 105 * scaleX is 115.0, half of gunWidth, and 295 * scaleY is about 323.1.
        this.voltageLabel = new ScaledText(mainActivity, this.gunSprite.getX() + (105.0f * this.scaleX), this.gunSprite.getY() + (295.0f * this.scaleY), "85000 kV", mainActivity.font);
        this.voltageLabel.setAlignedText(1, "85000 kV");
        this.voltageLabel.setColor(MainActivity.parseHexColor("ff"), MainActivity.parseHexColor("00"), MainActivity.parseHexColor("00"));
        attachChild(this.voltageLabel);
        this.voltageLabel.setZIndex(11);
        this.voltageLabel.setAlpha(0.63f);
        // 770 and 771 are the OpenGL constants GL_SRC_ALPHA and GL_ONE_MINUS_SRC_ALPHA, so the
        // label blends over the gun at alpha 0.63.
        this.voltageLabel.setBlendFunction(770, 771);
        this.voltageLabel.setScale(0.34f);
        this.voltageLabel.setVisible(false);
        sortChildren();
        setOnSceneTouchListener(new GunTouchListener(this));
        registerUpdateHandler(new AnimationUpdateHandler(this));
    }

    @Override // com.privanex.stungun.BaseScene
    public final void loadResources() {
        MainActivity mainActivity = this.activity;
        try {
            // Each texture is loaded before its region is extracted; an IOException skips the
            // remaining steps and leaves the later fields null.
            this.bodyTexture = new BitmapTexture(mainActivity.context.getTextureManager(), new ElectricImageOpener(this));
            this.chanTexture = new BitmapTexture(mainActivity.context.getTextureManager(), new BodyImageOpener(this));
            this.chanTexture.load();
            this.bodyTexture.load();
            this.chanRegion = TextureRegionFactory.extractFromTexture(this.chanTexture);
            this.bodyRegion = TextureRegionFactory.extractFromTexture(this.bodyTexture);
        } catch (IOException e) {
            Debug.e(e);
        }
        this.animationAtlas = new BuildableBitmapTextureAtlas(mainActivity.context.getTextureManager(), 1024, 1024, TextureOptions.DEFAULT);
        BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.animationAtlas, mainActivity.context.getAssets(), "sg_2/animatedchaneready2.png");
        try {
            // The atlas is built and loaded before createTiledFromAsset cuts the asset into 4
            // columns by 8 rows, the 32 frames that nextInt(32) indexes.
            this.animationAtlas.build(new BlackPawnTextureAtlasBuilder(0, 1, 0));
            this.animationAtlas.load();
            this.chanTiles = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.animationAtlas, mainActivity.context.getAssets(), "sg_2/animatedchaneready2.png", 4, 8);
        } catch (TextureAtlasBuilderException e2) {
            Debug.e(e2);
        }
        try {
            // If a factory call fails, that field stays null, which startSceneAction, hideScene
            // and GunTouchListener check for; exceptions other than IOException are swallowed.
            this.music = MusicFactory.createMusicFromAsset(mainActivity.mEngine.getMusicManager(), mainActivity.context, "sg_2/stungun3.ogg");
            this.music.setLooping(true);
            this.sound = SoundFactory.createSoundFromAsset(mainActivity.context.getSoundManager(), mainActivity.context.getApplicationContext(), "sg_2/stungun4.ogg");
        } catch (IOException e3) {
            e3.printStackTrace();
        } catch (Exception e4) {
        }
    }

    @Override // com.privanex.stungun.BaseScene
    public final void hideScene() {
        this.running = false;
        cancelVibration();
        // Pausing rather than stopping lets the next press resume the looped track where it
        // stopped.
        if (this.music != null && this.music.isPlaying()) {
            this.music.pause();
        }
        // Restores the idle look: the button dimmed to half grey, a white background, sparks and
        // label hidden, and the torch off on devices with a flash.
        this.buttonSprite.setColor(0.5f, 0.5f, 0.5f);
        this.backgroundSprite.setColor(this.activity.whiteColor);
        this.leftSprite.setVisible(false);
        this.rightSprite.setVisible(false);
        this.voltageLabel.setVisible(false);
        if (this.activity.hasFlash) {
            MainActivity.turnFlashOff(this.activity);
        }
    }

    @Override // com.privanex.stungun.BaseScene
    public final void unloadResources() {
        try {
            // All steps share one try, so an exception at any step, such as a field still null
            // from a failed load, stops the remaining releases and is only logged.
            this.bodyTexture.unload();
            this.bodyTexture = null;
            this.chanTexture.unload();
            this.chanTexture = null;
            this.chanRegion = null;
            this.bodyRegion = null;
            this.animationAtlas.unload();
            this.animationAtlas = null;
            this.chanTiles = null;
            this.music.release();
            this.music = null;
            this.sound.release();
            this.sound = null;
        } catch (Exception e) {
            Debug.e(e);
        }
        System.gc();
    }

    public final void startSceneAction() {
        // AnimationUpdateHandler starts its effects on the next frame; music starts only if not
        // already playing, so repeated presses don't restart it.
        this.running = true;
        if (this.music != null && !this.music.isPlaying()) {
            this.music.play();
        }
        if (this.activity.vibrationEnabled) {
            vibrate(this.vibratePattern);
        }
        this.leftSprite.setVisible(true);
        this.rightSprite.setVisible(true);
        this.buttonSprite.setColor(1.0f, 1.0f, 1.0f);
        this.voltageLabel.setVisible(true);
    }
}
