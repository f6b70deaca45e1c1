package app.splash;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class SslErrorDialogListener implements DialogInterface.OnClickListener {
    public final SslErrorHandler handler;

    // 0 proceeds past the SSL error, any other value cancels the load
    public final int action;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch(action) {
            case 0:
                SslErrorHandler proceedHandler = this.handler;
                if(proceedHandler != null) {
                    proceedHandler.proceed();
                }

                dialog.dismiss();
                return;
            default:
                SslErrorHandler cancelHandler = this.handler;
                if(cancelHandler != null) {
                    cancelHandler.cancel();
                }

                dialog.dismiss();
        }

    }

    public SslErrorDialogListener(SslErrorHandler sslErrorHandler, int action) {
        super();
        this.handler = sslErrorHandler;
        this.action = action;
    }
}
