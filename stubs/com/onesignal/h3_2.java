// Stand-in for the push SDK, which no registry here serves: it keeps the app id and the tags it is given and logs each call.
package com.onesignal;

import android.content.Context;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class h3_2 {
    private static final String TAG = "Push";
    /** Log level and visual log level. */
    public static int g;
    public static int f_4;
    public static String appId;
    public static final Map<String, String> tags = new ConcurrentHashMap<>();

    /** Initialises the SDK. */
    public static void B(Context context) {
        Log.i(TAG, "init " + context.getPackageName());
    }

    /** Sets the app id. */
    public static void T(String id) {
        appId = id;
        Log.i(TAG, "app id " + id);
    }

    /** Sends a tag. */
    public static void R(String key, String value) {
        tags.put(key, value);
        Log.i(TAG, "tag " + key + "=" + value);
    }
}
