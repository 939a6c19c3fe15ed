/*
 * A lightning scene built in layers. A tall bolt image stands near the bottom centre, a hidden
 * overlay image of the same size sits on it, and ten animated spark sprites fan out from the top
 * centre. loadResources loads two bitmap textures, a 4 by 4 tiled animation atlas, looping music
 * and an end sound. startEffects reveals the overlay and sparks and starts music and vibration;
 * hideScene reverses this and turns the flash off; unloadResources frees it all. Touches go to
 * SceneTouchHandler and per-frame work to SnowfallUpdateHandler.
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
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.debug.Debug;

public final class LightningGameScene extends BaseScene {
    long lastFlickerTime = 0;
    long flickerInterval = 60;

    /**
     * Number of spark sprites. It sizes sparkAnimation and bounds each loop over it, and since
     * sprite i shows tile i, it must stay within the 16 tiles of the 4 by 4 sheet.
     */
    int animCount = 10;
    float animSize = 240f;
    float sparkSize = 100f;
    float offset = 40f;
    /**
     * Passed unchanged to vibrate in startEffects, only when the activity has vibration enabled.
     */
    long[] pattern = {50, 50, 50, 50};

    Sound endSound;
    /**
     * Width and height shared by spark and bolt. Spark's top is placed at UI_HEIGHT minus 780
     * minus 10, which leaves its bottom edge 10 units above the screen bottom.
     */
    float boltWidth = 195f;
    float boltHeight = 780f;

    private BuildableBitmapTextureAtlas atlas;


    TiledTextureRegion sparkTiles;

    Sprite spark;
    Sprite bolt;
    AnimatedSprite[] sparkAnimation;

    private Music ambientMusic;


    public TextureRegion sparkRegion, boltRegion;
    BitmapTexture boltTexture, sparkTexture;
    boolean running = false;

    public LightningGameScene(MainActivity activity) {
        super(activity);
        setBackground(new Background(1f, 1f, 1f));

        final float centerX = MainActivity.UI_WIDTH / 2f;

        // Built from sparkRegion, which loadResources assigned during super().
        spark = new DitheredSprite(this,
                centerX - (boltWidth / 2f),
                MainActivity.UI_HEIGHT - boltHeight - 10f,
                boltWidth, boltHeight,
                sparkRegion,
                activity.vertexBufferManager);
        // Z indexes 10, 11 and 12 stack the base image, then the overlay, then the animated
        // sparks. The order only takes effect once sortChildren runs.
        spark.setZIndex(10);
        attachChild(spark);

        // The overlay takes spark's position and size so the two textures line up exactly. It
        // starts hidden and startEffects reveals it.
        bolt = new BoltSprite(this,
                spark.getX(),
                spark.getY(),
                boltWidth, boltHeight,
                boltRegion,
                activity.vertexBufferManager);
        bolt.setZIndex(11);
        attachChild(bolt);
        bolt.setVisible(false);

        sparkAnimation = new AnimatedSprite[animCount];
        for (int i = 0; i < animCount; i++) {
            sparkAnimation[i] = new AnimatedDitheredSprite(this,
                    centerX - animSize / 2f,
                    animSize,
                    animSize,
                    sparkTiles,
                    activity.vertexBufferManager);
            sparkAnimation[i].setZIndex(12);

            attachChild(sparkAnimation[i]);
            // Sprite i shows tile i and turns i*20 degrees about local point (animSize/2, 0). The
            // ten sprites therefore span 0 to 180 degrees; for example, sprite 4 shows tile 4 at
            // 80 degrees.
            sparkAnimation[i].setCurrentTileIndex(i);
            sparkAnimation[i].setRotationCenter(animSize / 2f, 0f);
            sparkAnimation[i].setRotation(i * 20f);
            sparkAnimation[i].setVisible(false);
        }

        // setZIndex alone does not reorder the already attached children; this call applies the
        // indexes to the draw order.
        sortChildren();

        setOnSceneTouchListener(new SceneTouchHandler(this));

        registerUpdateHandler(new SnowfallUpdateHandler(this));
    }

    @Override
    public void loadResources() {

        final MainActivity activity = this.activity;

        try {
            // Both textures read their images through the given opener objects with mode 2. If
            // load throws an IOException, it is only logged and sparkRegion and boltRegion stay
            // unset.
            boltTexture = new BitmapTexture(activity.context.getTextureManager(), new RewardedAdListener(this, 2));
            sparkTexture = new BitmapTexture(activity.context.getTextureManager(), new ImageStreamOpener(this, 2));

            sparkTexture.load();
            boltTexture.load();
            sparkRegion = TextureRegionFactory.extractFromTexture(sparkTexture);
            boltRegion = TextureRegionFactory.extractFromTexture(boltTexture);
        } catch (final IOException e) {
            Debug.e(e);
        }

        // A 1024 by 1024 atlas with bilinear, premultiplied-alpha filtering holds the animated
        // lightning sheet.
        atlas = new BuildableBitmapTextureAtlas(
                activity.context.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

        BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, activity.context.getAssets(), "sg_3/animatedlightning.png");

        try {
            // The BlackPawn builder uses atlas border spacing 0, source spacing 1 and padding 0 to
            // place the sources before load uploads the atlas.
            atlas.build(new BlackPawnTextureAtlasBuilder(0, 1, 0));
            atlas.load();

            // Four columns by four rows give tiles 0 to 15, which the spark loop indexes by i.
            sparkTiles = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(atlas,
                    activity.context.getAssets(),
                    "sg_3/animatedlightning.png",
                    4, 4);
        } catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
            Debug.e(e);
        }

        try {
            // The music loops, and hideScene only pauses it, so the next startEffects resumes it.
            // Any other exception here is swallowed, which leaves ambientMusic or endSound null.
            ambientMusic = MusicFactory.createMusicFromAsset(activity.mEngine.getMusicManager(), activity.context, "sg_3/work.ogg");
            ambientMusic.setLooping(true);

            endSound = SoundFactory.createSoundFromAsset(activity.context.getSoundManager(), activity.context.getApplicationContext(), "sg_3/end.ogg");
        } catch (final IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
        }
    }


    /**
     * Sets running to false, the inverse of startEffects. It stops vibration, pauses the music if
     * playing, hides the overlay and every spark, and sets the background sprite back to white.
     */
    @Override
    public void hideScene() {
        running = false;
        cancelVibration();

        if (ambientMusic != null && ambientMusic.isPlaying()) {
            ambientMusic.pause();
        }


        bolt.setVisible(false);
        backgroundSprite.setColor(activity.whiteColor);

        for (int i = 0; i < animCount; i++) {
            sparkAnimation[i].setVisible(false);
        }

        // The flash is switched off only when the activity reports one through hasFlash.
        if (activity.hasFlash) MainActivity.turnFlashOff(activity);
    }

    @Override
    public void unloadResources() {
        try {
            // Every release sits in one try block. The first exception, for example from a texture
            // left null by a failed load, skips all later unloads and releases and is only logged.
            boltTexture.unload();
            boltTexture = null;

            sparkTexture.unload();
            sparkTexture = null;

            sparkRegion = null;
            boltRegion = null;

            atlas.unload();
            atlas = null;
            sparkTiles = null;
            ambientMusic.release();
            ambientMusic = null;

            endSound.release();
            endSound = null;
        } catch (Exception e) {
            Debug.e(e);
        }

        // Asks the VM to collect the textures and audio just dropped.
        System.gc();
    }


    /**
     * Sets running and starts the looping music only if it is not already playing. It vibrates
     * with pattern when enabled, then shows all sparks and the overlay.
     */
    public void startEffects() {
        running = true;

        if (ambientMusic != null && !ambientMusic.isPlaying()) {
            ambientMusic.play();
        }

        if (activity.vibrationEnabled) vibrate(pattern);

        for (int i = 0; i < animCount; i++) {
            sparkAnimation[i].setVisible(true);
        }

        bolt.setVisible(true);
    }
}
