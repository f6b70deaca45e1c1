// Stand-in for the analytics SDK's default app, which no registry here serves: it holds the application's Context.
package p3;

import android.app.ActivityThread;
import android.content.Context;

public final class d_2 {
    private static d_2 defaultApp;
    public final Context a;

    private d_2(Context context) {
        this.a = context;
    }

    /** The default app, made for the running application. */
    public static synchronized d_2 b() {
        if (defaultApp == null) {
            defaultApp = new d_2(ActivityThread.currentApplication());
        }
        return defaultApp;
    }

    /** Checks the app is usable. */
    public void a() {
        if (a == null) {
            throw new IllegalStateException("No application is running");
        }
    }
}
