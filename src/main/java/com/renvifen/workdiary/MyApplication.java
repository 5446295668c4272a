/*
 * Sets up process-wide services once, when the application starts: it keeps a static reference to
 * itself, gives the OkGo HTTP library a client with long timeouts, registers the app with the
 * WeChat SDK into the shared Constants field, and pre-initialises the Umeng SDK.
 */
package com.renvifen.workdiary;

import android.app.Application;

import com.renvifen.workdiary.wxapi.Constants;
import com.lzy.okgo.OkGo;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class MyApplication extends Application {

    /**
     * In milliseconds, so 180000 gives three minutes each for connect, read and write.
     */
    private static final long TIMEOUT = 180000;

    public static String APP_VER_CODE;
    public static String APP_VER_NAME;

    private static MyApplication myApplication;

    public static MyApplication getMyApplication() {
        return myApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        myApplication = this;

        final OkHttpClient.Builder _httpBuilder = new OkHttpClient.Builder()
                .readTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
                .connectTimeout(TIMEOUT, TimeUnit.MILLISECONDS);
        OkGo.getInstance().init(this).setOkHttpClient(_httpBuilder.build());

        // 将该app注册到微信
        Constants.wx_api = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WX_APP_ID", true);
        Constants.wx_api.registerApp("YOUR_WX_APP_ID");

        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "20");
    }
}
