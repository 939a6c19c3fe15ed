package com.privanex.stungun;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.Random;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdLoader;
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
import promo.HomeBanner;

/**
 * The game's activity: a 480x800 portrait camera, the shared textures, sounds and settings, the
 * scenes and the moves between them. Then ads, consent, analytics and remote config.
 */
public class MainActivity extends SimpleBaseGameActivity {
    /**
     * Logical resolution for the camera and RatioResolutionPolicy: scenes lay out in 480x800
     * units, and the view scales keeping the 0.6 width-to-height ratio.
     */
    static final int UI_WIDTH = 480;
    static final int UI_HEIGHT = 800;

    MainActivity context;
    EaseCubicOut easeCubicOut;
    VertexBufferObjectManager vertexBufferManager;

    MenuScene startScene;
    PageSelectScene optionsScene;
    LoadingScene loadingScene;
    MainMenuScene settingsScene;
    PromoScene promoScene;
    /**
     * Holds sceneCount slots; selectedScene must index one of them (0 to sceneCount-1) whenever a
     * level opens.
     */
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
    /**
     * Both defaults match loadPreferences, so first run and a fresh object agree.
     */
    boolean vibrationEnabled = true;
    boolean flashEnabled = true;
    boolean hasFlash;
    Vibrator vibrator;
    /**
     * 0 until saved. logAnalyticsEvent sends only in modes 1 and 2, and mode 3 turns banners off.
     */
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
    /**
     * Set by loadInitialAds.
     */
    volatile boolean servicesReady;
    volatile boolean settingsLoaded;
    volatile boolean adsLoaded;
    volatile boolean promoLoaded;
    /**
     * Set by prepareConsentForm when a consent form must be answered before start-up goes on.
     */
    volatile boolean stopped;

    FrameLayout adContainer;

    @Override
    public EngineOptions onCreateEngineOptions() {
        Camera camera = new Camera(0, 0, UI_WIDTH, UI_HEIGHT);
        // The first argument turns fullscreen on.
        return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new RatioResolutionPolicy(UI_WIDTH, UI_HEIGHT), camera);
    }

    /**
     * The engine view fills the screen; the ad container lies over its bottom edge.
     */
    @Override
    protected void onSetContentView() {
        FrameLayout frameLayout = new FrameLayout(this);
        // Added first, so it lies under the ad container: FrameLayout draws later children on top.
        frameLayout.addView(mRenderSurfaceView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adContainer = new FrameLayout(this);
        // WRAP_CONTENT: the container is only as tall as its tallest banner.
        frameLayout.addView(adContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(frameLayout);
    }

    @Override
    protected void onCreateResources() {
        context = this;
        easeCubicOut = EaseCubicOut.getInstance();
        vertexBufferManager = getVertexBufferObjectManager();
        whiteColor = new Color(1.0f, 1.0f, 1.0f);
        blackColor = new Color(0.0f, 0.0f, 0.0f);
        redColor = new Color(1.0f, 0.0f, 0.0f);
        random = new Random();
        // Read once; setTorchMode returns at once on devices without a flash.
        hasFlash = getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
        // Private file "stungun" holds every setting that loadPreferences and savePreferences
        // handle.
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
        // The blank white scene stays up 0.5 s of engine time before LaunchCallback starts the
        // heavy loading.
        mEngine.registerUpdateHandler(new TimerHandler(0.5f, new LaunchCallback(this)));
        return scene;
    }

    /**
     * First run gets vibration and flash on, consent mode 0, no dialog or hint shown and no rows
     * unlocked.
     */
    void loadPreferences() {
        vibrationEnabled = preferences.getBoolean("vibrationEnabled", true);
        flashEnabled = preferences.getBoolean("flashEnabled", true);
        consentMode = preferences.getInt("consentMode", 0);
        feedbackShown = preferences.getBoolean("feedbackShown", false);
        alertShownCount = preferences.getInt("alertShownCount", 0);
        hintShown = preferences.getBoolean("hintShown", false);
        // The key differs from the field name; savePreferences writes the same key.
        activePanelIndex = preferences.getInt("blockLevelUnlocked", 0);
    }

    void savePreferences() {
        // apply() changes memory at once and writes to disk in the background, so it does not
        // block the calling thread.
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
            // One failed open ends the whole block: every region after it stays null, while the
            // font and sounds below still load.
            backgroundRegion = loadRegion(new SwitchableAssetOpener(this, 0));
            soundRegion = loadRegion(new UnityInitListener(this, 0));
            musicRegion = loadRegion(new LampAdCallback(this));
            handleRegion = loadRegion(new ImageStreamOpener(this, 0));
            // These draw the same image as the handle, so no extra texture is loaded for them.
            hintRegion = handleRegion;
            similarAppsRegion = handleRegion;
            // 2 columns by 1 row: two frames.
            animatedRegion = loadTiledRegion(new HomeIconOpener(this, 0), 2, 1);
            pulseRegion = loadRegion(new BannerAdHandler(this, 0));
            barRegion = loadRegion(new InterstitialAdHandler(this, 0));
            // Panel and spark share the bar's texture.
            panelRegion = barRegion;
            sparkRegion = barRegion;
            // 4 columns by 2 rows: eight tiles.
            levelRegion = loadTiledRegion(new YandexRewardedAdListener(this), 4, 2);
            arrowRegion = loadRegion(new RewardedAdListener(this, 0));
            playRegion = arrowRegion;
            moreAppsRegion = loadRegion(new ImageStreamOpener(this, 1));
            continueRegion = moreAppsRegion;
            panelImageRegion = loadRegion(new AssetStreamOpener(this, 0));
            // 2 columns by 1 row: two tiles.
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
        // Bold default typeface at 48, glyphs kept in a 256x256 texture; load() must run before
        // any text uses it.
        font = FontFactory.create(getFontManager(), getTextureManager(), 256, 256, Typeface.DEFAULT_BOLD, 48.0f);
        font.load();
        clickSound = loadSound("sfx/click.ogg");
        touchSound = loadSound("sfx/touch.ogg");
        optionsSound = loadSound("sfx/options.ogg");
    }

    private TextureRegion loadRegion(IInputStreamOpener opener) throws IOException {
        // Each image gets its own texture, loaded to the GPU before its region is cut.
        BitmapTexture texture = new BitmapTexture(getTextureManager(), opener);
        texture.load();
        return TextureRegionFactory.extractFromTexture(texture);
    }

    private TiledTextureRegion loadTiledRegion(IInputStreamOpener opener, int columns, int rows) throws IOException {
        BitmapTexture texture = new BitmapTexture(getTextureManager(), opener);
        texture.load();
        // Tiles are cut evenly: a 512-wide image with 4 columns gives 128-wide tiles.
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
        // Every slot is null at this point.
        gameScenes = new BaseScene[sceneCount];
        startScene = new MenuScene(this);
        optionsScene = new PageSelectScene(this);
        loadingScene = new LoadingScene(this);
        settingsScene = new MainMenuScene(this);
        promoScene = new PromoScene(this);
        // Set only after every menu scene exists, so a thread polling it never sees one missing.
        resourcesLoaded = true;
        // Analytics, remote config and AdMob start now: the remote config listener reads the
        // loaded consent mode and the promo scene.
        new ServicesStartThread(this).start();
    }

    static float parseHexColor(String hex) {
        // Two hex digits become a 0 to 1 channel: "80" is 128/255, about 0.502. Non-hex input
        // throws NumberFormatException.
        return Integer.parseInt(hex, 16) / 255.0f;
    }

    void showOptionsScene() {
        // Scene and name change together; onKeyDown and resumeScene go by the name.
        mEngine.setScene(optionsScene);
        currentSceneName = "optionsScene";
    }

    /**
     * Opens the scene chosen before an ad or the loading scene: a level or the level picker.
     */
    void resumeScene() {
        // The literal is the receiver, so a null startSceneName just matches nothing; any other
        // value opens no scene.
        if ("gameScene".equals(startSceneName)) {
            // selectedScene must point at a built level, or this sets a null scene.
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
        // Kept in memory only; savePreferences persists it.
        hintShown = true;
    }

    /**
     * Back: effect screen to level picker, level picker to start menu, start menu out (through
     * the exit ad when it is on and ready). Ignored while loading or while a dialog shows.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            // Every key but Back gets the default handling.
            return super.onKeyDown(keyCode, event);
        }
        // currentSceneName is never null in this class: it starts as "launchScene" and is only
        // given literals.
        if (currentSceneName.equals("gameScene")) {
            gameScenes[selectedScene].hideScene();
            showOptionsScene();
        } else if (currentSceneName.equals("optionsScene")) {
            mEngine.setScene(startScene);
            currentSceneName = "startScene";
        } else if (currentSceneName.equals("startScene")) {
            // The promo scene shows once; Back there closes the app.
            if (adOnExit && promoScene.isPromoReady()) {
                mEngine.setScene(promoScene);
                currentSceneName = "promoScene";
            } else {
                finish();
            }
        } else if (currentSceneName.equals("promoScene")) {
            finish();
        }
        // Back is consumed in every scene, so the launch and loading scenes do not close the app.
        return true;
    }

    public static void turnFlashOn(MainActivity activity) {
        setTorchMode(activity, true);
    }

    public static void turnFlashOff(MainActivity activity) {
        setTorchMode(activity, false);
    }

    private static void setTorchMode(MainActivity activity, boolean on) {
        // hasFlash says only that some camera has a flash.
        if (!activity.hasFlash) {
            return;
        }
        try {
            CameraManager cameraManager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
            String[] cameraIds = cameraManager.getCameraIdList();
            // Only the first listed camera id is switched.
            if (cameraIds.length > 0) {
                cameraManager.setTorchMode(cameraIds[0], on);
            }
        } catch (CameraAccessException e) {
        }
    }


    // Remote config: RemoteConfigLoader sets these as the defaults, RemoteConfigListener takes the fetched values.
    com.google.firebase.remoteconfig.a_2 remoteConfig;
    String maxAdContentRating = "T";
    /**
     * 60000 ms: at most one interstitial a minute unless remote config changes it.
     */
    long interstitialIntervalMs = 60000;
    int moreButtonMode;
    int homeInterstitialButtonMode;
    int homeInterstitialOfflineMode;
    int homeBannerOfflineMode;
    int directButtonMode;
    String moreButtonOtherValue = "";
    boolean showMyReviewWindow;
    int minimumRatingForReview = 4;
    boolean askForReviewDuringTheGame;
    // Back on the start menu shows the promo scene first (remote config "show_ad_on_exit").
    boolean adOnExit;

    FirebaseAnalytics firebaseAnalytics;
    // The consent SDK's consent information.
    i1.g_2 consentInformation;
    // The loaded consent form.
    i1.d_2 settingsData;
    // The AdMob banner (ConsentCallback is its listener): formShowing once it has loaded.
    i0.u_2 consentForm;
    boolean formShowing;

    // Interstitials: AdMob (bannerLoaded while pendingAd waits to be shown), Unity, Yandex, then the promo.
    x0.a_2 pendingAd;
    boolean bannerLoaded;
    boolean unityAdsReady;
    InterstitialAd yandexInterstitialAd;
    int sceneChangeCount;
    /**
     * Starts at 0, so the interval never holds back the first eligible interstitial.
     */
    long lastInterstitialTime;
    // Rewarded ads: AdMob, Unity, Yandex; a level picker panel offers one adInterval ms after the last.
    F0.b_2 loadedAd;
    boolean unityAdLoaded;
    RewardedAd yandexRewardedAd;
    boolean rewardedReady;
    long lastAdTime;
    /**
     * 60000 ms: one minute between rewarded offers.
     */
    long adInterval = 60000;
    // Banners in adContainer; the home banner holds the place until a network banner has loaded.
    View admobBannerView;
    BannerView unityBannerView;
    BannerAdView yandexBannerView;
    HomeBanner homeBanner;
    boolean bannersOff;
    // Unity loads asked for before its SDK is up; they start when it is.
    boolean unityInitialized;
    boolean unityInterstitialEnabled;
    boolean bannerEnabled;
    boolean rewardedEnabled;
    // Yandex loads InitCompletionCallback makes when its SDK is up (the retry flags stay off).
    boolean needInterstitialLoad;
    boolean bannerLoadPending;
    boolean rewardedLoadPending;
    boolean retryAllowed;
    boolean interstitialRetry;
    boolean bannerRetry;
    boolean rewardedRetry;
    // The in-engine rate dialog stays off: ErrorDialogTask's Android dialog asks instead.
    boolean alertEnabled;
    String alertTitle;
    String alertBody;

    /**
     * Once, from onCreateResources (preferences and adContainer exist): consent, the home banner,
     * the ad SDKs (initScenes then starts ServicesStartThread for analytics, remote config and AdMob).
     */
    private void initServices() {
        consentInformation = a1.a_2.a(this).d();
        consentInformation.e(this, new LampAdCallback(this), new HearClipperCallback(this));
        homeBanner = new HomeBanner(this, new PinwheelAssetOpener(this));
        // The home banner goes in before any network banner, so the slot is filled from the start.
        adContainer.addView(homeBanner);
        com.yandex.mobile.ads.common.MobileAds.initialize(this, new InitCompletionCallback(this));
        unityInit();
    }

    /**
     * A consent form is needed: start-up waits for it (LaunchCallback, StartupWaitThread).
     */
    void prepareConsentForm() {
        stopped = true;
    }

    static void applySettings(MainActivity activity) {
        activity.settingsLoaded = true;
    }

    /**
     * Start-up waited for the loaded consent form: it shows, and the ads start once it is answered.
     */
    static void loadAdsForScene(MainActivity activity) {
        AcceptListener acceptListener = new AcceptListener(activity);
        activity.settingsData.a(activity, () -> {
            // The accept step runs before the ad start-up.
            acceptListener.a();
            activity.showLampAd();
        });
    }

    /**
     * Consent is settled without a form: ads and analytics start (UiPostThread).
     */
    void showLampAd() {
        new UiPostThread(this).start();
    }

    /**
     * The consent update failed: the ads start with what consent allowed before.
     */
    void showHearClipper() {
        showLampAd();
    }

    /**
     * The consent form failed to load: the same.
     */
    static void startAfterLogo(MainActivity activity) {
        activity.showLampAd();
    }

    /**
     * Analytics gets events only in consent modes 1 and 2.
     */
    void logAnalyticsEvent(String event, String params) {
        // Modes 0 and 3 log nothing, and FirebaseAnalytics is not even created for them.
        if (consentMode < 1 || consentMode > 2) {
            return;
        }
        if (firebaseAnalytics == null) {
            // Created on the first event that passes the consent check.
            firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        }
        Bundle bundle = new Bundle();
        // The whole params string goes in as one "params" value.
        bundle.putString("params", params);
        firebaseAnalytics.logEvent(event, bundle);
    }

    void saveConsentResult(String result) {
        logAnalyticsEvent("consent_result", result);
    }

    /**
     * AdMob starts once; AdsInitListener then loads its interstitial, banner and rewarded ad.
     */
    void initMobileAds() {
        if (adsLoaded) {
            return;
        }
        // Set before initialize returns, so a second call does nothing and initAdmobBanner from
        // here on loads its banner at once.
        adsLoaded = true;
        com.google.android.gms.ads.MobileAds.initialize(this, new AdsInitListener(this));
    }

    void loadAdmobInterstitial() {
        x0.a_2.b(this, "ca-app-pub-3940256099942544/1033173712", new AdSceneCallback(this));
    }

    /**
     * An AdMob interstitial has loaded: Yandex need not load one.
     */
    void prepareAdScene() {
        needInterstitialLoad = false;
    }

    /**
     * The AdMob interstitial failed to load: Yandex loads one when its SDK is up.
     */
    void resetAdState() {
        bannerLoaded = false;
        needInterstitialLoad = true;
    }

    void unityInit() {
        UnityAds.initialize(this, "1234567", false, new UnityInitListener(this, 0));
    }

    void loadUnityInterstitial() {
        // Cleared first, so the old Unity ad cannot show while the new one loads.
        unityAdsReady = false;
        if (unityInitialized) {
            UnityAds.load("video", new UnityAdsLoadListener(this));
        } else {
            unityInterstitialEnabled = true;
        }
    }

    void loadYandexInterstitial() {
        InterstitialAdLoader loader = new InterstitialAdLoader(this);
        loader.setAdLoadListener(new InterstitialLoadListener(this, 0));
        loader.loadAd(new AdRequestConfiguration.Builder("demo-interstitial-yandex").build());
    }

    static void onInterstitialReady(MainActivity activity) {
        activity.yandexInterstitialAd.setAdEventListener(new InterstitialAdHandler(activity, 0));
    }

    static void finishAdCycle(MainActivity activity) {
        activity.loadYandexInterstitial();
    }

    static void loadInitialAds(MainActivity activity) {
        activity.servicesReady = true;
    }

    /**
     * PLAY and the level buttons: an interstitial shows first (LoadingThread) when one is ready, the
     * interval has passed and this is not the first scene change since the last ad; else the chosen
     * scene opens at once. Banners hide while a level plays.
     */
    void showInGameAdOrStart() {
        if ("gameScene".equals(startSceneName)) {
            // Only before a level: the level picker keeps its banner showing.
            runOnUiThread(() -> adContainer.setVisibility(View.INVISIBLE));
        }
        long now = System.currentTimeMillis();
        // The same four sources, in the same order, that showInterstitialAd tries.
        boolean ready = bannerLoaded || unityAdsReady || yandexInterstitialAd != null || promoScene.isPromoReady();
        // The increment runs on every call, ad or not, so the first tap never gets one. With the
        // last ad at 0 and the interval at 60000, a tap at 59999 ms opens the scene directly and
        // one at 60000 shows the ad.
        if (++sceneChangeCount > 1 && now - lastInterstitialTime >= interstitialIntervalMs && ready) {
            mEngine.setScene(loadingScene);
            currentSceneName = "loadingInGameScene";
            new LoadingThread(this, now).start();
        } else {
            resumeScene();
        }
    }

    /**
     * LoadingThread, 800 ms into the loading scene: the interstitial shows on the UI thread.
     */
    void goHomeFromAd() {
        runOnUiThread(new ActivityUpdateRunnable(this));
    }

    static void showInterstitialAd(MainActivity activity) {
        // Only the first available source shows: AdMob, then Unity, Yandex, the promo.
        if (activity.bannerLoaded) {
            activity.runOnUiThread(new DelayedTask(activity, 0));
        } else if (activity.unityAdsReady) {
            // Cleared before showing, so the same Unity ad is not shown twice.
            activity.unityAdsReady = false;
            activity.runOnUiThread(new ShowAdRunnable(activity));
        } else if (activity.yandexInterstitialAd != null) {
            activity.yandexInterstitialAd.show(activity);
        } else if (activity.promoScene.isPromoReady()) {
            activity.mEngine.setScene(activity.promoScene);
        }
    }

    void loadAdmobRewarded() {
        F0.b_2.b(this, "ca-app-pub-3940256099942544/5354046379", new AdLoadListener(this));
    }

    void loadUnityRewarded() {
        unityAdLoaded = false;
        if (unityInitialized) {
            UnityAds.load("rewardedVideo", new UnityAdLoadListener(this));
        } else {
            rewardedEnabled = true;
        }
    }

    /**
     * Loads a Yandex rewarded ad, the fallback when Unity has none.
     */
    void initRewardedAd() {
        RewardedAdLoader loader = new RewardedAdLoader(this);
        loader.setAdLoadListener(new YandexRewardedAdListener(this));
        loader.loadAd(new AdRequestConfiguration.Builder("demo-rewarded-yandex").build());
    }

    /**
     * The Yandex rewarded ad was used or failed: the next one loads.
     */
    void loadYandexRewardedAd() {
        // Cleared before the load, so isAdReady says false until the new ad is ready.
        rewardedReady = false;
        initRewardedAd();
    }

    static void onRewardedAdReady(MainActivity activity) {
        activity.rewardedReady = true;
        activity.yandexRewardedAd.setAdEventListener(new RewardedAdListener(activity, 0));
    }

    static void showRewardedAd(MainActivity activity) {
        if (activity.yandexRewardedAd != null && activity.rewardedReady) {
            // Cleared before show, so a second tap cannot show the same ad twice.
            activity.rewardedReady = false;
            activity.yandexRewardedAd.show(activity);
        }
    }

    boolean isAdReady() {
        // True if any network has a rewarded ad; a Yandex ad counts only once onRewardedAdReady
        // has set its listener.
        return loadedAd != null || unityAdLoaded || (yandexRewardedAd != null && rewardedReady);
    }

    /**
     * Makes the AdMob banner; it loads when AdMob has started (here or in loadAdmobInterstitialRequest).
     */
    void initAdmobBanner() {
        i0.u_2 banner = new i0.u_2(this);
        banner.b(new ConsentCallback(this));
        consentForm = banner;
        admobBannerView = banner;
        addBanner(banner);
        if (adsLoaded) {
            banner.c();
        }
    }

    /**
     * With the other AdMob loads once AdMob is up: the AdMob banner loads.
     */
    void loadAdmobInterstitialRequest() {
        if (consentForm != null) {
            consentForm.c();
        }
    }

    void loadUnityBanner() {
        if (!unityInitialized) {
            bannerEnabled = true;
            return;
        }
        // 320x50 is the standard banner size.
        unityBannerView = new BannerView(this, "banner", new UnityBannerSize(320, 50));
        unityBannerView.setListener(new BannerListener(this));
        addBanner(unityBannerView);
        unityBannerView.load();
    }

    void loadYandexBanner() {
        yandexBannerView = new BannerAdView(this);
        yandexBannerView.setAdUnitId("demo-banner-yandex");
        yandexBannerView.setBannerAdEventListener(new BannerAdHandler(this, 0));
        addBanner(yandexBannerView);
        yandexBannerView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * A banner waits hidden in adContainer until it has loaded.
     */
    private void addBanner(View banner) {
        // INVISIBLE still takes its layout space, so adContainer already fits the banner before it
        // shows.
        banner.setVisibility(View.INVISIBLE);
        adContainer.addView(banner);
        runOnUiThread(new RelayoutRunnable(this));
    }

    /**
     * Back on a menu: the banner slot shows again.
     */
    void updateAdVisibility() {
        // Android views may only be changed on the UI thread, hence runOnUiThread.
        runOnUiThread(() -> adContainer.setVisibility(View.VISIBLE));
    }

    /**
     * The AdMob banner shows once it has loaded.
     */
    static void refreshAdsForScene(MainActivity activity) {
        if (activity.formShowing) {
            showLoadedBanner(activity, new ShowBannerRunnable(activity));
        }
    }

    static void refreshBannerVisibility(MainActivity activity) {
        showLoadedBanner(activity, new ShowPanelRunnable(activity));
    }

    static void showBannerAd(MainActivity activity) {
        showLoadedBanner(activity, new ScreenRunnable(activity, 1));
    }

    /**
     * A loaded network banner takes the home banner's place, unless banners are off.
     */
    private static void showLoadedBanner(MainActivity activity, Runnable show) {
        // With bannersOff set, neither the home banner nor the loaded banner changes.
        if (!activity.bannersOff) {
            activity.setPlaceholderVisibility(false);
            activity.runOnUiThread(show);
        }
    }

    void setPlaceholderVisibility(boolean visible) {
        // null once hideAdStop has run; then there is nothing to hide or show.
        if (homeBanner != null) {
            homeBanner.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The AdMob banner failed to load: its view leaves adContainer (ConsentCallback then tries Unity's).
     */
    static void reloadAds(MainActivity activity) {
        activity.adContainer.removeView(activity.admobBannerView);
        activity.admobBannerView = null;
    }

    /**
     * No AdMob banner view was made, so none is left to destroy.
     */
    static void showConsentFallback(MainActivity activity) {
    }

    /**
     * Remote config "show_banner_for_children" is false: the home banner goes ...
     */
    void hideAdStop() {
        setPlaceholderVisibility(false);
        // Dropped after hiding, so later setPlaceholderVisibility calls do nothing and the home
        // banner never comes back.
        homeBanner = null;
    }

    /**
     * ... and in consent mode 3 every banner stays hidden.
     */
    void hideBanner() {
        // Set before the hide runs, so a banner finishing its load after this stays hidden.
        bannersOff = true;
        runOnUiThread(new ViewVisibilityRunnable(this, 0));
    }

    void enableAdOnExit() {
        adOnExit = true;
    }

    /**
     * The in-engine rate dialog's texts.
     */
    static void showAlertDialog(MainActivity activity) {
        activity.alertTitle = activity.getString(R.string.alerttitle);
        activity.alertBody = activity.getString(R.string.alerttext);
    }

    /**
     * The rate button: the review window when remote config asks for it, else this app's store page.
     */
    static void startPlayAd(MainActivity activity) {
        if (activity.showMyReviewWindow) {
            h0.q_2.a(activity, activity.minimumRatingForReview, new MenuCallbacks(activity, 0));
        } else {
            activity.gotoPackage(activity.getPackageName());
        }
    }

    boolean isNetworkAvailable() {
        NetworkInfo network = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network gives null, which counts as offline.
        return network != null && network.isConnected();
    }

    void gotoPackage(String packageName) {
        // Icon 3 gives "details?id=com.privanex.app3".
        openStore("details?id=" + packageName);
    }

    /**
     * A store page in the store app, else on the web.
     */
    private void openStore(String page) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + page)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/" + page)));
        }
    }

    /**
     * MORE GAMES: the developer's store page; the caller logs the mode.
     */
    int getMoreButtonMode() {
        // The store page opens before the mode is returned, whatever the caller does with it.
        openStore("dev?id=ExampleStudio");
        return moreButtonMode;
    }

    /**
     * App icon 1 to 9 of the start menu: that app's store page; the caller logs the mode.
     */
    private int openDirectApp(int icon) {
        // Icons 1 to 9 map to com.privanex.app1 to app9; the number is not range-checked.
        gotoPackage("com.privanex.app" + icon);
        return directButtonMode;
    }

    int openAppIcon1() {
        return openDirectApp(1);
    }

    int openAppIcon2() {
        return openDirectApp(2);
    }

    int openAppIcon3() {
        return openDirectApp(3);
    }

    int openAppIcon4() {
        return openDirectApp(4);
    }

    int openAppIcon5() {
        return openDirectApp(5);
    }

    int openAppIcon6() {
        return openDirectApp(6);
    }

    int openAppIcon7() {
        return openDirectApp(7);
    }

    static int openAppIcon8(MainActivity activity) {
        return activity.openDirectApp(8);
    }

    static int openAppIcon9(MainActivity activity) {
        return activity.openDirectApp(9);
    }
}
