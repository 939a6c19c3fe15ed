/*
 * Scene with a centred body sprite, a coloured overlay on it, and three animated sprites, plus
 * looping music and a repeating vibration while active. loadResources runs from the base
 * constructor, so the textures, tiled region and music exist before this constructor body places
 * sprites from them. start switches the scene on: music, vibration and animations. hideScene
 * switches it off and restores the red overlay and white background, and unloadResources frees the
 * loaded assets. A touch listener and an update handler are attached last.
 */
package com.privanex.stungun;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.debug.Debug;

public final class GameScene extends BaseScene {
    private Music music;
    BitmapTexture electricTexture;
    BitmapTexture bodyTexture;
    public TextureRegion bodyRegion;
    public TextureRegion electricRegion;
    private BuildableBitmapTextureAtlas tset;
    TiledTextureRegion animatedRegion;
    /**
     * These initializers run after loadResources, which the base constructor calls. The fields set
     * in loadResources (textures, regions, atlas, music) carry no initializer, and giving them one
     * would wipe what loadResources stored.
     */
    boolean isActive = false;
    long lastFlashTime = 0;
    long blinkDuration = 50;
    long vibrateInterval = 25;
    long lastVibrateTime = 0;
    /**
     * Android pattern alternating off and on: wait 100 ms, buzz 1000 ms, wait 100 ms, buzz 1000
     * ms, repeated by vibrate until cancelled.
     */
    long[] vibrationSequence = {100, 1000, 100, 1000};
    Sprite skullSprite;
    Sprite restoreSprite;
    AnimatedSprite nonPremAnim1;
    AnimatedSprite nonPremAnim3;
    AnimatedSprite nonPremAnim2;

    public GameScene(MainActivity activity) {
        super(activity);
        setBackground(new Background(1.0f, 1.0f, 1.0f));
        // bodyRegion was set by loadResources, which the base constructor calls before this body
        // runs.
        Sprite nonPremSkull = new SkullSprite(this, this.bodyRegion, activity.vertexBufferManager);
        this.skullSprite = nonPremSkull;
        float f = MainActivity.UI_WIDTH / 2.0f;
        // Centres the body sprite horizontally; its y stays wherever SkullSprite placed it.
        nonPremSkull.setX(f - (nonPremSkull.getWidth() / 2.0f));
        this.skullSprite.setZIndex(10);
        attachChild(this.skullSprite);
        // The overlay's place and size are fixed fractions of the body; for a 306x754 body it
        // lands 117 right and 188 down and measures about 79x126.
        float x = this.skullSprite.getX() + ((this.skullSprite.getWidth() * 117.0f) / 306.0f);
        float y = this.skullSprite.getY() + ((this.skullSprite.getHeight() * 188.0f) / 754.0f);
        float wHead = this.skullSprite.getWidth() * 0.258f;
        float hHead = this.skullSprite.getHeight() * 0.167f;
        Sprite nonPremRestore = new HeadOverlaySprite(this, x, y, wHead, hHead, this.electricRegion, activity.vertexBufferManager);
        this.restoreSprite = nonPremRestore;
        nonPremRestore.setZIndex(11);
        attachChild(this.restoreSprite);
        // The overlay starts red, the same colour hideScene restores.
        this.restoreSprite.setColor(activity.redColor);
        // The three animations share one tiled region and one position, 50 right of and 30 above
        // the body's top-left. They sit at z 12 over the overlay's 11 and stay hidden until start.
        AnimatedSprite nonPremAnim = new DitherTiledSprite2(this, this.skullSprite.getX() + 50.0f, this.skullSprite.getY() - 30.0f, this.animatedRegion, activity.vertexBufferManager);
        this.nonPremAnim1 = nonPremAnim;
        nonPremAnim.setZIndex(12);
        attachChild(this.nonPremAnim1);
        this.nonPremAnim1.setVisible(false);
        AnimatedSprite nonPremAnim3 = new DitherTiledSpriteR(this, this.skullSprite.getX() + 50.0f, this.skullSprite.getY() - 30.0f, this.animatedRegion, activity.vertexBufferManager);
        this.nonPremAnim2 = nonPremAnim3;
        nonPremAnim3.setZIndex(12);
        attachChild(this.nonPremAnim2);
        this.nonPremAnim2.setVisible(false);
        AnimatedSprite nonPremAnim5 = new DitherTiledSpriteS(this, this.skullSprite.getX() + 50.0f, this.skullSprite.getY() - 30.0f, this.animatedRegion, activity.vertexBufferManager);
        this.nonPremAnim3 = nonPremAnim5;
        nonPremAnim5.setZIndex(12);
        attachChild(this.nonPremAnim3);
        this.nonPremAnim3.setVisible(false);
        setOnSceneTouchListener(new SceneTouchListener(this));
        registerUpdateHandler(new HeadColourUpdateHandler(this));
    }

    @Override // com.privanex.stungun.BaseScene
    public final void loadResources() {
        try {
            // An IOException from either opener is logged and skips region extraction, leaving
            // both regions unset.
            this.electricTexture = new BitmapTexture(activity.context.getTextureManager(), new SoundIconOpener(this, 1));
            this.bodyTexture = new BitmapTexture(activity.context.getTextureManager(), new HomeIconOpener(this, 1));
            this.bodyTexture.load();
            this.electricTexture.load();
            this.bodyRegion = TextureRegionFactory.extractFromTexture(this.bodyTexture);
            this.electricRegion = TextureRegionFactory.extractFromTexture(this.electricTexture);
        } catch (IOException e) {
            Debug.e(e);
        }
        // 1024x1024 atlas packed by the black-pawn builder with one unit of spacing between
        // sources.
        this.tset = new BuildableBitmapTextureAtlas(activity.context.getTextureManager(), 1024, 1024, TextureOptions.DEFAULT);
        BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.tset, activity.context.getAssets(), "sg_1/animatedchaneready.png");
        try {
            this.tset.build(new BlackPawnTextureAtlasBuilder(0, 1, 0));
            this.tset.load();
            // The tiled region splits the image into 4 columns and 8 rows, giving 32 frames.
            this.animatedRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.tset, activity.context.getAssets(), "sg_1/animatedchaneready.png", 4, 8);
        } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e2) {
            Debug.e(e2);
        }
        try {
            // If creation fails, music stays null, which hideScene and start check before using
            // it.
            this.music = MusicFactory.createMusicFromAsset(activity.mEngine.getMusicManager(), activity.context, "sg_1/stungun1.ogg");
            this.music.setLooping(true);
        } catch (IOException e3) {
            e3.printStackTrace();
        } catch (Exception unused) {
        }
    }

    @Override // com.privanex.stungun.BaseScene
    public final void hideScene() {
        this.isActive = false;
        // The vibration started by start repeats until cancelled, so hiding the scene stops it
        // here.
        cancelVibration();
        Music music = this.music;
        // pause keeps the playback position, so the next start resumes from there.
        if (music != null && music.isPlaying()) {
            this.music.pause();
        }
        this.restoreSprite.setColor(this.activity.redColor);
        this.backgroundSprite.setColor(this.activity.whiteColor);
        this.nonPremAnim1.setVisible(false);
        this.nonPremAnim2.setVisible(false);
        this.nonPremAnim3.setVisible(false);
        // The flash is only touched when the device has one.
        if (activity.hasFlash) {
            MainActivity.turnFlashOff(activity);
        }
    }

    @Override // com.privanex.stungun.BaseScene
    public final void unloadResources() {
        // All releases share one try. An exception, such as a second call finding the textures
        // already null, skips every later release and is only logged.
        try {
            this.electricTexture.unload();
            this.electricTexture = null;
            this.bodyTexture.unload();
            this.bodyTexture = null;
            this.bodyRegion = null;
            this.electricRegion = null;
            this.tset.unload();
            this.tset = null;
            this.animatedRegion = null;
            this.music.release();
            this.music = null;
        } catch (Exception e) {
            Debug.e(e);
        }
        // Asks the VM to collect the released objects; it is only a request.
        System.gc();
    }

    public final void start() {
        this.isActive = true;
        Music music = this.music;
        // Music starts only if it exists and is not already playing, so repeated start calls do
        // not restart it.
        if (music != null && !music.isPlaying()) {
            this.music.play();
        }
        if (this.activity.vibrationEnabled) {
            vibrate(this.vibrationSequence);
        }
        this.nonPremAnim1.setVisible(true);
        this.nonPremAnim2.setVisible(true);
        this.nonPremAnim3.setVisible(true);
    }
}
