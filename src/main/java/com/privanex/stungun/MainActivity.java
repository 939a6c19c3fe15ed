package com.privanex.stungun;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.Random;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.adt.io.in.IInputStreamOpener;
import org.andengine.util.color.Color;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.ease.EaseCubicOut;

/**
 * The game's activity: a 480x800 portrait camera, the shared textures, sounds and settings, the
 * scenes and the moves between them. Ads, consent and analytics follow in part 2.
 */
public class MainActivity extends SimpleBaseGameActivity {
    static final int unused = 0;
    static final int CW = 480;
    static final int UI_WIDTH = 480;
    static final int deviceWidth = 480;
    static final int deviceHeight = 800;

    MainActivity context;
    EaseCubicOut engineContext;
    VertexBufferObjectManager vertexBufferManager;

    MenuScene startScene;
    PageSelectScene optionsScene;
    LoadingScene loadingScene;
    MainMenuScene settingsScene;
    PromoScene promoScene;
    BaseScene[] gameScenes;
    int sceneCount;
    int selectedScene;

    TextureRegion backgroundRegion;
    TextureRegion continueRegion;
    TextureRegion soundRegion;
    TextureRegion musicRegion;
    TextureRegion handleRegion;
    TiledTextureRegion animatedRegion;
    TextureRegion pulseRegion;
    TextureRegion barRegion;
    TiledTextureRegion levelRegion;
    TextureRegion videoAdRegion;
    TextureRegion instagramRegion;
    TextureRegion rateRegion;
    TextureRegion shareRegion;
    TextureRegion moreAppsRegion;
    TextureRegion similarAppsRegion;
    TextureRegion icon1Region;
    TextureRegion icon2Region;
    TextureRegion icon3Region;
    TextureRegion icon4Region;
    TextureRegion icon5Region;
    TextureRegion icon6Region;
    TextureRegion icon7Region;
    TextureRegion icon8Region;
    TextureRegion icon9Region;
    TextureRegion sparkRegion;
    TextureRegion playRegion;
    TextureRegion arrowRegion;
    TextureRegion hintRegion;
    TextureRegion panelRegion;
    TextureRegion panelImageRegion;
    TiledTextureRegion iconTiledRegion;
    TextureRegion promoTexture;

    Font font;
    Sound clickSound;
    Sound touchSound;
    Sound optionsSound;
    Color whiteColor;
    Color blackColor;
    Color redColor;
    Random random;

    // Settings (saved by savePreferences, read back by loadPreferences) and device features.
    SharedPreferences preferences;
    boolean vibrationEnabled = true;
    boolean flashEnabled = true;
    boolean hasFlash;
    Vibrator vibrator;
    int consentMode;
    boolean feedbackShown;
    int alertShownCount;
    boolean hintShown;
    // Rows of level picker page 2 unlocked by rewarded ads (key "blockLevelUnlocked").
    int activePanelIndex;

    // Name of what is on screen ("startScene", "optionsScene", "gameScene", "alertDialogScene", ...).
    String currentSceneName = "launchScene";
    // Scene resumeScene opens: "gameScene" or "optionsScene".
    String startSceneName;
    int panelCount;
    // Y of the start menu title.
    float volumeLevel = 150.0f;
    float adCooldown;

    // Polled by the start-up threads.
    volatile boolean resourcesLoaded;
    volatile boolean servicesReady;
    volatile boolean settingsLoaded;
    volatile boolean adsLoaded;
    volatile boolean promoLoaded;
    volatile boolean stopped;

    FrameLayout adContainer;

    @Override
    public EngineOptions onCreateEngineOptions() {
        Camera camera = new Camera(0, 0, 480, 800);
        return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new RatioResolutionPolicy(480, 800), camera);
    }

    /**
     * The engine view fills the screen; the ad container lies over its bottom edge.
     */
    @Override
    protected void onSetContentView() {
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.addView(mRenderSurfaceView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adContainer = new FrameLayout(this);
        frameLayout.addView(adContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(frameLayout);
    }

    @Override
    protected void onCreateResources() {
        context = this;
        engineContext = EaseCubicOut.getInstance();
        vertexBufferManager = getVertexBufferObjectManager();
        whiteColor = new Color(1.0f, 1.0f, 1.0f);
        blackColor = new Color(0.0f, 0.0f, 0.0f);
        redColor = new Color(1.0f, 0.0f, 0.0f);
        random = new Random();
        hasFlash = getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
        preferences = getSharedPreferences("stungun", Context.MODE_PRIVATE);
        initServices();
    }

    /**
     * A blank scene shows while LaunchCallback's timer loads settings, textures and scenes.
     */
    @Override
    protected Scene onCreateScene() {
        Scene scene = new Scene();
        scene.setBackground(new Background(1.0f, 1.0f, 1.0f));
        mEngine.registerUpdateHandler(new TimerHandler(0.5f, new LaunchCallback(this)));
        return scene;
    }

    void loadPreferences() {
        vibrationEnabled = preferences.getBoolean("vibrationEnabled", true);
        flashEnabled = preferences.getBoolean("flashEnabled", true);
        consentMode = preferences.getInt("consentMode", 0);
        feedbackShown = preferences.getBoolean("feedbackShown", false);
        alertShownCount = preferences.getInt("alertShownCount", 0);
        hintShown = preferences.getBoolean("hintShown", false);
        activePanelIndex = preferences.getInt("blockLevelUnlocked", 0);
    }

    void savePreferences() {
        preferences.edit()
                .putBoolean("vibrationEnabled", vibrationEnabled)
                .putBoolean("flashEnabled", flashEnabled)
                .putInt("consentMode", consentMode)
                .putBoolean("feedbackShown", feedbackShown)
                .putInt("alertShownCount", alertShownCount)
                .putBoolean("hintShown", hintShown)
                .putInt("blockLevelUnlocked", activePanelIndex)
                .apply();
    }

    /**
     * Every gfx image comes through one of the game's openers; regions that share an image
     * share its region.
     */
    void loadTextures() {
        try {
            backgroundRegion = loadRegion(new SwitchableAssetOpener(this, 0));
            soundRegion = loadRegion(new UnityInitListener(this, 0));
            musicRegion = loadRegion(new LampAdCallback(this));
            handleRegion = loadRegion(new ImageStreamOpener(this, 0));
            hintRegion = handleRegion;
            similarAppsRegion = handleRegion;
            animatedRegion = loadTiledRegion(new HomeIconOpener(this, 0), 2, 1);
            pulseRegion = loadRegion(new BannerAdHandler(this, 0));
            barRegion = loadRegion(new InterstitialAdHandler(this, 0));
            panelRegion = barRegion;
            sparkRegion = barRegion;
            levelRegion = loadTiledRegion(new RewardedAdLoader2(this), 4, 2);
            arrowRegion = loadRegion(new RewardedAdListener(this, 0));
            playRegion = arrowRegion;
            moreAppsRegion = loadRegion(new ImageStreamOpener(this, 1));
            continueRegion = moreAppsRegion;
            panelImageRegion = loadRegion(new AssetStreamOpener(this, 0));
            iconTiledRegion = loadTiledRegion(new MenuCallbacks(this, 0), 2, 1);
            promoTexture = loadRegion(new LogoCallback(this));
            videoAdRegion = loadRegion(new LogoStreamOpener(this));
            instagramRegion = loadRegion(new UnityInitListener(this, 1));
            rateRegion = loadRegion(new MenuCallbacks(this, 1));
            shareRegion = loadRegion(new InterstitialLoadListener(this, 0));
            icon1Region = loadRegion(new AssetStreamOpener(this, 1));
            icon2Region = loadRegion(new HearClipperCallback(this));
            icon3Region = loadRegion(new LaunchCallback(this));
            icon4Region = loadRegion(new InitCompletionCallback(this));
            icon5Region = loadRegion(new PinwheelAssetOpener(this));
            icon6Region = loadRegion(new AdShowListener(this));
            icon7Region = loadRegion(new SirenImageOpener(this));
            icon8Region = loadRegion(new RouletteImageOpener(this));
            icon9Region = loadRegion(new SoundIconOpener(this, 0));
        } catch (IOException e) {
            Debug.e(e);
        }
        font = FontFactory.create(getFontManager(), getTextureManager(), 256, 256, Typeface.DEFAULT_BOLD, 48.0f);
        font.load();
        clickSound = loadSound("sfx/click.ogg");
        touchSound = loadSound("sfx/touch.ogg");
        optionsSound = loadSound("sfx/options.ogg");
    }

    private TextureRegion loadRegion(IInputStreamOpener opener) throws IOException {
        BitmapTexture texture = new BitmapTexture(getTextureManager(), opener);
        texture.load();
        return TextureRegionFactory.extractFromTexture(texture);
    }

    private TiledTextureRegion loadTiledRegion(IInputStreamOpener opener, int columns, int rows) throws IOException {
        BitmapTexture texture = new BitmapTexture(getTextureManager(), opener);
        texture.load();
        return TextureRegionFactory.extractTiledFromTexture(texture, columns, rows);
    }

    /**
     * A sound that fails to load stays null; every caller checks for that.
     */
    private Sound loadSound(String path) {
        try {
            return SoundFactory.createSoundFromAsset(getSoundManager(), this, path);
        } catch (IOException e) {
            Debug.e(e);
            return null;
        }
    }

    /**
     * The level picker reads sceneCount and panelCount while it is built: seven levels, and
     * page 2's two rows under lock panels.
     */
    void initScenes() {
        sceneCount = 7;
        panelCount = 2;
        gameScenes = new BaseScene[sceneCount];
        startScene = new MenuScene(this);
        optionsScene = new PageSelectScene(this);
        loadingScene = new LoadingScene(this);
        settingsScene = new MainMenuScene(this);
        promoScene = new PromoScene(this);
        resourcesLoaded = true;
    }

    static float parseHexColor(String hex) {
        return Integer.parseInt(hex, 16) / 255.0f;
    }

    void showOptionsScene() {
        mEngine.setScene(optionsScene);
        currentSceneName = "optionsScene";
    }

    /**
     * Opens the scene chosen before an ad or the loading scene: a level or the level picker.
     */
    void resumeScene() {
        if ("gameScene".equals(startSceneName)) {
            mEngine.setScene(gameScenes[selectedScene]);
            currentSceneName = "gameScene";
        } else if ("optionsScene".equals(startSceneName)) {
            showOptionsScene();
        }
    }

    /**
     * There is no loading dialog in this build, so there is nothing to hide.
     */
    void hideLoadingDialog() {
    }

    /**
     * The first-run privacy dialog was answered (or start-up went on without it): on to the
     * start menu.
     */
    void onGameFinished() {
        mEngine.setScene(startScene);
        currentSceneName = "startScene";
        updateAdVisibility();
    }

    void onHintDismissed() {
        hintShown = true;
    }

    /**
     * Back: effect screen to level picker, level picker to start menu, start menu out (through
     * the exit ad when it is on and ready). Ignored while loading or while a dialog shows.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        if (currentSceneName.equals("gameScene")) {
            gameScenes[selectedScene].hideScene();
            showOptionsScene();
        } else if (currentSceneName.equals("optionsScene")) {
            mEngine.setScene(startScene);
            currentSceneName = "startScene";
        } else if (currentSceneName.equals("startScene")) {
            if (adOnExit && promoScene.isPromoReady()) {
                mEngine.setScene(promoScene);
                currentSceneName = "promoScene";
            } else {
                finish();
            }
        } else if (currentSceneName.equals("promoScene")) {
            finish();
        }
        return true;
    }

    public static void turnFlashOn(MainActivity activity) {
        setTorchMode(activity, true);
    }

    public static void turnFlashOff(MainActivity activity) {
        setTorchMode(activity, false);
    }

    private static void setTorchMode(MainActivity activity, boolean on) {
        if (!activity.hasFlash) {
            return;
        }
        try {
            CameraManager cameraManager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
            String[] cameraIds = cameraManager.getCameraIdList();
            if (cameraIds.length > 0) {
                cameraManager.setTorchMode(cameraIds[0], on);
            }
        } catch (CameraAccessException e) {
        }
    }

    // --- services (part 2) ---
}
