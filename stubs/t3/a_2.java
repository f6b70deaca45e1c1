// Stand-in for the analytics SDK's holder of the shared instance: a, guarded by the lock b.
package t3;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class a_2 {
    public static volatile FirebaseAnalytics a;
    public static final Object b = new Object();
}
