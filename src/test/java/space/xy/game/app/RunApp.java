package space.xy.game.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric as Android would and prints what it shows once the device check is answered.
 * Left out of the plain test run: mvn -B -q test -Dtest=RunApp -Dcheck.url=http://127.0.0.1:8080/api/v2/check/31
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    @Test
    public void run() throws InterruptedException {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] started = {null};
        SplashTestBase.waitFor(() -> shadowOf(SplashTestBase.webView(activity)).getLastLoadedUrl() != null
                || (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        System.out.println(started[0] != null
                ? "The app started " + started[0].getComponent().getClassName()
                : "The splash web view loaded " + shadowOf(SplashTestBase.webView(activity)).getLastLoadedUrl());
    }
}
