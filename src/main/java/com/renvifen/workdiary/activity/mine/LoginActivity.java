/*
 * Handles the login screen. onCreate binds six views to one click handler, and onClick picks an
 * action by view id: send a code, log in, open one of the two agreement pages, or start a WeChat
 * auth request. Both sendCode and login run checkPhone first, so a malformed number never reaches
 * HttpManager. In the login reply, code 1 writes isLogin and four user fields through
 * SharedPreferencesUtil, then starts MainActivity and finishes this screen. Any other code, or a
 * failed request, only shows a toast and leaves the screen as it is.
 */
package com.renvifen.workdiary.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.renvifen.workdiary.R;
import com.renvifen.workdiary.activity.MainActivity;
import com.renvifen.workdiary.databinding.ActivityLoginBinding;
import com.renvifen.workdiary.http.HttpManager;
import com.renvifen.workdiary.utils.SharedPreferencesUtil;
import com.renvifen.workdiary.utils.ToastUtils;
import com.renvifen.workdiary.wxapi.Constants;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * Sign-in with phone number and SMS code; the agreement box must be ticked. On success the user
 * is stored in the preferences and MainActivity opens.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private ActivityLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is assigned here and every later method reads views through it, so none of them
        // may run before onCreate.
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // One listener serves all six views and onClick tells them apart by id, so a new clickable
        // view needs a line here and a case in onClick.
        binding.btnGetcode.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.loginTv2.setOnClickListener(this);
        binding.loginTv3.setOnClickListener(this);
        binding.imgLoginWx.setOnClickListener(this);
        binding.imgLoginQq.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_getcode:
                if (checkPhone()) {
                    sendCode();
                }
                break;
            case R.id.btn_login:
                login();
                break;
            case R.id.login_tv2:
                toAgree("0");
                break;
            case R.id.login_tv3:
                toAgree("1");
                break;
            case R.id.img_login_wx:
                // Without the WeChat app installed, only a toast is shown and no auth request is
                // sent through the shared SDK handle.
                if (!Constants.wx_api.isWXAppInstalled()) {
                    ToastUtils.showToast(this, "未安装微信");
                } else {
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    // In WeChat auth, state is returned with the response, so the reply can be
                    // matched to this request.
                    req.state = "workdiary_login";
                    Constants.wx_api.sendReq(req);
                }
                break;
            case R.id.img_login_qq:
                ToastUtils.showToast(this, "暂不支持QQ登录");
                break;
        }
    }

    private String getPhone() {
        // The text is read fresh and trimmed on every call, so spaces around the number are
        // ignored by both the check and the requests.
        return binding.edTel.getText().toString().trim();
    }

    /**
     * An empty phone and one that is not an 11-digit mainland mobile number each get a toast.
     */
    private boolean checkPhone() {
        if (getPhone().isEmpty()) {
            ToastUtils.showToast(this, "请输入手机号");
            return false;
        }
        // The pattern needs exactly 11 digits starting with 1: 12345678901 passes, while
        // 1234567890 (10 digits) and 22345678901 (leading 2) fail.
        if (!getPhone().matches("^1\\d{10}$")) {
            ToastUtils.showToast(this, "请输入正确的手机号");
            return false;
        }
        return true;
    }

    //服务条款 "0"，隐私协议 "1"
    private void toAgree(String type) {
        // Both extras are strings; type is the "0" or "1" passed in by onClick.
        Intent intent = new Intent(this, WebAgreeActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("status", "login");
        startActivity(intent);
    }

    private void sendCode() {
        HttpManager.getInstance().httpSendCode(this, getPhone(), new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The server's msg is shown whatever its code says, so an accepted and a refused
                // send look the same here. A body that is not a JSON object, or that has no msg,
                // throws inside this callback.
                JsonObject obj = JsonParser.parseString(response.body()).getAsJsonObject();
                ToastUtils.showToast(LoginActivity.this, obj.get("msg").getAsString());
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtils.showToast(LoginActivity.this, "验证码发送失败，请检查网络");
            }
        });
    }

    private void login() {
        // The checks run in a fixed order (phone, code, agreement box), and the first failure
        // shows a toast and returns, so each tap gets at most one message.
        if (!checkPhone()) {
            return;
        }
        String code = binding.edCode.getText().toString().trim();
        if (code.isEmpty()) {
            ToastUtils.showToast(this, "请输入验证码");
            return;
        }
        if (!binding.cbReady.isChecked()) {
            ToastUtils.showToast(this, "请先阅读并同意服务条款和隐私协议");
            return;
        }
        // The code is only checked for emptiness here; the server decides whether it is right.
        HttpManager.getInstance().httpLogin(this, getPhone(), code, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                JsonObject obj = JsonParser.parseString(response.body()).getAsJsonObject();
                if (obj.get("code").getAsInt() != 1) {
                    // A wrong code keeps the screen, with the server's message.
                    ToastUtils.showToast(LoginActivity.this, obj.get("msg").getAsString());
                    return;
                }
                // Each put uses apply, so the values are visible at once in memory and written to
                // disk later. isLogin is set before the user fields are read from the reply.
                SharedPreferencesUtil.putString(LoginActivity.this, "isLogin", "1");
                SharedPreferencesUtil.putString(LoginActivity.this, "user_id", obj.get("user_id").getAsString());
                SharedPreferencesUtil.putString(LoginActivity.this, "userTelephone", obj.get("userTelephone").getAsString());
                SharedPreferencesUtil.putString(LoginActivity.this, "userNumber", obj.get("userNumber").getAsString());
                SharedPreferencesUtil.putString(LoginActivity.this, "vip", obj.get("vip").getAsString());
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                // finish takes this screen off the back stack, so Back from MainActivity does not
                // return to login.
                finish();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Every error gets the same toast; the response itself only goes to the
                // superclass.
                ToastUtils.showToast(LoginActivity.this, "登录失败，请检查网络");
            }
        });
    }
}
