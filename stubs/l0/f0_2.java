// Stand-in for androidx's internal setDecorFitsSystemWindows before SDK 30; hands on to WindowCompat.
package l0;

import android.view.Window;

import androidx.core.view.WindowCompat;

public final class f0_2 {
    public static void a(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
