/*
 * Sends each backend request through OkGo from one singleton. Most methods build a GET or POST on
 * getBaseUrl() plus a path, tag it with the caller's Context and hand the caller's StringCallback
 * through unchanged. getUserInfo and httpFeedback use their own callbacks instead. getUserInfo
 * parses the reply, stores user fields with SharedPreferencesUtil and reports to the single
 * RequestCallBack set through setCallBack. httpFeedback ignores the reply. The user_id both send
 * is read from the same preferences that login writes.
 */
package com.renvifen.workdiary.http;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.renvifen.workdiary.utils.SharedPreferencesUtil;

import java.util.Map;

/**
 * Every request to the app's backend. The base address is the system property workdiary.server
 * (the vendor's address when unset); replies arrive on the main thread.
 */
public class HttpManager {
    /**
     * Created when the class loads, so getInstance never returns null and needs no locking.
     */
    private static final HttpManager instance = new HttpManager();

    /**
     * Only one listener is held: a later setCallBack replaces the earlier one, and null switches
     * reporting off.
     */
    private RequestCallBack callBack;

    private HttpManager() {
    }

    public static HttpManager getInstance() {
        return instance;
    }

    /**
     * Read on every request, so a changed property takes effect at once.
     */
    public String getBaseUrl() {
        return System.getProperty("workdiary.server", "http://www.appvendor.example");
    }

    public void setCallBack(RequestCallBack callBack) {
        this.callBack = callBack;
    }

    //广告开关
    public void httpSelectAdPay(Context context, StringCallback callback) {
        // Tagging with the context lets OkGo cancel all of one screen's requests by that tag.
        OkGo.<String>get(getBaseUrl() + "/workdiary/adswitch").tag(context).execute(callback);
    }

    //版本检测：把本机版本交给服务器比较
    public void httpCheckVersion(Context context, StringCallback callback) {
        PackageInfo info;
        try {
            // The app can always find its own package, so the checked exception is wrapped as
            // unchecked instead of being declared.
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // Both values go as query parameters; versionCode is sent as text, so 12 becomes "12".
        OkGo.<String>get(getBaseUrl() + "/workdiary/version").tag(context)
                .params("versionName", info.versionName)
                .params("versionCode", String.valueOf(info.versionCode))
                .execute(callback);
    }

    /**
     * Reads the signed-in user (user_id preference), stores userTelephone, userNumber and vip,
     * then reports to the registered RequestCallBack.
     */
    public void getUserInfo(final Context context) {
        // With no stored user_id, the parameter is sent as the empty string.
        OkGo.<String>get(getBaseUrl() + "/workdiary/userinfo").tag(context)
                .params("user_id", SharedPreferencesUtil.getString(context, "user_id"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JsonObject obj = JsonParser.parseString(response.body()).getAsJsonObject();
                        // Fields are stored only when code is 1, but the callback runs either way,
                        // with the raw body and this flag.
                        boolean isSuccess = obj.get("code").getAsInt() == 1;
                        if (isSuccess) {
                            SharedPreferencesUtil.putString(context, "userTelephone", obj.get("userTelephone").getAsString());
                            SharedPreferencesUtil.putString(context, "userNumber", obj.get("userNumber").getAsString());
                            SharedPreferencesUtil.putString(context, "vip", obj.get("vip").getAsString());
                        }
                        // callBack is read when the reply arrives, not when the request starts, so
                        // whichever listener is registered at that moment receives it.
                        if (callBack != null) {
                            callBack.callBack(response.body(), isSuccess);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        if (callBack != null) {
                            // On failure, the exception's text takes the place of the body and the
                            // flag is always false.
                            callBack.callBack(response.getException().toString(), false);
                        }
                    }
                });
    }

    //会员套餐
    public void OkGoSetMeal(Context context, StringCallback callback) {
        OkGo.<String>get(getBaseUrl() + "/workdiary/setmeal").tag(context).execute(callback);
    }

    public void OkGoPost(Context context, String url, Map<String, String> params, StringCallback callback) {
        // Unlike the other methods, url is used as given without getBaseUrl, so callers must pass
        // a full address.
        OkGo.<String>post(url).tag(context).params(params).execute(callback);
    }

    //发送短信验证码
    public void httpSendCode(Context context, String phone, StringCallback callback) {
        OkGo.<String>post(getBaseUrl() + "/workdiary/sendcode").tag(context)
                .params("phone", phone)
                .execute(callback);
    }

    //手机号+验证码登录
    public void httpLogin(Context context, String phone, String code, StringCallback callback) {
        OkGo.<String>post(getBaseUrl() + "/workdiary/login").tag(context)
                .params("phone", phone)
                .params("code", code)
                .execute(callback);
    }

    //意见反馈：不等待结果
    public void httpFeedback(Context context, String content, String contact) {
        // Nothing is reported back to the caller: onSuccess is empty, and errors get
        // StringCallback's default handling.
        OkGo.<String>post(getBaseUrl() + "/workdiary/feedback").tag(context)
                .params("user_id", SharedPreferencesUtil.getString(context, "user_id"))
                .params("content", content)
                .params("contact", contact)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                    }
                });
    }
}
