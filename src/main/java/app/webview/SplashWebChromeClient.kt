/*
 * Extends VideoWebChromeClient for the SplashActivity's web content: location prompts are answered
 * from the app's runtime permission, pop-up windows open as child WebViews, and console messages
 * and JavaScript alerts go to a_2.a.a. Pop-ups rely on UrlOverrideClient and BasicChromeClient for
 * navigation and teardown.
 */
package app.webview

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import s6.a_2

import space.xy.game.app.SplashActivity
import space.xy.game.app.webview.CustomWebView

class SplashWebChromeClient(
    private val activity: SplashActivity,
    normalView: View,
    webViewContainer: ViewGroup,
    loadingView: View,
    webView: CustomWebView
) : VideoWebChromeClient(normalView, webViewContainer, loadingView, webView) {

    init {
        View.generateViewId()
    }

    override fun onGeolocationPermissionsShowPrompt(
        origin: String?,
        callback: GeolocationPermissions.Callback?
    ) {
        val permission = Manifest.permission.ACCESS_FINE_LOCATION
        // The third invoke argument is false in both branches, so the answer isn't retained and
        // the page is asked again on its next location request.
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            callback!!.invoke(origin, true, false)
        } else {
            // Without the permission the system dialog is requested, but this request is denied at
            // once, so a grant only helps the page's next attempt.
            ActivityCompat.requestPermissions(activity, arrayOf(permission), 1020);
            callback?.invoke(origin, false, false)
        }
    }

    override fun getDefaultVideoPoster(): Bitmap? {
        var video = super.getDefaultVideoPoster()
        // Falls back to a platform drawable when the superclass supplies no poster, decoding it
        // again on each such call.
        if (video == null) {
            val resources = activity.resources
            video = BitmapFactory.decodeResource(resources, android.R.drawable.ic_popup_sync)
        }
        return video
    }

    override fun onCloseWindow(view: WebView?) {
        super.onCloseWindow(view)
    }

    override fun onConsoleMessage(msg: ConsoleMessage?): Boolean {
        a_2.a.a("Console: [${msg?.message()}]")
        // Returning true marks the message as handled, so WebView does not also print it itself.
        return true
    }

    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        userGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        val newWebView = WebView(activity)
        val cookieManager: CookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)

        val webSettings: WebSettings = newWebView.settings
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webSettings.databaseEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.databasePath = activity.getDir("databases", Context.MODE_PRIVATE).path
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.allowContentAccess = true
        webSettings.allowFileAccess = false
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.javaScriptEnabled = true
        webSettings.setSupportZoom(true)
        webSettings.setSupportMultipleWindows(true)

        // Links in the pop-up keep loading inside it, and its own window.close() detaches and
        // destroys it.
        newWebView.webViewClient = UrlOverrideClient()
        newWebView.webChromeClient = BasicChromeClient()
        cookieManager.setAcceptThirdPartyCookies(newWebView, true)
        view?.addView(newWebView)

        // Handing the new WebView back through the message's transport links it to the opener's
        // window.open call; returning true reports the window as created.
        val transport = resultMsg?.obj as WebView.WebViewTransport
        transport.webView = newWebView

        resultMsg?.sendToTarget()
        return true
    }

    override fun onJsAlert(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean {
        a_2.a.a("JS Alert: [$url][$message]")
        return super.onJsAlert(view, url, message, result)
    }

}
