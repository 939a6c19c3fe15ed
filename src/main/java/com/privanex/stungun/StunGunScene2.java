/*
 * Scene that places a panel on a white background with a hidden body overlay and four hidden
 * animated sprites. startShock reveals them with looping music and optional vibration, and
 * hideScene hides them again. The constructor relies on loadResources having set bodyRegion,
 * electricRegion and animatedRegion before any sprite is built. Input goes to a GameTouchListener,
 * per-frame work goes to a BlinkUpdateHandler, and unloadResources releases the textures and
 * music.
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
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

public final class StunGunScene2 extends BaseScene {
	/** The texture atlas. */
	private BuildableBitmapTextureAtlas textureAtlas;

	/** The looping music. */
	private Music music;

	/** The animated texture region. */
	TiledTextureRegion animatedRegion;

	public TextureRegion bodyRegion;

	public TextureRegion electricRegion;

	/**
	 * startShock sets this flag and hideScene clears it.
	 */
	boolean running = false;
	long lastFlashTime = 0;
	long flashInterval = 75;
	long animInterval = 15;
	long lastAnimTime = 0;
	/**
	 * Four entries of 50, passed to vibrate when startShock runs with vibration enabled.
	 */
	long pulseDurations[] = new long[] { 50, 50, 50, 50 };

	BitmapTexture electricTexture;
	BitmapTexture bodyTexture;

	float textureWidth = 1024;
	float textureHeight = 2048;
	float panelWidth = 370;
	float panelHeight = 740;
	/**
	 * The 1024×2048 body texture is drawn into a 370×740 panel, so both factors come to about
	 * 0.3613 (370/1024 and 740/2048).
	 */
	float bodyScaleX = (panelWidth / textureWidth);
	float bodyScaleY = (panelHeight / textureHeight);
	/**
	 * animHeight is 210/4 = 52.5, the same value later used as the siren and bolt frame width.
	 */
	float animWidth = 210;
	float animHeight = 52.5f;

	Sprite panel;
	Sprite body;
	AnimatedSprite flashSprite;
	AnimatedSprite sparkSprite;
	AnimatedSprite sirenSprite;
	AnimatedSprite boltSprite;
	

	public StunGunScene2(MainActivity activity) {
		super(activity);
		this.setBackground(new Background(1.0f, 1.0f, 1.0f));

		float pWidth = panelWidth;
		float pHeight = panelHeight;
		// The panel is centered horizontally and shifted 30 units below vertical center: pX =
		// UI_WIDTH/2 - 185, pY = UI_HEIGHT/2 - 370 + 30.
		float pX = MainActivity.UI_WIDTH / 2f - pWidth / 2f;
		float pY = MainActivity.UI_HEIGHT / 2f - pHeight / 2f + 30;
		VertexBufferObjectManager vertexBufferManager = activity.vertexBufferManager;
		// Built with the bodyRegion that loadResources, run from super(), assigned.
		panel = new PanelSprite(this, pX, pY, pWidth, pHeight, bodyRegion, vertexBufferManager);
		// Z-index 10 puts the panel above the animated sprites at 9 and below the body at 11 once
		// sortChildren runs.
		panel.setZIndex(10);
		this.attachChild(panel);

		// Texture pixel (368, 845) maps into panel space at about (133, 305) from the panel
		// corner. The 221×207 texture area scales to about 80×75.
		float bX = panel.getX() + bodyScaleX * 368;
		float bY = panel.getY() + bodyScaleY * 845;
		float bWidth = panelWidth * 221f / textureWidth;
		float bHeight = panelHeight * 207f / textureHeight;
		body = new ElectricBodySprite(this, bX, bY, bWidth, bHeight, this.electricRegion, activity.vertexBufferManager);
		body.setZIndex(11);
		this.attachChild(body);
		// The body stays hidden until startShock.
		body.setVisible(false);

		// The flash and spark sprites share the animated region, the offset (82, -5) from the
		// panel, and the size 210×52.5.
		flashSprite = new FlashSprite(this, panel.getX() + 82, panel.getY() - 5, animWidth, animHeight,
				animatedRegion, activity.vertexBufferManager);
		flashSprite.setZIndex(9);
		this.attachChild(flashSprite);
		flashSprite.setVisible(false);

		sparkSprite = new StunSparkSprite(this, panel.getX() + 82, panel.getY() - 5, animWidth, animHeight,
				animatedRegion, activity.vertexBufferManager);
		sparkSprite.setZIndex(9);
		this.attachChild(sparkSprite);
		sparkSprite.setVisible(false);

		// sirenFrameWidth is 210/4 = 52.5, passed as the single size argument to the siren and
		// bolt constructors.
		float sirenFrameWidth = animWidth / 4;
		sirenSprite = new DitherAnimatedSprite(this, panel.getX() + 125, panel.getY() + 15, sirenFrameWidth,
				animatedRegion, activity.vertexBufferManager);
		sirenSprite.setZIndex(9);
		this.attachChild(sirenSprite);
		sirenSprite.setVisible(false);

		boltSprite = new DitherTiledSprite(this, panel.getX() + 125, panel.getY() + 15, sirenFrameWidth,
				animatedRegion, activity.vertexBufferManager);
		boltSprite.setZIndex(9);
		this.attachChild(boltSprite);
		boltSprite.setVisible(false);

		// Sorting applies the z-indices set above. Without it, children keep their attach order.
		this.sortChildren();

		// Touch input and per-frame updates are handed to helpers that each hold this scene.
		this.setOnSceneTouchListener(new GameTouchListener(this));
		this.registerUpdateHandler(new BlinkUpdateHandler(this));
	}

	/**
	 * Loads in three stages: two standalone bitmaps, then the animation sheet packed into a
	 * 1024×1024 atlas, then the music. Failures in the IO and atlas-build steps are logged and the
	 * next stage still runs, leaving that stage's later fields null.
	 */
	@Override
	public void loadResources() {
		try {
			// SwitchableAssetOpener with kind 1 supplies the electric image and BodyImageOpener2
			// supplies the body. Regions cover each whole texture once both are loaded.
			electricTexture = new BitmapTexture (activity.context.getTextureManager(), new SwitchableAssetOpener(StunGunScene2.this, 1));
			bodyTexture = new BitmapTexture(activity.context.getTextureManager(), new BodyImageOpener2(
					StunGunScene2.this));
			bodyTexture.load();
			electricTexture.load();
			bodyRegion = TextureRegionFactory.extractFromTexture(bodyTexture);
			electricRegion = TextureRegionFactory.extractFromTexture(electricTexture);

		} catch (IOException e) {
			Debug.e(e);
		}
		textureAtlas = new BuildableBitmapTextureAtlas(activity.context.getTextureManager(), 1024, 1024,
				TextureOptions.DEFAULT);

		BitmapTextureAtlasTextureRegionFactory.createFromAsset(textureAtlas, activity.context.getAssets(),
				"sg_5/animatedchaneready.png");
		
		try {
			// BlackPawn packing with 0 border spacing, 1 source spacing and 0 source padding.
			textureAtlas.build(new BlackPawnTextureAtlasBuilder(0, 1, 0));
			textureAtlas.load();
			// The sheet is cut into 4 columns and 8 rows, giving 32 tiles.
			animatedRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(textureAtlas,
					activity.context.getAssets(), "sg_5/animatedchaneready.png", 4, 8);
		} catch (TextureAtlasBuilderException e) {
			Debug.e(e);
		}
		try {
			// If loading fails, music stays null; startShock and hideScene both check for null
			// before touching it.
			music = MusicFactory.createMusicFromAsset(activity.mEngine.getMusicManager(), activity.context,
					"sg_5/work.ogg");
			music.setLooping(true);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {

		}
	}

	/**
	 * Marks the scene running, plays the music only if it is loaded and not already playing,
	 * vibrates when enabled, and shows the body and all four animated sprites.
	 */
	public void startShock() {
		running = true;
		if (music != null && !music.isPlaying()) {
			music.play();
		}
		if(activity.vibrationEnabled == true) {
			this.vibrate(pulseDurations);	
		}
		flashSprite.setVisible(true);
		sparkSprite.setVisible(true);
		sirenSprite.setVisible(true);
		boltSprite.setVisible(true);
		body.setVisible(true);
	}

	@Override
	public void hideScene() {
		running = false;
		this.cancelVibration();
		if (music != null && music.isPlaying()) {
			music.pause();
		}
		body.setVisible(false);
		this.backgroundSprite.setColor(activity.whiteColor);
		flashSprite.setVisible(false);
		sparkSprite.setVisible(false);
		sirenSprite.setVisible(false);
		boltSprite.setVisible(false);
		if (activity.hasFlash) {
			MainActivity.turnFlashOff(activity);
		}
	}

	@Override
	public void unloadResources() {
		// All releases share one try, so the first exception is logged and every release after it
		// is skipped.
		try {
			electricTexture.unload();
			electricTexture = null;

			bodyTexture.unload();
			bodyTexture = null;
			bodyRegion = null;
			electricRegion = null;

			textureAtlas.unload();
			textureAtlas = null;
			animatedRegion = null;

			this.music.release();
			this.music = null;
		} catch (Exception e) {
			Debug.e(e);
		}
		// Requests a garbage collection once the texture and music references have been cleared.
		System.gc();
	}

}
