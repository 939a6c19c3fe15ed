/*
 * Hands out Google Analytics trackers from the application object, building each one on first
 * request and keeping it in a map keyed by tracker type.
 */
package com.privanex.stungun;

import android.app.Application;

import java.util.HashMap;

public class MyApplication extends Application {

    /**
     * Keyed by TrackerType; only read and written inside the synchronized getTracker.
     */
    private HashMap trackers = new HashMap();

    // Lazily creates one tracker per type and caches it for reuse
    final synchronized com.google.android.gms.analytics.Tracker getTracker(TrackerType trackerType) {
        if( !trackers.containsKey(trackerType) ) {

            com.google.android.gms.analytics.GoogleAnalytics analytics = com.google.android.gms.analytics.GoogleAnalytics.getInstance(this);
            // APP_TRACKER and GLOBAL_TRACKER get their own configuration; any other type falls
            // through to the ecommerce XML configuration.
            com.google.android.gms.analytics.Tracker t = trackerType == TrackerType.APP_TRACKER ? analytics.newTracker(R.xml.app_tracker) :
                    trackerType == TrackerType.GLOBAL_TRACKER ? analytics.newTracker("UA-00000000-0") : analytics.newTracker(R.xml.ecommerce_tracker);
            trackers.put(trackerType, t);
        }
        return (com.google.android.gms.analytics.Tracker)trackers.get(trackerType);
    }

}
