// Stand-in for the logging library's forest, under the name the app calls. The app plants trees
// into the list b and the array c itself, so this keeps both public: a is the forest, a tree that
// hands each call on to every tree in c.
package s6;

import android.util.Log;

import java.util.ArrayList;

public final class a_2 {
    public static final ArrayList<c_2> b = new ArrayList<>();
    public static volatile c_2[] c = new c_2[0];

    public static final c_2 a = new c_2() {
        @Override
        public void a(String message) {
            for (c_2 tree : c) {
                tree.a(message);
            }
        }

        @Override
        public void b(Throwable t) {
            for (c_2 tree : c) {
                tree.b(t);
            }
        }
    };

    /** A log tree: a(message) logs a debug message, b(t) an error. */
    public abstract static class c_2 {
        public abstract void a(String message);

        public abstract void b(Throwable t);
    }

    /** The debug tree: writes to android.util.Log. */
    public static class a_3 extends c_2 {
        private static final String TAG = "SpaceXY";

        @Override
        public void a(String message) {
            Log.d(TAG, message);
        }

        @Override
        public void b(Throwable t) {
            Log.e(TAG, String.valueOf(t.getMessage()), t);
        }
    }
}
