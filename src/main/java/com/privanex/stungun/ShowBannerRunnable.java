/*
 * Runnable that makes admobBannerView visible; since it changes a view, Android requires running
 * it on the UI thread.
 */
package com.privanex.stungun;

import android.view.View;

final class ShowBannerRunnable implements Runnable {
    final MainActivity activity;

    ShowBannerRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        this.activity.admobBannerView.setVisibility(View.VISIBLE);
    }
}
