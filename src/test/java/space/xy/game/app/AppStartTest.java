package space.xy.game.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.splash.CrashReporter;

import com.onesignal.h3_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void onCreatePlantsTreeHandsCrashesOnAndSetsPushAppId() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof SpaceXY);
        assertTrue(s6.a_2.c[s6.a_2.c.length - 1] instanceof s6.a_2.a_3);
        assertEquals("YOUR_ONESIGNAL_APP_ID", h3_2.appId);

        List<Throwable> previous = new ArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> previous.add(e));
        app.onCreate();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(handler instanceof CrashReporter);

        RuntimeException crash = new RuntimeException("boom");
        handler.uncaughtException(Thread.currentThread(), crash);
        assertTrue(ShadowLog.getLogsForTag("SpaceXY").stream().anyMatch(log -> log.throwable == crash));
        assertEquals(1, previous.size());
        assertSame(crash, previous.get(0));
    }
}
