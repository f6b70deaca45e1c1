package app.splash;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import space.xy.game.app.SplashActivity;

public final class RejectAccessAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final SplashActivity activity;

    public RejectAccessAction(SplashActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        this.activity.rejectAccess();
        return Unit.INSTANCE;
    }
}
