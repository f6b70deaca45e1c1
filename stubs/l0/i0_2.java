// Stand-in for WindowInsetsControllerCompat as the app reaches it, through its field a;
// hands on to androidx.core.view.WindowInsetsControllerCompat.
package l0;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public final class i0_2 {
    public final Impl a;

    public i0_2(Window window, View view) {
        this.a = new Impl(new WindowInsetsControllerCompat(window, view));
    }

    public static final class Impl {
        private final WindowInsetsControllerCompat controller;

        Impl(WindowInsetsControllerCompat controller) {
            this.controller = controller;
        }

        /** Hides the given system bars. */
        public void a(int types) {
            controller.hide(types);
        }

        /** Sets the system bars' behaviour. */
        public void b(int behavior) {
            controller.setSystemBarsBehavior(behavior);
        }

        /** Shows the given system bars. */
        public void c(int types) {
            controller.show(types);
        }
    }
}
