/*
 * Consent form callback: v() marks the form as showing and refreshes ads, while t() clears that
 * flag, reloads ads and the banner, then calls Y() on the stored form or falls back when none is
 * stored.
 */
package com.privanex.stungun;

final class ConsentCallback extends E4.e_2 {
    final MainActivity activity;

    ConsentCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void t(m0.l_2 details) {
        // The flag is cleared before ads reload, mirroring v(), which sets it before refreshing.
        this.activity.formShowing = false;
        MainActivity.reloadAds(this.activity);
        this.activity.loadUnityBanner();
        MainActivity mainActivity = this.activity;
        i0.u_2 consentForm = mainActivity.consentForm;
        if (consentForm != null) {
            consentForm.Y();
        } else {
            MainActivity.showConsentFallback(mainActivity);
        }
    }

    @Override
    public final void v() {
        this.activity.formShowing = true;
        MainActivity.refreshAdsForScene(this.activity);
    }
}
