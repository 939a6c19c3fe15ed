/*
 * When ads initialization completes, starts three loads on the activity in a fixed order:
 * loadAdmobInterstitial, then loadAdmobInterstitialRequest, then loadAdmobRewarded. The status it
 * receives is ignored.
 */
package com.privanex.stungun;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

final class AdsInitListener implements OnInitializationCompleteListener {

    final MainActivity activity;

    AdsInitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        activity.loadAdmobInterstitial();
        activity.loadAdmobInterstitialRequest();
        activity.loadAdmobRewarded();
    }
}
