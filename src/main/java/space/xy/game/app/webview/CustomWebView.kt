package space.xy.game.app.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** The splash screen's web view. */
class CustomWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs)
