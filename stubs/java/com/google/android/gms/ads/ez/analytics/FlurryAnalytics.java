// Stand-in for the Flurry analytics SDK: events go to the log only.
package com.google.android.gms.ads.ez.analytics;

import android.content.Context;
import android.util.Log;

public class FlurryAnalytics {
    private static final String TAG = "FlurryAnalytics";

    public static void init(Context context, String key) {
        Log.i(TAG, "init");
    }

    public static void logEvent(String name, String text) {
        Log.i(TAG, name + ": " + text);
    }
}
