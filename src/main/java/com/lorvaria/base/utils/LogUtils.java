/*
 * Thin wrappers over android.util.Log. d(message) logs under the fixed tag Cleaner, while the
 * other two methods take their own tag; the private constructor blocks instances.
 */
package com.lorvaria.base.utils;

import android.util.Log;

/** The app's log. */
public final class LogUtils {
    private static final String TAG = "Cleaner";

    private LogUtils() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
