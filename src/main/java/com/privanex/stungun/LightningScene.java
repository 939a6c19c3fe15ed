/*
 * Lightning storm scene whose constructor lays out a frame image and two hidden sprite sets cut
 * from one 4-by-4 tiled region: a fan of bolts and a few drops. It then hooks up a touch handler
 * and a per-frame update handler. loadResources builds the textures, looping music and a start
 * sound, and unloadResources frees them; the regions the constructor hands to its sprites are only
 * assigned in loadResources. startStorm switches the scene on, starting music, optional vibration
 * and the drops, while hideScene switches it off and hides every bolt and drop again.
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
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.debug.Debug;

public final class LightningScene extends BaseScene {
	public TextureRegion backgroundRegion;
	TiledTextureRegion lightningRegion;

	/**
	 * Set true by startStorm and false by hideScene.
	 */
	boolean active = false;
	long flashStartTime = 0;
	long flashPeriod = 55;
	long startTime = 0;
	long strikeDuration = 500;
	boolean flashing = false;

	/**
	 * These size the bolts and drops arrays and bound every loop over them; each index is also
	 * used as a tile index, so with the 16 tiles of the 4-by-4 region they must stay at 16 or
	 * below.
	 */
	int boltCount = 10;
	int dropCount = 3;
	
	float boltWidth = 120;
	float  boltY = 40;
	float  boltHeight = 40;
		
	/**
	 * Passed to vibrate by startStorm when vibration is enabled; hideScene cancels the vibration.
	 */
	long flickerDelays[] = {40,40,40,40};
	
	float frameWidth = 160;
	float frameHeight = 640;
	
	AnimatedSprite bolts[];
	AnimatedSprite drops[];
	
	Sprite  frameSprite;
    
    private Music music;
    Sound sound;

    BitmapTexture texture;
	private BuildableBitmapTextureAtlas textureAtlas;
	
    public LightningScene(MainActivity activity) {
    	super(activity);
        setBackground(new Background(1, 1, 1));

	////////////////////////////////////////////////////////////
	//BACKGROUND
	///////////////////////////////////////////////////////////
	    float frameX = (MainActivity.UI_WIDTH / 2.0f) - (frameWidth / 2.0f);
	    // This centers the frame horizontally and places its top so the 640-high frame ends 10
	    // units above the screen bottom; if UI_WIDTH were 480, frameX would be 240 − 80 = 160.
	    float frameY = (MainActivity.UI_HEIGHT - frameHeight - 10);
		frameSprite = new FrameSprite(this, frameX, frameY, frameWidth, frameHeight, backgroundRegion, activity.vertexBufferManager);
		// Z-index 10 keeps the frame below the bolts and drops at 12 once sortChildren runs at the
		// end of the constructor.
		frameSprite.setZIndex(10);
		this.attachChild(frameSprite);
	////////////////////////////////////////////////////////////
        
	//BOLTS
        bolts = new AnimatedSprite[boltCount];
        //BOLTS
        for (int b = 0; b < boltCount; b++)
        {
    		// Every bolt gets the same x, half a bolt width left of the screen middle, so only its
    		// tile and rotation set it apart.
    		float boltX = (MainActivity.UI_WIDTH / 2.0f) - (boltWidth / 2.0f);

			// bolts are square: the width is used for both sides
			bolts[b] = new DitheredAnimatedSprite(this, boltX, boltY, boltWidth, boltWidth, lightningRegion, activity.vertexBufferManager);
    		bolts[b].setZIndex(12);
    		attachChild(bolts[b]);
    		bolts[b].setCurrentTileIndex(b);
    		// Each bolt turns about its top-middle point, so rotations of 0, 20, ... 180 degrees
    		// for b = 0..9 fan the ten bolts over a half turn from one point.
    		bolts[b].setRotationCenter((boltWidth/2),0); 
    		bolts[b].setRotation(b*20);
    		// Bolts start hidden, and startStorm does not show them.
    		bolts[b].setVisible(false);
        }
        //Drops
        drops = new AnimatedSprite[dropCount];

        for (int b = 0; b < dropCount; b++)
        {
   
    		// Drops sit 35 left of the screen middle; their size comes from SparkAnimatedSprite,
    		// so the rotation and scale centers are read back from getWidth and getHeight.
    		float boltX = (MainActivity.UI_WIDTH / 2.0f) - 35;

			drops[b] = new SparkAnimatedSprite(this, boltX, lightningRegion, activity.vertexBufferManager);
    		drops[b].setZIndex(12);
    		attachChild(drops[b]);
    		drops[b].setCurrentTileIndex(b);
    		drops[b].setRotationCenter((drops[b].getWidth()/2),drops[b].getHeight()/2); 
    		// A quarter turn about each drop's own center; the drops use tiles 0 to 2.
    		drops[b].setRotation(90);
    		drops[b].setVisible(false);
    		drops[b].setScaleCenter((drops[b].getWidth()/2),drops[b].getHeight()/2);
        }       
        
   
        //sorts
	     sortChildren();
	        // Both handlers receive this scene and can reach its fields.
	        this.setOnSceneTouchListener(new StormTouchHandler(this));
	    
	        registerUpdateHandler(new SparkUpdateHandler(this));
    }

	    
    @Override
    public void loadResources() {
    	
	////////////////////////////////////////////////////////////////////////////////////////////
	//////////////////BACKGROUND
	////////////////////////////////////////////////////////////////////////////////////////////
    	try {
    		// The texture reads its bitmap through a BannerListener opener; on an IOException the
    		// error is logged and backgroundRegion stays null.
    		texture = new BitmapTexture(activity.context.getTextureManager(), new BannerListener (this));
    	    texture.load();
            // The region spans the whole loaded texture.
            backgroundRegion = TextureRegionFactory.extractFromTexture(texture);
			} catch (IOException e) {
				  Debug.e(e);
			}
    	
    	textureAtlas = new BuildableBitmapTextureAtlas(activity.context.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    	BitmapTextureAtlasTextureRegionFactory.createFromAsset(textureAtlas, activity.context.getAssets(), "sg_4/animatedlightning.png");

    	try {
    		textureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
    		textureAtlas.load();
    		// The sheet is cut into 4 columns by 4 rows, 16 tiles, which the bolt and drop loops
    		// pick by index; if the build throws, the error is logged and lightningRegion is never
    		// assigned.
    		lightningRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(textureAtlas, activity.context.getAssets(),
    				"sg_4/animatedlightning.png", 4, 4);
    		
    	} catch (TextureAtlasBuilderException e) {
    		Debug.e(e);
    	}
  		
    	
    	// Music loops once played; an IOException only prints its trace and any other exception is
    	// dropped, so music or sound can stay null, and hideScene and startStorm check music
    	// before using it.
    	try {
    		music = MusicFactory.createMusicFromAsset(activity.mEngine.getMusicManager(), activity.context, "sg_4/work2.ogg");
    		music.setLooping(true);
    		sound = SoundFactory.createSoundFromAsset(activity.context.getSoundManager(), activity.context.getApplicationContext(), "sg_4/start.ogg");
		} 
		catch (IOException e) { e.printStackTrace(); } 
    	catch (Exception e) {}
    
       
    }

  

    @Override
    public void hideScene() {

    	// Turns off what startStorm turned on: vibration, music (paused, not released, so
    	// startStorm can resume it) and the drops, and also hides every bolt.
    	active = false;
    	    	
    	cancelVibration();
    	
    	if (music != null)
    	if (music.isPlaying())
    		music.pause();
    	
    	// backgroundSprite is not set in this class; here its color goes back to the activity's
    	// white.
    	backgroundSprite.setColor(activity.whiteColor);
    	
    	//BOLTS
        for (int b = 0; b < boltCount; b++)
        	bolts[b].setVisible(false);
 
        //DROPS
        for (int b = 0; b < dropCount; b++)
        	drops[b].setVisible(false);

    	flashing = false;
    	// The device flash is only touched when the activity reports one.
    	if (activity.hasFlash)
    		MainActivity.turnFlashOff(activity);
    }


    @Override
    public void unloadResources() {
		try {
			
			// All releases run in this order inside one try block, so any exception skips the
			// remaining releases and is only logged.
			texture.unload();
			texture = null;
			backgroundRegion = null;
			
			textureAtlas.unload();
			textureAtlas = null;
			lightningRegion = null;
			
			music.release();
			music = null;
			
			sound.release();
			sound = null;
			
		}
		catch (Exception e) {
						Debug.e(e);
		}
		 // A garbage collection is requested whether or not the releases succeeded.
		 System.gc();
    }
    
    
   
    public void startStorm() {
    	
		active = true;
		
		// Music starts only if it loaded and is not already playing, so a second call does not
		// restart it.
		if (music != null)
		if (!music.isPlaying())
			music.play();

		if (activity.vibrationEnabled)
			vibrate(flickerDelays);

		   //DROPS
        for (int b = 0; b < dropCount; b++)
        	drops[b].setVisible(true);
    	
    	flashing = false;
		// startTime is taken after music, vibration and drops have started.
		startTime = System.currentTimeMillis();
    }

}
