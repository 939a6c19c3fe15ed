/*
 * Builds the pistol scene: a pistol sprite, a smaller indicator placed by the artwork's
 * coordinates, and a row of rotated spark animations, with a touch listener and an update handler.
 * loadResources fills the textures, the tiled spark region and looping music. showScene starts
 * music, optional vibration and sparks and slides the indicator down, and hideScene undoes each of
 * those. unloadResources frees the loaded assets.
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

public final class GunScene extends BaseScene {
	public TextureRegion pistolRegion;
	public TextureRegion backgroundRegion;
	BitmapTexture pistolTexture;
	BitmapTexture backgroundTexture;
	private BuildableBitmapTextureAtlas atlas;
	TiledTextureRegion animatedRegion;
	AnimatedSprite[] sparks;
	boolean active = false;
	long elapsed = 0;
	long period = 85;
	int spriteCount = 8;
	long delay = 15;
	long offset = 0;
	/**
	 * Vibration pattern passed to vibrate when the scene shows and vibration is enabled.
	 */
	long[] delays = {100, 40, 90, 30};
	private Music music;
	/**
	 * Size of the source artwork; points and sizes measured on it are scaled down to the drawn
	 * pistol.
	 */
	float refWidth = 948f;
	float refHeight = 1213f;
	float pistolWidth = 420f;
	/**
	 * Keeps the artwork's aspect ratio: 420 × 1213 / 948 ≈ 537.41.
	 */
	float pistolHeight = 537.40506f;
	Sprite indicator;
	/**
	 * Both factors are about 0.443, so the artwork shrinks evenly on both axes.
	 */
	float scaleX = pistolWidth/refWidth;
	float scaleY = pistolHeight/refHeight;
	float animY = 210;
	float animHeight = 52.5f;
	MoveModifier moveModifier;
	float startX = 0;
	float startY = 0;
	Sprite backdrop;
	public GunScene (MainActivity activity) {
		super (activity);
		this.setBackground(new Background(1,1,1));
		// Centres the pistol horizontally and sets it 30 units below the vertical centre; z-index
		// 10 puts it above the indicator and sparks.
		backdrop = new PistolSprite(this, MainActivity.UI_WIDTH/2 - pistolWidth/2, MainActivity.UI_HEIGHT/2 - pistolHeight/2 + 30, pistolWidth, pistolHeight, pistolRegion, activity.vertexBufferManager);
		backdrop.setZIndex(10);
		attachChild(backdrop);
		// Places the indicator at artwork point (497, 567); its size of 125 × 123 artwork units
		// works out to about 55.4 × 54.5.
		indicator = new DitheredBodySprite(this, 
				backdrop.getX() + scaleX*497, 
				backdrop.getY() + scaleY*567, 
				pistolWidth*125/refWidth, 
				pistolHeight*123/refHeight, 
				backgroundRegion, activity.vertexBufferManager);
		indicator.setZIndex(9);
		attachChild(indicator);
		// The starting spot is saved as the rest position that the show and hide moves are
		// measured from.
		startX = indicator.getX();
		startY = indicator.getY();
		// In this class the modifier is only registered after show or hide reset it, so its
		// initial 1-second values are never played.
		moveModifier = new MoveModifier(1.0f, 1, 1, 1, 1);
		sparks = new AnimatedSprite[spriteCount];
    	for (int i = 0; i< spriteCount; i++) {
	        // Eight sparks start at x = 325 and step 10 apart, ending at 395.
	        sparks[i] = new GunSparkSprite(this, 325 + i*10,
	        		animY, animHeight, animatedRegion,
	        		activity.vertexBufferManager);
	        sparks[i].setZIndex(9);
	        this.attachChild(sparks[i]);
	        sparks[i].setVisible(false);
			// Each spark rotates 90 degrees about its left-middle point.
			sparks[i].setRotationCenter(0, sparks[i].getHeight()/2);
			sparks[i].setRotation(90);
    	}
		// Sorting applies the z-indices, so the pistol at 10 is drawn over the children at 9.
		this.sortChildren();
    	this.setOnSceneTouchListener(new ShockTouchListener(this));
    	this.registerUpdateHandler(new FlashUpdateHandler(this));
	}
	@Override
	public void loadResources() {
		final MainActivity activity = this.activity;
		try {
			backgroundTexture = new BitmapTexture(
					activity.context.getTextureManager(),
					new InterstitialLoadListener(this, 2));
			pistolTexture = new BitmapTexture(
					activity.context.getTextureManager(),
					new InterstitialAdHandler(this, 3));
			// Both textures are loaded before their regions are extracted from them.
			pistolTexture.load();
			backgroundTexture.load();
			this.pistolRegion = TextureRegionFactory.extractFromTexture(pistolTexture);
			this.backgroundRegion = TextureRegionFactory.extractFromTexture(backgroundTexture);
		} catch (IOException e) {
			Debug.e(e);
		};
		atlas = new BuildableBitmapTextureAtlas(
				activity.context.getTextureManager(), 1024, 1024, TextureOptions.DEFAULT);
		BitmapTextureAtlasTextureRegionFactory
			      .createFromAsset(atlas, activity.context.getAssets(), "sg_6/animatedchaneready.png");
		try {
			this.atlas.build(new BlackPawnTextureAtlasBuilder(0,1,0));
			this.atlas.load();
			// The strip is cut into 4 columns by 8 rows, giving 32 frames.
			this.animatedRegion =
					BitmapTextureAtlasTextureRegionFactory
						.createTiledFromAsset(atlas, activity.context.getAssets(), "sg_6/animatedchaneready.png" , 4, 8);
		} catch (TextureAtlasBuilderException e) {
			Debug.e(e);
		};
		
		// If music fails to load it stays null, which is why show and hide check it before use.
		try {			
 		   	this.music = MusicFactory.createMusicFromAsset(
 		   			activity.mEngine.getMusicManager(), activity.context, "sg_6/work.ogg");
 		   	music.setLooping(true);
 		  } catch (final IOException e) {
 		     e.printStackTrace();
 		  } catch (final Exception ex) {
 		    
 		  }
	}
	
	@Override
	public void hideScene() {
		this.active = false;
		this.cancelVibration();
		if (this.music != null) {
			if (this.music.isPlaying()) {
				this.music.pause();
			}
		}
		
        this.backgroundSprite.setColor(this.activity.whiteColor);
        for (int i = 0; i < this.spriteCount; i ++) {
        	sparks[i].setVisible(false);
        }
        if (this.activity.hasFlash) {
        	MainActivity.turnFlashOff(this.activity);
        }
        // The modifier is unregistered before reset so it is not running while its values change;
        // the indicator then slides back to rest over 0.1 s.
        indicator.unregisterEntityModifier(moveModifier);
        moveModifier.reset(0.1f, indicator.getX(), startX, indicator.getY(), startY);
        indicator.registerEntityModifier(moveModifier);
	}
	@Override
	public void unloadResources() {
		// All releases share one try, so an exception at any step skips every step after it.
		try {
			backgroundTexture.unload();
			backgroundTexture = null;
			pistolTexture.unload(); 
			pistolTexture = null;
			pistolRegion = null; 
			backgroundRegion = null; 
			atlas.unload();
			atlas = null;
			animatedRegion = null; 
			music.release();
			music = null;
		} catch (Exception e) {
			Debug.e(e);
		}
		System.gc();
	}
	public void showScene() {
		this.active = true;
		// Playback starts only when the music is not already playing, so calling show again does
		// not restart the track.
		if(music != null) {
			if(!music.isPlaying()) {
				music.play();
			}
		}
		if (this.activity.vibrationEnabled) {
			this.vibrate(delays);
		}
		for (int i = 0; i < spriteCount; i ++) {
        	sparks[i].setVisible(true);
        }
		// the indicator moves down while the scene is active
		indicator.unregisterEntityModifier(moveModifier);
        // It ends 35 units below the rest position after 0.1 s, starting from wherever it
        // currently is.
        moveModifier.reset(0.1f, indicator.getX(), startX, indicator.getY(), startY + 35);
        indicator.registerEntityModifier(moveModifier);
	}
}
