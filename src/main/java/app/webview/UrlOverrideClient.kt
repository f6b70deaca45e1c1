/*
 * Keeps every navigation in the same WebView: both overloads pass the URL to a_2.a.a, load it in
 * the view and return true, so the WebView treats the navigation as handled.
 */
package app.webview

import android.annotation.TargetApi
import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import s6.a_2

class UrlOverrideClient : WebViewClient() {

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url.toString()
        a_2.a.a("Override Url Embedded: [$url]")
        view?.loadUrl(url)
        return true
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
        a_2.a.a("Override Url Embedded: [$url]")
        view?.loadUrl(url)
        return true
    }
}
