/*
 * Runnable that makes unityBannerView visible; since it changes a view, Android requires running
 * it on the UI thread.
 */
package com.privanex.stungun;

import android.view.View;

final class ShowPanelRunnable implements Runnable {
    final MainActivity activity;

    ShowPanelRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        this.activity.unityBannerView.setVisibility(View.VISIBLE);
    }
}
