package com.privanex.stungun;

/**
 * The analytics trackers MyApplication keeps, one per type.
 */
public enum TrackerType {
    /**
     * Reordering these constants changes their ordinal values and the order of values().
     */
    APP_TRACKER,
    GLOBAL_TRACKER
}
