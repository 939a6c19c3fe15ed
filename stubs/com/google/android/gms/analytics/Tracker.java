// Stand-in for a Google Analytics tracker (the game sends nothing through it).
package com.google.android.gms.analytics;

public class Tracker {
    Tracker() {
    }
}
