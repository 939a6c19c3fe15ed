// Stand-in for a Yandex rewarded ad: show() reports shown, rewarded, then dismissed, on the main looper.
package com.yandex.mobile.ads.rewarded;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class RewardedAd {
    private RewardedAdEventListener listener;

    RewardedAd() {
    }

    public void setAdEventListener(RewardedAdEventListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        RewardedAdEventListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            l.onAdShown();
            l.onRewarded(new Reward());
            l.onAdDismissed();
        });
    }
}
