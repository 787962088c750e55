// Stand-in for SensorsData's auto-track helper (an analytics SDK that no registry serves): the app calls it after each
// click to report the click; with no analytics service here there is nothing to report to, so it records nothing.
package com.sensorsdata.analytics.android.autotrack.aop;

import android.view.View;

public class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {
    }
}
