/*
 * Shows the about screen: it sets the title, hides the header image and fills in the installed
 * version name, then asks the server whether ads are enabled. Clicks on back and on the two
 * agreement links go through one onClick, which opens the shared web agreement screen with
 * different extras. The ad query's callback does not act on the answer itself; it posts message 30
 * or 31 to mHandler, and the handler records the decision and loads an ad for users who are not
 * vip.
 */
package com.renvifen.workdiary.activity.mine;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renvifen.workdiary.R;
import com.renvifen.workdiary.activity.advertising.CSJAdvHelper;
import com.renvifen.workdiary.activity.advertising.OnSuccessListener;
import com.renvifen.workdiary.http.HttpManager;
import com.renvifen.workdiary.http.bean.AdPayJavaBean;
import com.renvifen.workdiary.utils.SharedPreferencesUtil;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.Back)
    ImageView Back;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.Image)
    ImageView Image;
    @BindView(R.id.versionName)
    TextView versionName;
    @BindView(R.id.person_service_tel)
    TextView personServiceTel;
    @BindView(R.id.person_service_emil)
    TextView personServiceEmil;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_secret)
    TextView tvSecret;

    /**
     * Holds the latest ad decision: true after message 30, false after 31, and false until the
     * server has answered.
     */
    private boolean isShowAd=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Binding must come after setContentView, because the bound views are looked up in the
        // layout it inflates; initView below dereferences them straight away.
        ButterKnife.bind(this);
        initView();
        // Starts the ad query asynchronously, so onCreate returns before any answer arrives.
        selectAd();
    }

    private void initView() {
        TvTitle.setText("关于我们");
        Image.setVisibility(View.GONE);
        String localVersion;
        try {
            // Concatenating onto an empty string turns a null versionName into the text "null"
            // instead of throwing.
            localVersion = "" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Falls back to a fixed version label when the package lookup fails.
            localVersion = "1.0.0";
        }
        versionName.setText(localVersion);
    }

    /**
     * Every listed id is routed to this one method, and the switch tells the clicked views apart
     * by id.
     */
    @OnClick({R.id.Back, R.id.tv_service, R.id.tv_secret, R.id.person_service_emil, R.id.person_service_tel})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.tv_service:
                intent = new Intent(AboutActivity.this, WebAgreeActivity.class);
                // The two agreement links differ only in the "type" extra: "0" here and "1" for
                // tv_secret. "status" is "person" for both.
                intent.putExtra("type", "0");
                intent.putExtra("status", "person");
                startActivity(intent);
                break;
            case R.id.tv_secret:
                intent = new Intent(AboutActivity.this, WebAgreeActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("status", "person");
                startActivity(intent);
                break;
            case R.id.person_service_emil:

                break;
            case R.id.person_service_tel:

                break;
            default:
                break;
        }
    }

    /**
     * Built with a callback on the thread that constructs the activity. It receives 30 when the
     * server enables ads and 31 otherwise, including when the request fails.
     */
    private Handler mHandler =new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case 30:
                    isShowAd=true;
                    // A stored "vip" value of exactly "1" skips the ad. Any other value loads one
                    // ad through CSJAdvHelper, and its listener ignores both completion and
                    // failure.
                    if(!SharedPreferencesUtil.getString(AboutActivity.this,"vip").equals("1")){
                        CSJAdvHelper.loadCSJCPAdv(AboutActivity.this, "946231432", 0, new OnSuccessListener() {
                            @Override
                            public void onComplete(int type, int gold, boolean isNormal) {

                            }
                            @Override
                            public void onFail(int type) {

                            }
                        });
                    }
                    break;
                case 31:
                    isShowAd=false;
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well, which does nothing
            // for a plain Handler.
            return false;
        }
    });


    private void selectAd(){
        HttpManager.getInstance().httpSelectAdPay(this, new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.d("-SelectAdPay onErr", response.getException().toString());
                // A failed request is handled the same way as ads being switched off.
                mHandler.sendEmptyMessage(31);
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.d("-SelectAdPay onSu", response.body());
                // Gson returns null for an empty body, and the null check below covers that case.
                // Only an editiongg of 1 turns ads on; for example, 0 or 2 both send 31.
                AdPayJavaBean bean=new Gson().fromJson(response.body(),AdPayJavaBean.class);
                if(bean!=null&&bean.getEditiongg()==1){
                    mHandler.sendEmptyMessage(30);
                }else{
                    mHandler.sendEmptyMessage(31);
                }
            }
        });
    }


}
