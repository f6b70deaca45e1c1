package app.splash;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.webkit.WebSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import space.xy.game.app.DeviceInfo;
import space.xy.game.app.SplashActivity;

/** Sends this device's details to the check server at the given url; its answer opens the link or refuses access. */
public final class SplashSendLambda extends Lambda implements Function1 {
    public final SplashActivity activity;

    @Override
    public Object invoke(Object obj) {
        String url = (String) obj;

        PackageInfo info;
        try {
            info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }

        List<String> sensors = new ArrayList<>();
        SensorManager sensorManager = (SensorManager) activity.getSystemService(SplashActivity.SENSOR_SERVICE);
        for (Sensor sensor : sensorManager.getSensorList(Sensor.TYPE_ALL)) {
            sensors.add(sensor.getName());
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();

        DeviceInfo device = new DeviceInfo(
                String.valueOf(Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID)),
                TextUtils.join(",", Build.SUPPORTED_ABIS),
                TextUtils.join(",", sensors),
                Locale.getDefault().getLanguage(),
                Build.VERSION.RELEASE,
                activity.getPackageName(),
                (activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0,
                WebSettings.getDefaultUserAgent(activity),
                info.versionCode,
                info.versionName,
                metrics.widthPixels + "x" + metrics.heightPixels,
                System.currentTimeMillis(),
                TimeZone.getDefault().getID(),
                Build.MODEL,
                String.valueOf(info.firstInstallTime));

        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(device.toJson(), MediaType.get("application/json")))
                .build();
        new OkHttpClient().newCall(request)
                .enqueue(new LinkResponseCallback(new RejectAccessAction(activity), new OpenUrlAction(activity)));
        return Unit.INSTANCE;
    }

    public SplashSendLambda(SplashActivity activity) {
        super(1);
        this.activity = activity;
    }
}
