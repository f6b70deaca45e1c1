/*
 * When a page closes its window, detaches that WebView from its parent view and destroys it.
 */
package app.webview

import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView

class BasicChromeClient : WebChromeClient() {

    override fun onCloseWindow(view: WebView?) {
        super.onCloseWindow(view)
        (view?.parent as? ViewGroup)?.removeView(view)
        view?.destroy()
    }
}
