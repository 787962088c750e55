package com.sensorsdata.analytics.android.autotrack.aop;

import android.view.View;

/**
 * Stand-in for Sensors Analytics' click tracking (the SDK is not served): the app reports each tapped view here.
 * No analytics is collected or sent, so a tap is only passed through.
 */
public final class SensorsDataAutoTrackHelper {
    private SensorsDataAutoTrackHelper() {
    }

    public static void trackViewOnClick(View view) {
    }
}
