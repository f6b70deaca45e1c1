package app.splash;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import space.xy.game.app.SplashActivity;

public final class OpenUrlAction extends Lambda implements Function1 {
    public final SplashActivity activity;

    @Override
    public Object invoke(Object obj) {
        String it = (String)obj;

        SplashActivity next = this.activity;
        int event = SplashActivity.TEMP_CONSTANT;
        next.runOnUiThread(new LoadUrlTask(next, it));

        return Unit.INSTANCE;
    }

    public OpenUrlAction(SplashActivity activity) {
        super(1);
        this.activity = activity;
    }
}
