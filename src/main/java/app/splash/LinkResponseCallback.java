package app.splash;

import android.util.Log;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;

import kotlin.Unit;

import kotlin.io.CloseableKt;

import java.io.IOException;
import java.nio.charset.Charset;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import space.xy.game.app.ReferrerLink;

public final class LinkResponseCallback implements Callback {
    public final Function0<Unit> errorHandler;
    public final Function1<String, Unit> successHandler;

    @Override
    public void onFailure(Call call, IOException ex) {
        Log.e("DataSend", "Failed!", ex);
        this.errorHandler.invoke();
    }

    @Override
    public void onResponse(Call call, Response response) {
        ResponseBody body;
        okio.BufferedSource source;
        try {
            body = response.body();
            source = body.source();
        } catch (Exception ex) {
            this.errorHandler.invoke();
            return;
        }

        String jsonBody;
        try {
            MediaType contentType = body.contentType();
            Charset charsets;
            if (contentType == null || (charsets = contentType.charset(kotlin.text.Charsets.UTF_8)) == null) {
                charsets = kotlin.text.Charsets.UTF_8;
            }

            // BufferedSource.readString
            jsonBody = source.readString(okhttp3.internal.Util.readBomAsCharset(source, charsets));
        } catch (Throwable throwable) {
            // close the source, then report an Exception to the error handler
            try {
                CloseableKt.closeFinally(source, throwable);
                throw throwable;
            } catch (Exception ex) {
                this.errorHandler.invoke();
                return;
            }
        }

        try {
            CloseableKt.closeFinally(source, null);
            ReferrerLink referrerLink = new com.google.gson.Gson().fromJson(jsonBody, ReferrerLink.class);
            String link = referrerLink.getLink();
            boolean blank;
            if (link != null) {
                blank = kotlin.text.StringsKt.isBlank(link);
            } else {
                blank = true;
            }

            if (!blank && kotlin.text.StringsKt.startsWith(referrerLink.getLink(), "http", false)) {
                this.successHandler.invoke(referrerLink.getLink());
                return;
            }
            this.errorHandler.invoke();
        } catch (Exception ex) {
            this.errorHandler.invoke();
        }
    }


    public LinkResponseCallback(Function0<Unit> errorHandler, Function1<? super String, Unit> successHandler) {
        super();
        this.errorHandler = errorHandler;
        this.successHandler = (Function1<String, Unit>) successHandler;
    }
}
