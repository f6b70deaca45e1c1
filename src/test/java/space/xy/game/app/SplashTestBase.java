package space.xy.game.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import space.xy.game.app.webview.CustomWebView;

/** Launches the splash screen the way Android does, with the device check pointed at a local server. */
@RunWith(RobolectricTestRunner.class)
public abstract class SplashTestBase {
    @Rule
    public final MockWebServer server = new MockWebServer();

    protected SplashActivity launch(String savedUrl) {
        System.setProperty("check.url", server.url("/api/v2/check/31").toString());
        RuntimeEnvironment.getApplication().getSharedPreferences("splash", 0).edit()
                .putString("saved_url", savedUrl).commit();
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    protected static CustomWebView webView(SplashActivity activity) {
        return (CustomWebView) activity.findView(R.id.vOi4xuygOLXHaHKohuJA);
    }

    protected static String startedActivity(SplashActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Runs the main looper until the condition holds, for five seconds at most. */
    protected static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }
}
