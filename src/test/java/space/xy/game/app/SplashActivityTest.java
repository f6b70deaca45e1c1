package space.xy.game.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.webkit.WebChromeClient;

import java.util.concurrent.TimeUnit;

import org.junit.Test;

import space.xy.game.app.webview.CustomWebView;

public class SplashActivityTest extends SplashTestBase {
    @Test
    public void savedLinkIsLoadedWithoutAskingTheServer() throws Exception {
        SplashActivity activity = launch("http://saved.example/");
        assertEquals("http://saved.example/", shadowOf(webView(activity)).getLastLoadedUrl());
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS));
        assertNull(startedActivity(activity));
    }

    @Test
    public void refusedLinkStartsMainActivity() {
        assertEquals(MainActivity.class.getName(), startedActivity(launch("http://null.comapp/")));
    }

    @Test
    public void pageScriptHidesSplash() {
        SplashActivity activity = launch("http://saved.example/");
        ((SplashActivity) shadowOf(webView(activity)).getJavascriptInterface("app")).hideSplash();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findView(R.id.mvcHNOoyKv9QK5ufXlO0).getVisibility());
    }

    @Test
    public void fullscreenVideoHidesBarsAndLeavingPutsWebViewBack() {
        SplashActivity activity = launch("http://saved.example/");
        CustomWebView webView = webView(activity);
        ViewGroup container = (ViewGroup) activity.findView(R.id.video_container);
        WindowInsetsController insets = activity.getWindow().getInsetsController();
        int bars = WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars();
        WebChromeClient chrome = webView.getWebChromeClient();
        View video = new View(activity);
        boolean[] told = {false};

        chrome.onShowCustomView(video, () -> told[0] = true);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(video, container.getChildAt(0));
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(View.INVISIBLE, webView.getVisibility());
        assertEquals(0, insets.getRequestedVisibleTypes() & bars);

        chrome.onHideCustomView();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, container.getChildCount());
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals(bars, insets.getRequestedVisibleTypes() & bars);
        assertTrue(told[0]);
    }
}
