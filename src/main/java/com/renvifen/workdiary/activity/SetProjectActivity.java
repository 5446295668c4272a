/*
 * Edits the wage of one stored project. Its id, name and current wage arrive as intent extras, and
 * initView shows them and limits the price field to decimal numbers. Save reloads the project by
 * id, parses the field into its wages and closes the screen only when the write succeeds. Back and
 * cancel close without saving. Separately, an HTTP query about ad settings posts message 30 or 31
 * to mHandler, which may load an interstitial ad.
 */
package com.renvifen.workdiary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renvifen.workdiary.R;
import com.renvifen.workdiary.activity.advertising.CSJAdvHelper;
import com.renvifen.workdiary.activity.advertising.OnSuccessListener;
import com.renvifen.workdiary.activity.mine.BaseActivity;
import com.renvifen.workdiary.http.HttpManager;
import com.renvifen.workdiary.http.bean.AdPayJavaBean;
import com.renvifen.workdiary.model.unless.Project;
import com.renvifen.workdiary.utils.SharedPreferencesUtil;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.litepal.LitePal;

public class SetProjectActivity extends BaseActivity {

    @BindView(R.id.Back)
    ImageView Back;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.Image)
    ImageView Image;
    @BindView(R.id.project_name)
    TextView projectName;
    @BindView(R.id.project_price)
    EditText projectPrice;
    @BindView(R.id.save_project)
    AppCompatButton saveProject;
    @BindView(R.id.cancel_project)
    TextView cancelProject;
    /**
     * Taken from the "pro_id" extra in initView (0 when the extra is missing) and used by save to
     * find the project.
     */
    private int proId;
    private boolean isShowAd = false;//是否显示广告

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_project);
        ButterKnife.bind(this);
        initView();
        selectAd();
    }

    private void initView() {
        String proName = getIntent().getStringExtra("pro_name");
        // The wage is shown through string concatenation of a double, so 12.5 displays as "12.5"
        // and a missing extra displays as "0.0".
        double proPrice = getIntent().getDoubleExtra("pro_price", 0);
        proId = getIntent().getIntExtra("pro_id", 0);
        TvTitle.setText(proName + "编辑");
        // The name line carries the currency unit, while the title reuses the name with an edit
        // suffix.
        projectName.setText(proName + " (元)");
        projectPrice.setText(proPrice + "");
        // A numeric keyboard with a decimal point keeps most non-numeric text out before save
        // parses the field.
        projectPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @OnClick({R.id.Back, R.id.cancel_project, R.id.save_project})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.cancel_project:
                finish();
                break;
            case R.id.save_project:
                // The record is reloaded from the database at save time, so only wages changes and
                // every other stored field keeps its value.
                Project project = LitePal.find(Project.class, proId);
                // The keyboard limits input to digits and a point. An empty field or a lone point
                // does not parse, and the screen stays open.
                try {
                    project.setWages(Double.parseDouble(projectPrice.getText().toString()));
                } catch (NumberFormatException e) {
                    break;
                }
                // The screen closes only when the write succeeds; a failed save leaves it open
                // with the entered text.
                boolean isSuccess = project.save();
                if (isSuccess) {
                    finish();
                }
                break;
        }
    }

    /**
     * Message 30 marks ads as shown and, unless the "vip" preference is "1", loads an interstitial
     * whose callbacks do nothing; message 31 only clears the flag. Returning false lets the
     * Handler's own handleMessage run too.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 30://显示插屏广告
                    isShowAd = true;
                    if (!SharedPreferencesUtil.getString(SetProjectActivity.this, "vip").equals("1")) {
                        CSJAdvHelper.loadCSJCPAdv(SetProjectActivity.this, "YOUR_CSJ_AD_CODE_ID", 0, new OnSuccessListener() {
                            @Override
                            public void onFail(int type) {

                            }

                            @Override
                            public void onComplete(int type, int gold, boolean isNormal) {

                            }
                        });//插屏广告
                    }
                    break;
                case 31://不显示广告
                    isShowAd = false;
                    break;
            }
            return false;
        }
    });
    //在线查询广告设置情况
    private void selectAd() {
        // A request error posts 31. On success Gson parses the body, and only a parsed editiongg
        // of 1 posts 30; another value or a null result posts 31.
        HttpManager.getInstance().httpSelectAdPay(this, new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.d("-SelectAdPay onErr",response.getException().toString());
                mHandler.sendEmptyMessage(31);
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.d("-SelectAdPay onSu",response.body());
                Gson gson = new Gson();
                AdPayJavaBean adPayJavaBean = gson.fromJson(response.body(), AdPayJavaBean.class);
                if (adPayJavaBean != null && adPayJavaBean.getEditiongg() == 1) {
                    mHandler.sendEmptyMessage(30);
                } else {
                    mHandler.sendEmptyMessage(31);
                }
            }
        });
    }
}
