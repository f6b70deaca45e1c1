package app.splash;

import android.util.Log;

import c6.d0_2;
import c6.f0_2;
import c6.f_2;
import c6.g_2;
import c6.x_2;

import f5.i_2;

import j3.n5_2;

import java.io.IOException;
import java.nio.charset.Charset;

import o5.a_2;
import o5.l_2;

import space.xy.game.app.ReferrerLink;

public final class LinkResponseCallback implements g_2 {
    public final a_2<i_2> errorHandler;
    public final l_2<String, i_2> successHandler;

    @Override
    public void a(f_2 call, IOException ex) {
        Log.e("DataSend", "Failed!", ex);
        this.errorHandler.e();
    }

    @Override
    public void b(f_2 call, d0_2 response) {
        f0_2 body;
        o6.h_2 source;
        try {
            body = response.t;
            source = body.f();
        } catch (Exception ex) {
            this.errorHandler.e();
            return;
        }

        String jssonBody;
        try {
            x_2 contentType = body.c();
            Charset charsets;
            if (contentType == null || (charsets = contentType.a(w5.a_2.b)) == null) {
                charsets = w5.a_2.b;
            }

            // BufferedSource.readString
            jssonBody = source.W(d6.c_2.r(source, charsets));
        } catch (Throwable throwable) {
            // close the source, then report an Exception to the error handler
            try {
                n5_2.b(source, throwable);
                throw throwable;
            } catch (Exception ex) {
                this.errorHandler.e();
                return;
            }
        }

        try {
            n5_2.b(source, null);
            ReferrerLink referrerLink = new o4.h_2().b(jssonBody, ReferrerLink.class);
            String link = referrerLink.getLink();
            boolean blank;
            if (link != null) {
                blank = w5.h_2.x(link);
            } else {
                blank = true;
            }

            if (!blank && w5.l_2.F(referrerLink.getLink(), "http", false, 2)) {
                this.successHandler.n(referrerLink.getLink());
                return;
            }
            this.errorHandler.e();
        } catch (Exception ex) {
            this.errorHandler.e();
        }
    }


    public LinkResponseCallback(a_2<i_2> errorHandler, l_2<? super String, i_2> successHandler) {
        super();
        this.errorHandler = errorHandler;
        this.successHandler = (l_2<String, i_2>) successHandler;
    }
}
