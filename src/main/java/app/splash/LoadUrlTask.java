package app.splash;

import space.xy.game.app.R;
import space.xy.game.app.SplashActivity;
import space.xy.game.app.webview.CustomWebView;

/** Loads the url that the check answered into the splash web view. */
public final class LoadUrlTask implements Runnable {
    public final SplashActivity activity;
    public final String url;

    @Override
    public void run() {
        ((CustomWebView) activity.findView(R.id.vOi4xuygOLXHaHKohuJA)).loadUrl(url);
    }

    public LoadUrlTask(SplashActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }
}
