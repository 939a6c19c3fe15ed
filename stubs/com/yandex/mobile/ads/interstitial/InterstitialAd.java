// Stand-in for a Yandex interstitial: show() reports shown, then dismissed, on the main looper.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private InterstitialAdEventListener listener;

    InterstitialAd() {
    }

    public void setAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        InterstitialAdEventListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            l.onAdShown();
            l.onAdDismissed();
        });
    }
}
