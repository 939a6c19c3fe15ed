/*
 * Serves MainActivity in two roles. As a promo callback it forwards analytics events and reports
 * to the same logAnalyticsEvent call and refreshes ads when the promo closes. As a stream opener
 * it opens the gfx/pinwheel.png asset as a texture source.
 */
package com.privanex.stungun;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

import promo.PromoCallback;

final class PinwheelAssetOpener implements PromoCallback, IInputStreamOpener {
    final MainActivity activity;

    public PinwheelAssetOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override // promo.PromoCallback
    public final void onAnalyticsEvent(String event, String params) {
        this.activity.logAnalyticsEvent(event, params);
    }

    @Override // promo.PromoCallback
    public final void onAnalyticsReport(String event, String params) {
        this.activity.logAnalyticsEvent(event, params);
    }

    @Override // promo.PromoCallback
    public final void onClosed() {
        MainActivity.refreshAdsForScene(this.activity);
    }

    @Override // org.andengine.util.adt.io.in.IInputStreamOpener
    public final InputStream open() throws IOException {
        // Each call opens a new stream, which the caller reading it has to close.
        return this.activity.getAssets().open("gfx/pinwheel.png");
    }
}
