// Stand-in for androidx's internal setDecorFitsSystemWindows on SDK 30 and later; hands on to WindowCompat.
package l0;

import android.view.Window;

import androidx.core.view.WindowCompat;

public final class g0_2 {
    public static void a(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
