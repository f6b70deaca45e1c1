package space.xy.game.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.webview.BasicChromeClient;
import app.webview.UrlOverrideClient;

import com.onesignal.h3_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import space.xy.game.app.webview.CustomWebView;

public class WebViewClientsTest extends SplashTestBase {
    private final SplashActivity activity = launch("http://saved.example/");
    private final CustomWebView webView = webView(activity);
    private final WebViewClient client = webView.getWebViewClient();
    private final WebChromeClient chrome = webView.getWebChromeClient();

    @Test
    public void pageLoadShowsOverlayThenSavesTagsAndHidesIt() {
        View overlay = activity.findView(R.id.mvcHNOoyKv9QK5ufXlO0);
        activity.setSavedUrl("");
        h3_2.tags.clear();
        overlay.setVisibility(View.GONE);
        client.onPageStarted(webView, "http://site.example/", null);
        assertEquals(View.VISIBLE, overlay.getVisibility());

        client.onPageFinished(webView, "http://site.example/");
        assertEquals("http://site.example/", activity.getSavedUrl());
        assertEquals("true", h3_2.tags.get("is_user_access_accepted"));
        assertEquals(View.GONE, overlay.getVisibility());

        client.onPageFinished(webView, "http://null.comapp/");
        assertEquals("http://null.comapp/", activity.getSavedUrl());
        assertEquals(MainActivity.class.getName(), startedActivity(activity));
    }

    @Test
    public void navigationReloadsWithHeaders() {
        Map<String, String> headers = new HashMap<>();
        assertTrue(client.shouldOverrideUrlLoading(webView, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("http://next.example/"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return headers; }
        }));
        assertEquals("http://next.example/", shadowOf(webView).getLastLoadedUrl());
        assertEquals("com.android.chrome", shadowOf(webView).getLastAdditionalHttpHeaders().get("X-Requested-With"));
        assertEquals("http://saved.example/", shadowOf(webView).getLastAdditionalHttpHeaders().get("Referer"));
    }

    @Test
    public void sslErrorDialogNamesTheErrorAndOnlyCancels() {
        int[] errors = {SslError.SSL_UNTRUSTED, SslError.SSL_EXPIRED, SslError.SSL_IDMISMATCH, SslError.SSL_NOTYETVALID, SslError.SSL_INVALID};
        String[] messages = {"authority is not trusted", "has expired", "Hostname mismatch", "not yet valid", "SSL Certificate error."};
        for (int i = 0; i < errors.length; i++) {
            List<String> answers = new ArrayList<>();
            client.onReceivedSslError(webView, new SslErrorHandler() {
                public void proceed() { answers.add("proceed"); }
                public void cancel() { answers.add("cancel"); }
            }, new SslError(errors[i], (android.net.http.SslCertificate) null, "https://site.example/"));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(shadowOf(dialog).getMessage().toString().contains(messages[i]));
            assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(List.of("cancel"), answers);
        }
    }

    @Test
    public void renderProcessGoneLogsEventAndDropsTheWebView() {
        assertTrue(client.onRenderProcessGone(webView, null));
        assertNull(webView.getParent());
        assertTrue(shadowOf(webView).wasDestroyCalled());
        assertTrue(ShadowLog.getLogsForTag("Analytics").stream().anyMatch(log ->
                log.msg.contains("on_render_process_gone") && log.msg.contains("url=http://saved.example/")));
    }

    @Test
    public void popupWindowGetsItsOwnClients() {
        WebView.WebViewTransport transport = webView.new WebViewTransport();
        assertTrue(chrome.onCreateWindow(webView, false, true, Message.obtain(new Handler(Looper.getMainLooper()), 0, transport)));
        WebView popup = transport.getWebView();
        assertTrue(popup.getWebViewClient() instanceof UrlOverrideClient);
        assertTrue(popup.getWebChromeClient() instanceof BasicChromeClient);
        popup.getWebViewClient().shouldOverrideUrlLoading(popup, "http://popup.example/");
        assertEquals("http://popup.example/", shadowOf(popup).getLastLoadedUrl());
        assertFalse(popup.getSettings().getAllowFileAccess() || popup.getSettings().getAllowFileAccessFromFileURLs());
        popup.getWebChromeClient().onCloseWindow(popup);
        assertNull(popup.getParent());
    }

    @Test
    public void geolocationIsAnsweredAndAskedUntilGranted() {
        List<Boolean> allowed = new ArrayList<>();
        GeolocationPermissions.Callback callback = (origin, allow, retain) -> allowed.add(allow);
        chrome.onGeolocationPermissionsShowPrompt("http://geo.example", callback);
        Object firstRequest = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1020, shadowOf(activity).getLastRequestedPermission().requestCode);

        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        chrome.onGeolocationPermissionsShowPrompt("http://geo.example", callback);
        assertNotSame(firstRequest, shadowOf(activity).getLastRequestedPermission());

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        chrome.onGeolocationPermissionsShowPrompt("http://geo.example", callback);
        assertEquals(List.of(false, false, true), allowed);
    }
}
