package space.xy.game.app

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.ProgressBar

import app.splash.SplashTask
import app.splash.SplashWebViewClient
import app.webview.SplashWebChromeClient

import space.xy.game.app.webview.CustomWebView

class SplashActivity : Activity() {

    companion object {
        const val TEMP_CONSTANT = 0
        private const val PREFS = "splash"
        private const val SAVED_URL = "saved_url"
        private const val REFUSED_URL = "http://null.comapp/"
    }

    var savedUrl: String
        get() = getSharedPreferences(PREFS, MODE_PRIVATE).getString(SAVED_URL, null) ?: ""
        set(value) = getSharedPreferences(PREFS, MODE_PRIVATE).edit().putString(SAVED_URL, value).apply()

    fun findView(id: Int): View = findViewById<View>(id)!!

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        val webView = findView(R.id.vOi4xuygOLXHaHKohuJA) as CustomWebView
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.addJavascriptInterface(this, "app")
        webView.webViewClient = SplashWebViewClient(this)
        val chromeClient = SplashWebChromeClient(
            this, webView, findView(R.id.video_container) as ViewGroup, ProgressBar(this), webView
        )
        chromeClient.fullscreenListener = { fullscreen -> runOnUiThread(SplashTask(this, if (fullscreen) 2 else 0)) }
        webView.webChromeClient = chromeClient

        val url = savedUrl
        when {
            url == REFUSED_URL -> rejectAccess()
            url.isNotBlank() -> webView.loadUrl(url)
            else -> SplashTask(this, 4).run()
        }
    }

    @JavascriptInterface
    fun hideSplash() = runOnUiThread(SplashTask(this, 1))

    fun rejectAccess() = runOnUiThread(SplashTask(this, 3))
}
