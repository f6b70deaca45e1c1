package app.splash;

import f5.i_2;

import app.collections.h_2;

import space.xy.game.app.SplashActivity;

public final class HideSplashAction extends h_2 implements o5.a_2 {
    public final SplashActivity activity;

    public HideSplashAction(SplashActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object e() {
        this.activity.rejectAccess();
        return i_2.a;
    }
}
