package app.splash;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.h3_2;

import java.util.HashMap;
import java.util.Map;

import space.xy.game.app.R;
import space.xy.game.app.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SplashWebViewClient extends WebViewClient {
    public final SplashActivity activity;
    public boolean loading;
    public boolean redirected;

    @Override
    public void onPageFinished(WebView webView, String url) {
        if(webView != null) {
            webView.evaluateJavascript("var style = document.createElement('style'); style.innerHTML = '.interstitial__primary-cta { display: none !important; } .interstitial__secondary-cta { display: none !important; } .access-panel__social-button-facebook { display: none !important; } #gta-link-generalfooterandroid { display: none !important; } .gta-header-banner { display: none !important; }'; document.head.appendChild(style);", null);
        }

        super.onPageFinished(webView, url);
        s6.a_2.a.a("Finish Page Loading: [" + url + "]");
        if(!this.redirected) {
            this.loading = true;
            if(webView != null) {
                webView.loadUrl(" javascript:(function() {\n    window.setTimeout(function() {\n    \n        try {\n        document.getElementsByClassName('interstitial__close-btn')[0].click();\n        } catch(e) {}\n    \n        app.hideSplash();\n    }, 500);\n})()");
            }

            if(Intrinsics.areEqual(url, "http://null.comapp/")) {
                this.activity.setSavedUrl("http://null.comapp/");
                this.activity.rejectAccess();
            } else {
                h3_2.R("is_user_access_accepted", "true");
                if(kotlin.text.StringsKt.isBlank(this.activity.getSavedUrl())) {
                    SplashActivity splashActivity = this.activity;
                    if(url == null) {
                        url = "";
                    }

                    splashActivity.setSavedUrl(url);
                }

                this.activity.hideSplash();
            }
        } else {
            this.redirected = false;
        }

    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
        String value;
        WebSettings settings;
        if(webView != null && (settings = webView.getSettings()) != null) {
            value = settings.getUserAgentString();
        } else {
            value = null;
        }

        s6.a_2.a.a("Start Page Loading: [" + url + "][" + value + ']');
        if(((ConstraintLayout)this.activity.findView(R.id.mvcHNOoyKv9QK5ufXlO0)).getVisibility() != 0) {
            ((ConstraintLayout)this.activity.findView(R.id.mvcHNOoyKv9QK5ufXlO0)).setVisibility(0);
        }

        this.loading = false;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Map<String, String> header = request.getRequestHeaders();
        header.put("X-Requested-With", "com.android.chrome");
        return super.shouldInterceptRequest(view, request);
    }

    // Every navigation is reloaded in this WebView with the extra headers.
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        if(!this.loading) {
            this.redirected = true;
        }

        if(Build.VERSION.SDK_INT >= 24) {
            this.redirected = request.isRedirect();
        }

        this.loading = false;
        String url = "";
        if(webView != null) {
            String currentUrl = webView.getUrl();
            if(currentUrl != null) {
                url = currentUrl;
            }
        }

        String targetUrl = "";
        if(request != null) {
            Uri uri = request.getUrl();
            if(uri != null) {
                String uriStr = uri.toString();
                if(uriStr != null) {
                    targetUrl = uriStr;
                }
            }
        }

        Map<String, String> headers;
        if(request != null) {
            headers = request.getRequestHeaders();
        } else {
            headers = null;
        }

        if(headers == null) {
            headers = new HashMap<>();
        }

        headers.put("X-Requested-With", "com.android.chrome");
        headers.put("Referer", url);
        if(webView != null) {
            webView.loadUrl(targetUrl, headers);
        }

        return true;
    }

    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
        s6.a_2.a.a("Error Code HTTP: " + errorResponse.getStatusCode());
        super.onReceivedHttpError(webView, request, errorResponse);
    }

    @Override
    public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail detail) {
        // lazily create the shared FirebaseAnalytics instance
        if(t3.a_2.a == null) {
            synchronized(t3.a_2.b) {
                if(t3.a_2.a == null) {
                    p3.d_2 app = p3.d_2.b();
                    app.a();
                    t3.a_2.a = FirebaseAnalytics.getInstance(app.a);
                }
            }
        }
        FirebaseAnalytics analytics = t3.a_2.a;
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair[]{new kotlin.Pair<>("url", webView != null ? webView.getUrl() : null)});
        analytics.a.b(null, "on_render_process_gone", bundle, false, true, null);
        if(webView != null) {
            ((ViewGroup)webView.getParent()).removeView(webView);
            webView.destroy();
        }

        this.activity.recreate();
        return true;
    }


    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        String message = "SSL Certificate error. The page was not loaded.";
        Integer sslError = error != null ? error.getPrimaryError() : null;
        if(sslError == null || sslError.intValue() != 3) {
            if(sslError == null || sslError.intValue() != 1) {
                if(sslError == null || sslError.intValue() != 2) {
                    if(sslError == null || sslError.intValue() != 0) {
                        message = "SSL Certificate error. The page was not loaded.";
                    } else {
                        message = "The certificate is not yet valid. The page was not loaded.";
                    }
                } else {
                    message = "The certificate Hostname mismatch. The page was not loaded.";
                }
            } else {
                message = "The certificate has expired. The page was not loaded.";
            }
        } else {
            message = "The certificate authority is not trusted. The page was not loaded.";
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setTitle("SSL Certificate Error");
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setNegativeButton("Cancel", new SslErrorDialogListener(handler, 1));
        builder.show();
    }

    public SplashWebViewClient(SplashActivity activity) {
        super();
        this.activity = activity;
        this.loading = true;
    }
}
