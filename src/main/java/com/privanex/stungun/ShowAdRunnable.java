/*
 * Runnable that shows the Unity Ads placement "video" on the activity's context, with default show
 * options and an AdShowListener bound to the activity.
 */
package com.privanex.stungun;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

final class ShowAdRunnable implements java.lang.Runnable {

    final MainActivity activity;

    ShowAdRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        UnityAds.show(activity.context, "video", new UnityAdsShowOptions(), new AdShowListener(activity));
    }
}
