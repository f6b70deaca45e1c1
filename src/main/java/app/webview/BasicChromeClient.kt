package app.webview

import android.webkit.WebChromeClient
import android.webkit.WebView

class BasicChromeClient : WebChromeClient() {

    override fun onCloseWindow(view: WebView?) {
        super.onCloseWindow(view)
    }
}
