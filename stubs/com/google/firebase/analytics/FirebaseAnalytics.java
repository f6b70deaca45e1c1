// Stand-in for the analytics SDK, which no registry here serves: each event and its params go to android.util.Log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    public final Events a = new Events();

    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics();
    }

    public static final class Events {
        public void b(String origin, String name, Bundle params, boolean a, boolean b, Long timestamp) {
            Log.i("Analytics", "event " + name + " " + params);
        }
    }
}
