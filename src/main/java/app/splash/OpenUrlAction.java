package app.splash;

import f5.i_2;

import o5.l_2;

import app.collections.h_2;

import space.xy.game.app.SplashActivity;

public final class OpenUrlAction extends h_2 implements l_2 {
    public final SplashActivity activity;

    @Override
    public Object n(Object obj) {
        String it = (String)obj;

        SplashActivity next = this.activity;
        int event = SplashActivity.TEMP_CONSTANT;
        next.runOnUiThread(new  c0.h_2(next, it));

        return i_2.a;
    }

    public OpenUrlAction(SplashActivity activity) {
        super(1);
        this.activity = activity;
    }
}
