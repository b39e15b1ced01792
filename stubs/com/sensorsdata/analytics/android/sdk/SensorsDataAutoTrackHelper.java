package com.sensorsdata.analytics.android.sdk;

import android.view.View;

/** Stand-in for the SensorsData analytics SDK's click hook (not served): records nothing. */
public final class SensorsDataAutoTrackHelper {
    private SensorsDataAutoTrackHelper() {
    }

    public static void trackViewOnClick(View view) {
    }
}
