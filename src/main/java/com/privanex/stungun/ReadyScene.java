/*
 * A scene of layered sprites stacked on a panel, with textures, a tiled animation and looping
 * music, that switches between idle and active states. The constructor scales the heights and
 * places the glow, outline and two animated sprites relative to the panel. It then sorts them by
 * z-index and installs a touch listener and an update handler. resume() starts the music, optional
 * vibration and the animations, and slides the outline sprite 12 units right of the panel.
 * hideScene() reverses each step and slides it back. unloadResources frees the textures, atlas and
 * music and nulls their fields.
 */
package com.privanex.stungun;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.entity.modifier.MoveModifier;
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

public final class ReadyScene extends BaseScene {
	/**
	 * True from resume() until hideScene().
	 */
	boolean active = false;
	long elapsed = 0;
	public TextureRegion panelRegion;
	public TextureRegion backgroundRegion;
	public TextureRegion buttonRegion;
	private Music music;
	BitmapTexture backgroundTexture;
	BitmapTexture panelTexture;
	BitmapTexture buttonTexture;
	private BuildableBitmapTextureAtlas textureAtlas;

	TiledTextureRegion animatedRegion;
	final MainActivity mainActivity;
    long period = 55;
    long delay = 15;
    long lastTime = 0;

    /**
     * Passed to vibrate() by resume() only while vibrationEnabled is set.
     */
    long[] vibrationPattern = {40, 40, 40, 40};
    /**
     * Only the height is multiplied by scaleFactor in the constructor, and the width stays 420.
     * For example, a scaleFactor of 1.2 gives a height of about 738.64.
     */
    float panelWidth = 420;
    float panelHeight = 615.5307F;
    float animWidth = 400;
    float animHeight = 400;
    float spacingX = 0.03F;
    float spacingY = 0.03F;
	
	Sprite panelSprite;
	Sprite backgroundSprite2;
	Sprite buttonSprite;
	AnimatedSprite animatedSpriteA;
	AnimatedSprite animatedSpriteB;
	/**
	 * A single instance is reused. Each state change unregisters it, resets it and registers it
	 * again, so at most one slide runs on buttonSprite at a time.
	 */
	MoveModifier moveModifier;
	
	public ReadyScene(MainActivity activity) {
		super(activity);
		mainActivity = activity;
		this.setBackground(new Background(1, 1, 1));

		panelHeight *= this.scaleFactor;
		animHeight *= this.scaleFactor;

		// Centres the panel horizontally and offsets it by +70 in y from the vertical centre. For
		// example, with a UI width of 480, x is 240 - 210 = 30.
		this.panelSprite = new DitherSprite(this, MainActivity.UI_WIDTH / 2 - this.panelWidth / 2, MainActivity.UI_HEIGHT / 2 - this.panelHeight / 2 + 70, this.panelWidth, this.panelHeight, this.panelRegion, activity.vertexBufferManager);
		this.panelSprite.setZIndex(1);
		this.attachChild(this.panelSprite);

		// The glow and outline copy the panel's position and size so the three layers coincide.
		// After sorting, z-indexes 0, 1 and 2 draw the outline, then the panel, then the glow.
		this.backgroundSprite2 = new GlowSprite(this, this.panelSprite.getX(), this.panelSprite.getY(), this.panelWidth, this.panelHeight, this.backgroundRegion, activity.vertexBufferManager);
		this.backgroundSprite2.setZIndex(2);
		this.attachChild(this.backgroundSprite2);
		this.backgroundSprite2.setVisible(false);

		this.buttonSprite = new OutlineSprite(this, this.panelSprite.getX(), this.panelSprite.getY(), this.panelWidth, this.panelHeight, this.buttonRegion, activity.vertexBufferManager);
		this.buttonSprite.setZIndex(0);
		this.attachChild(this.buttonSprite);
		// Puts the inherited vibration toggle 10 units left of the sound toggle, on the same y.
		vibrationToggle.setPosition(soundToggle.getX() - vibrationToggle.getWidth() - 10, soundToggle.getY());

		// Both animated sprites sit 10 right of and 190 above the panel origin and share one tiled
		// region. They start hidden, and resume() shows them.
		this.animatedSpriteA = new DitherAnimatedSprite2(this, this.panelSprite.getX() + 10, this.panelSprite.getY() - 190, this.animWidth, this.animHeight, this.animatedRegion, activity.vertexBufferManager);
		this.animatedSpriteA.setZIndex(11);
		this.attachChild(this.animatedSpriteA);
		this.animatedSpriteA.setVisible(false);

		this.animatedSpriteB = new DitheredAnimatedSprite2(this, this.panelSprite.getX() + 10, this.panelSprite.getY() - 190, this.animWidth, this.animHeight, this.animatedRegion, activity.vertexBufferManager);
		this.animatedSpriteB.setZIndex(11);
		this.attachChild(this.animatedSpriteB);
		this.animatedSpriteB.setVisible(false);

		// Z-indexes only affect draw order after sortChildren. Without this call, children would
		// draw in the order they were attached.
		this.sortChildren();

		// These starting values never drive a slide, because hideScene and resume both reset the
		// modifier before registering it.
		this.moveModifier = new MoveModifier(1, 1, 1, 1, 1);

		this.setOnSceneTouchListener(new PressTouchListener(this));
		this.registerUpdateHandler(new GlowBlinkUpdateHandler(this));
	}

	@Override
	public final void loadResources() {
		try {
        	
			this.backgroundTexture = new BitmapTexture(this.activity.context.getTextureManager(), new LampsTextureOpener(this));
			this.panelTexture = new BitmapTexture(this.activity.context.getTextureManager(), new TextureLoaderB(this));
			// BannerAdHandler with index 2 takes its default branch, casts owner to this scene and
			// opens sg_7/button.png.
			this.buttonTexture = new BitmapTexture(this.activity.context.getTextureManager(), new BannerAdHandler(this, 2));
			
			this.panelTexture.load();
			this.backgroundTexture.load();
			this.buttonTexture.load();
			
			this.panelRegion = TextureRegionFactory.extractFromTexture(this.panelTexture);
			this.backgroundRegion = TextureRegionFactory.extractFromTexture(this.backgroundTexture);
			this.buttonRegion = TextureRegionFactory.extractFromTexture(this.buttonTexture);

		} catch (IOException e) {
			// An IOException skips the rest of the block, so the regions after the failing load
			// stay null.
			Debug.e(e);
		}

		this.textureAtlas = new BuildableBitmapTextureAtlas(this.activity.context.getTextureManager(), 1024, 1024, TextureOptions.DEFAULT);

		BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.textureAtlas, activity.context.getAssets(), "sg_7/animatedchaneready.png");

		try
		{
			this.textureAtlas.build(new BlackPawnTextureAtlasBuilder(0, 1, 0));
			this.textureAtlas.load();

			// The sheet is cut into a 4 by 4 grid, giving 16 animation frames.
			this.animatedRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.textureAtlas, activity.context.getAssets(), "sg_7/animatedchaneready.png", 4, 4);
		}
		catch (TextureAtlasBuilderException e)
		{
			Debug.e(e);
		}
		// music ===================
        try {
        	
        	// The music is created once and set to loop, so resume() only calls play() and
        	// hideScene() only calls pause().
        	this.music = MusicFactory.createMusicFromAsset(this.activity.mEngine.getMusicManager(), this.activity.context, "sg_7/work.ogg");
        	
			this.music.setLooping(true);
        	
		} catch (IOException e) {
			e.printStackTrace();
		}
        catch ( Exception ex ) {
        	
        }
		
    }
	
	@Override
	public final void hideScene() {
		this.active = false;
		this.cancelVibration();
        
        // The null check covers a failed music load, and isPlaying avoids pausing music that is
        // already paused.
        if(this.music != null && this.music.isPlaying()) {
        	this.music.pause();
        }
		
		this.backgroundSprite2.setVisible(false);
		this.backgroundSprite.setColor(this.mainActivity.whiteColor);
		this.animatedSpriteA.setVisible(false);
		this.animatedSpriteB.setVisible(false);
		// The flash is switched off only on devices marked as having one.
		if (this.mainActivity.hasFlash) MainActivity.turnFlashOff(this.mainActivity);
		this.buttonSprite.unregisterEntityModifier(this.moveModifier);
		// The slide starts from the sprite's current x, so interrupting a resume slide continues
		// from where it stopped. It returns to the panel's x over 0.12 seconds, and y stays
		// unchanged.
		this.moveModifier.reset(0.12F, this.buttonSprite.getX(), this.panelSprite.getX(), this.panelSprite.getY(), this.panelSprite.getY());
		this.buttonSprite.registerEntityModifier(this.moveModifier);
	}
	
	@Override
	public final void unloadResources() {
		try {
			this.backgroundTexture.unload();
			this.backgroundTexture = null;
			this.panelTexture.unload();
			this.panelTexture = null;
			this.buttonTexture.unload();
			this.buttonTexture = null;
			
			this.panelRegion = null;
			this.backgroundRegion = null;
			this.buttonRegion = null;
			
			this.textureAtlas.unload();
			this.textureAtlas = null;
			
			this.animatedRegion = null;
			
	        // If an earlier release step throws, the catch skips everything after it, and those
	        // fields keep their old values.
	        this.music.release();
	        this.music = null;
	        
		} catch (Exception exception) {
			Debug.e(exception);
		}
		
		// This runs after the try block whether or not a release step failed.
		System.gc();
	}
	
	public final void resume() {
		this.active = true;
        
        // Playback starts only if music loaded and is not already playing, so repeated resumes do
        // not restart it.
        if(this.music != null && !this.music.isPlaying()) {
    		this.music.play();
    	}
		
		if(this.mainActivity.vibrationEnabled) {
			this.vibrate(this.vibrationPattern);
		}
		
		this.animatedSpriteA.setVisible(true);
		this.animatedSpriteB.setVisible(true);
		
		this.buttonSprite.unregisterEntityModifier(this.moveModifier);
		// For example, with the panel at x 30, the sprite slides to 42 over 0.12 seconds, and
		// hideScene later moves it back to 30.
		this.moveModifier.reset(0.12F, this.buttonSprite.getX(), this.panelSprite.getX() + 12, this.panelSprite.getY(), this.panelSprite.getY());
		this.buttonSprite.registerEntityModifier(this.moveModifier);
	}
	
}
