/*
 * Runs MainActivity's delayed startup, and also serves the gfx/lighter.png asset and receives
 * settings data. When its timer fires, it loads preferences, textures and scenes, then defers to a
 * waiting thread if consent is unresolved or the activity is stopped, and otherwise shows the
 * start scene. From there it updates ad visibility directly, counts down a saved prompt counter,
 * or shows an alert dialog. Settings delivered through b are stored and then applied.
 */
package com.privanex.stungun;

import android.os.Vibrator;

import dialog.AlertDialog;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.util.adt.io.in.IInputStreamOpener;

final class LaunchCallback implements IInputStreamOpener, ITimerCallback, i1.k_2 {
    final MainActivity activity;

    public LaunchCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // org.andengine.util.adt.io.in.IInputStreamOpener
    public final InputStream open() throws IOException {
        return this.activity.getAssets().open("gfx/lighter.png");
    }

    @Override // org.andengine.engine.handler.timer.ITimerCallback
    public final void onTimePassed(TimerHandler timerHandler) {
        MainActivity mainActivity = this.activity;
        // Unregistered first so the timer does not fire again and repeat the setup.
        mainActivity.mEngine.unregisterUpdateHandler(timerHandler);
        mainActivity.loadPreferences();
        mainActivity.vertexBufferManager = mainActivity.getVertexBufferObjectManager();
        mainActivity.loadTextures();
        mainActivity.initScenes();
        mainActivity.vibrator = (Vibrator) mainActivity.getSystemService("vibrator");
        // With consentMode 0 or a stopped activity, showing a scene is handed to
        // StartupWaitThread.
        if (mainActivity.consentMode == 0 || mainActivity.stopped) {
            new StartupWaitThread(this).start();
            return;
        }
        // A null consentInformation is handled as if a() were true.
        if (mainActivity.consentInformation == null || mainActivity.consentInformation.a()) {
            mainActivity.mEngine.setScene(mainActivity.startScene);
            mainActivity.currentSceneName = "startScene";
            if (mainActivity.feedbackShown) {
                mainActivity.updateAdVisibility();
            } else if (mainActivity.alertShownCount > 0 || !mainActivity.isNetworkAvailable()) {
                mainActivity.alertShownCount--;
                // Saved, so the prompt counts down between starts.
                mainActivity.savePreferences();
                mainActivity.updateAdVisibility();
            } else {
                MainActivity.showAlertDialog(mainActivity);
                if (mainActivity.alertEnabled) {
                    // A value of 2 skips the alert on the next two starts with a network: 2
                    // becomes 1, then 0, and the third start shows it again.
                    mainActivity.alertShownCount = 2;
                    mainActivity.hideLoadingDialog();
                    mainActivity.currentSceneName = "alertDialogScene";
                    AlertDialog alertDialog = new AlertDialog(mainActivity.context, mainActivity.font, mainActivity.alertTitle, mainActivity.mEngine.getScene(), mainActivity.alertBody, new TextureLoaderB(this));
                    mainActivity.mEngine.getScene().attachChild(alertDialog);
                    // Returns while the dialog is attached, so UiPollThread starts only when
                    // alertEnabled is false.
                    return;
                }
                new UiPollThread(this).start();
            }
        } else {
            new StartupWaitThread(this).start();
        }
    }

    @Override // i1.k_2
    public final void b(i1.d_2 settingsData) {
        MainActivity mainActivity = this.activity;
        mainActivity.settingsData = settingsData;
        MainActivity.applySettings(mainActivity);
    }
}
