package app.webview

import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient

import space.xy.game.app.webview.CustomWebView

/** Plays a page's video fullscreen in webViewContainer, in place of normalView. */
open class VideoWebChromeClient(
    private val normalView: View,
    private val webViewContainer: ViewGroup,
    private val loadingView: View,
    private val webView: CustomWebView
) : WebChromeClient() {

    /** Told true when a video goes fullscreen and false when it leaves. */
    var fullscreenListener: ((Boolean) -> Unit)? = null
    private var videoCallback: CustomViewCallback? = null

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        videoCallback = callback
        normalView.visibility = View.INVISIBLE
        webViewContainer.addView(view)
        webViewContainer.visibility = View.VISIBLE
        fullscreenListener?.invoke(true)
    }

    override fun onHideCustomView() {
        webViewContainer.visibility = View.GONE
        webViewContainer.removeAllViews()
        normalView.visibility = View.VISIBLE
        videoCallback?.onCustomViewHidden()
        videoCallback = null
        fullscreenListener?.invoke(false)
    }

    override fun getVideoLoadingProgressView(): View = loadingView
}
