package app.splash;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;

import l0.f0_2;
import l0.g0_2;
import l0.i0_2;

import space.xy.game.app.MainActivity;
import space.xy.game.app.R;
import space.xy.game.app.SplashActivity;
import space.xy.game.app.webview.CustomWebView;

public final class SplashTask implements Runnable {
    public final SplashActivity activity;
    public final int step;



    @Override
    public void run() {
        switch(step) {
            case 0:
                    SplashActivity activity = this.activity;
                    int val = SplashActivity.TEMP_CONSTANT;


                    Window win = activity.getWindow();

                    if (Build.VERSION.SDK_INT >= 30) {
                        g0_2.a(win, true);
                    } else {
                        f0_2.a(win, true);
                    }

                    i0_2 showController = new i0_2(activity.getWindow(), (CustomWebView) activity.findView(R.id.vOi4xuygOLXHaHKohuJA));
                    showController.a.c(7);

                break;
            case 1:
                activity = this.activity;
                val = SplashActivity.TEMP_CONSTANT;

                ((ConstraintLayout)activity.findView(R.id.mvcHNOoyKv9QK5ufXlO0)).setVisibility(View.GONE);
                break;
            case 2:
                activity = this.activity;
                val = SplashActivity.TEMP_CONSTANT;
                win = activity.getWindow();

                if( Build.VERSION.SDK_INT >= 30) {
                    g0_2.a(win,false);
                } else {
                    f0_2.a(win, false);
                }

                i0_2 hideController = new i0_2(activity.getWindow(), (CustomWebView)activity.findView(R.id.vOi4xuygOLXHaHKohuJA));

                hideController.a.a(7);
                hideController.a.b(2);
                break;
            case 3:
                activity = this.activity;
                val = SplashActivity.TEMP_CONSTANT;

                Intent intent = new Intent(activity, MainActivity.class);
                activity.startActivity(intent);
                activity.finish();
                break;
            default:
                new SplashSendLambda(this.activity).invoke(System.getProperty("check.url", "http://203.0.113.10/api/v2/check/31"));
        }

    }

    public SplashTask(SplashActivity activity, int step) {
        super();
        this.step = step;
        switch(this.step) {
            case 1:
                this.activity = activity;
                break;
            case 2:
                this.activity = activity;
                break;
            case 3:
                this.activity = activity;
                break;
            default:
                this.activity = activity;
        }

    }
}
