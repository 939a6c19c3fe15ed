/*
 * UI-thread step whose use depends on kind. Kind 0 ends startup after StartupWaitThread; any other
 * kind shows the activity's banner view.
 */
package com.privanex.stungun;

import android.view.View;

final class ScreenRunnable implements Runnable {
    public final int kind;
    final Object payload;

    public ScreenRunnable(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.payload;
        switch (i) {
            case 0:
                StartupWaitThread waitTask = (StartupWaitThread) obj;
                // Startup order: loaded settings go straight to ad loading. Otherwise a consent
                // mode of 0 shows the privacy dialog, and any other mode ends startup through
                // onGameFinished.
                if (waitTask.state.activity.settingsLoaded) {
                    MainActivity.loadAdsForScene(waitTask.state.activity);
                    return;
                } else if (waitTask.state.activity.consentMode == 0) {
                    PrivacyDialog dialog = new PrivacyDialog(waitTask.state.activity);
                    dialog.show();
                    return;
                } else {
                    waitTask.state.activity.onGameFinished();
                    return;
                }
            default:
                ((MainActivity) obj).yandexBannerView.setVisibility(View.VISIBLE);
                return;
        }
    }
}
