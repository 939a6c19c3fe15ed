/*
 * A 240 by 240 tile on the level-picking scene that starts a game scene when pressed. On
 * touch-down it plays the click sound if one is loaded and records its sceneIndex as the selected
 * scene. It then switches the engine to the loading scene, builds a fresh scene object for that
 * index in activity.gameScenes, and hands off to the activity to show an ad or start.
 */
package com.privanex.stungun;

import org.andengine.audio.sound.Sound;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;

final class LevelButton extends AnimatedSprite {
    final PageSelectScene scene;
    int sceneIndex;

    public LevelButton(final PageSelectScene scene, final float pX, final float pY, final int sceneIndex) {
        super(pX, pY, 240.0F, 240.0F, scene.activity.levelRegion, scene.activity.vertexBufferManager);
        this.scene = scene;
        this.sceneIndex = sceneIndex;
    }

    @Override
    public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            final PageSelectScene scene = this.scene;
            final Sound clickSound = scene.activity.clickSound;
            if (clickSound != null) {
                clickSound.play();
            }
            final int sceneIndex = this.sceneIndex;
            final MainActivity activity = scene.activity;

            activity.selectedScene = sceneIndex;
            activity.loadingScene.startProgress();
            // The loading scene is made current before the scene constructor below runs, so it is
            // on screen while that constructor loads its textures and audio.
            activity.mEngine.setScene(activity.loadingScene);
            activity.currentSceneName = "loadingInGameScene";

            // Indexes 0 to 6 map to seven scene classes, so gameScenes needs at least seven slots.
            // Each press builds a new instance over whatever the slot held, and the old one is not
            // unloaded here.
            switch (activity.selectedScene) {
                case 0:
                    activity.gameScenes[activity.selectedScene] = new GameScene(activity);
                    break;
                case 1:
                    activity.gameScenes[activity.selectedScene] = new StunGunScene(activity);
                    break;
                case 2:
                    activity.gameScenes[activity.selectedScene] = new LightningGameScene(activity);
                    break;
                case 3:
                    activity.gameScenes[activity.selectedScene] = new LightningScene(activity);
                    break;
                case 4:
                    activity.gameScenes[activity.selectedScene] = new StunGunScene2(activity);
                    break;
                case 5:
                    activity.gameScenes[activity.selectedScene] = new GunScene(activity);
                    break;
                case 6:
                    activity.gameScenes[activity.selectedScene] = new ReadyScene(activity);
                    break;
                default:
                    // An index outside 0 to 6 throws after selectedScene has already been set and
                    // the loading scene shown.
                    throw new IllegalStateException("Unexpected value: " + sceneIndex);
            }

            // refreshToggles runs on the new instance before startSceneName is set and the
            // activity continues.
            activity.gameScenes[activity.selectedScene].refreshToggles();
            activity.startSceneName = "gameScene";

            activity.hideLoadingDialog();
            activity.showInGameAdOrStart();
        }

        // Returns true for every event, including moves and ups, so this button always consumes
        // the touch.
        return true;
    }

    @Override
    protected final void preDraw(final GLState pGLState, final Camera pCamera) {
        super.preDraw(pGLState, pCamera);
        pGLState.enableDither();
    }
}
