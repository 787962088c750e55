package com.sensorsdata.analytics.android.autotrack.aop;

import android.view.View;

/**
 * Stand-in for Sensors Analytics' click auto-track hook (the SDK is not served).
 * It only reports a click to analytics; with no analytics here it records nothing.
 */
public final class SensorsDataAutoTrackHelper {
    private SensorsDataAutoTrackHelper() {
    }

    public static void trackViewOnClick(View view) {
    }
}
