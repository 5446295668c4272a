/*
 * Displays either the service terms or the privacy text in a WebView, chosen by the "type" and
 * "status" intent extras. The "login" case shows an agree button that opens MainActivity, while
 * the "person" case shows only a back button. At start it also asks the server whether ads are
 * enabled, and the answer arrives through mHandler; message 30 loads an ad for non-VIP users.
 */
package com.renvifen.workdiary.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renvifen.workdiary.R;
import com.renvifen.workdiary.activity.MainActivity;
import com.renvifen.workdiary.activity.advertising.CSJAdvHelper;
import com.renvifen.workdiary.activity.advertising.OnSuccessListener;
import com.renvifen.workdiary.http.HttpManager;
import com.renvifen.workdiary.http.bean.AdPayJavaBean;
import com.renvifen.workdiary.utils.SharedPreferencesUtil;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class WebAgreeActivity extends BaseActivity {

    @BindView(R.id.Back)
    ImageView Back;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.Image)
    ImageView Image;
    @BindView(R.id.btn_agree)
    AppCompatButton btnAgree;

    /**
     * Come from the intent extras: type "0" means the service terms and "1" the privacy text,
     * while status "login" or "person" chooses which buttons appear.
     */
    String type = "", status = "";
    private TextView textView;
    @BindView(R.id.webview)
    WebView webview;

    /**
     * Document addresses; secret is replaced in getSecretTxt before any page is loaded.
     */
    private String server = "http://ppt.appvendor.example/ppt/xy/yhxy.txt";
    private String secret = "http://ewm.appvendor.example/jiabanys/ysxy1.txt";

    private boolean isShowAd = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_agree);
        ButterKnife.bind(this);
        // Runs asynchronously, so the ad decision can arrive after the page has started loading.
        selectAd();
        // Looks the WebView up again by id, giving the same view that ButterKnife bound.
        webview = findViewById(R.id.webview);
        type = getIntent().getStringExtra("type");
        status = getIntent().getStringExtra("status");
        // Must run before the branches below, which load secret.
        getSecretTxt();
        Image.setVisibility(View.GONE);
        // Each of the four type and status pairs sets the title, the page and the buttons. With
        // any other pair the title stays unset, no page loads and the buttons keep their layout
        // visibility.
        if (type.equals("0") && status.equals("login")) {
            Back.setVisibility(View.GONE);
            TvTitle.setText("服务条款");
            webview.loadUrl(server);
            btnAgree.setVisibility(View.VISIBLE);
        } else if (type.equals("1") && status.equals("login")) {
            Back.setVisibility(View.GONE);
            TvTitle.setText("隐私协议");
            webview.loadUrl(secret);
            btnAgree.setVisibility(View.VISIBLE);
        } else if (type.equals("0") && status.equals("person")) {
            Back.setVisibility(View.VISIBLE);
            TvTitle.setText("服务条款");
            webview.loadUrl(server);
            btnAgree.setVisibility(View.GONE);
        } else if (type.equals("1") && status.equals("person")) {
            Back.setVisibility(View.VISIBLE);
            TvTitle.setText("隐私协议");
            webview.loadUrl(secret);
            btnAgree.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.Back, R.id.btn_agree})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.btn_agree:
                // Agreeing goes to MainActivity and finishes this screen, so pressing back from
                // there does not return here.
                startActivity(new Intent(WebAgreeActivity.this, MainActivity.class));
                finish();
                break;
        }
    }

    private void getSecretTxt() {
        secret = "http://ewm.appvendor.example/jiabanys/ysxy3.txt";
    }

    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // Sent when the server enables ads; the ad loads only when the stored "vip" flag
                // is not "1".
                case 30://显示广告
                    isShowAd = true;
                    if (!SharedPreferencesUtil.getString(WebAgreeActivity.this, "vip").equals("1")) {
                        CSJAdvHelper.loadCSJCPAdv(WebAgreeActivity.this, "YOUR_CSJ_AD_SLOT_ID", 0, new OnSuccessListener() {
                            @Override
                            public void onComplete(int type, int gold, boolean isNormal) {
                                //广告完成回调
                            }

                            @Override
                            public void onFail(int adtype) {
                            }
                        });
                    }
                    break;
                case 31://不显示广告
                    isShowAd = false;
                    break;
            }
            return false;
        }
    });

    //查询广告配置
    private void selectAd() {
        HttpManager.getInstance().httpSelectAdPay(this, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.d("-SelectAdPay onSu", response.body());
                AdPayJavaBean adPayJavaBean = new Gson().fromJson(response.body(), AdPayJavaBean.class);
                // An unparsable null result, or an editiongg value other than 1, leads to message
                // 31, so no ad is shown.
                if (adPayJavaBean != null && adPayJavaBean.getEditiongg() == 1) {
                    mHandler.sendEmptyMessage(30);
                } else {
                    mHandler.sendEmptyMessage(31);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A failed request is treated the same as ads being disabled.
                Log.d("-SelectAdPay onErr", response.getException().toString());
                mHandler.sendEmptyMessage(31);
            }
        });
    }
}
