/*
 * Runs the feedback form: a text field with a live character counter, a second text field that is
 * sent along with it, and a submit button that passes both to HttpManager. On creation it also
 * asks whether ads are on. The answer arrives as message 30 or 31 on mHandler, which loads an ad
 * for users who are not vip. Submit only checks that the feedback text is non-empty, then starts
 * the request and thanks the user at once.
 */
package com.renvifen.workdiary.activity.mine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.renvifen.workdiary.http.HttpManager;
import com.renvifen.workdiary.http.bean.AdPayJavaBean;
import com.renvifen.workdiary.utils.SharedPreferencesUtil;
import com.renvifen.workdiary.utils.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.Back)
    ImageView Back;
    @BindView(R.id.Image)
    ImageView Image;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.et_feedback_data)
    EditText etFeedbackData;
    @BindView(R.id.ed_maxl)
    TextView edMaxl;
    @BindView(R.id.et_feedback_keep)
    EditText etFeedbackKeep;
    @BindView(R.id.btn_feedback_submit)
    AppCompatButton btnFeedbackSubmit;

    /**
     * Set to the latest server ad decision; false until selectAd's callback posts a message.
     */
    private boolean isShowAd = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        // Must follow setContentView, since the lines after it use the bound views.
        ButterKnife.bind(this);
        Image.setVisibility(View.GONE);
        TvTitle.setText("意见反馈");
        // Started before the watcher is attached; its callback runs later and does not touch the
        // text fields.
        selectAd();
        etFeedbackData.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter updates only while the length is at most 150. Typing a 12th
                // character shows "12/150", but a 151st leaves the label at its last value,
                // because this watcher never shortens the text.
                if (etFeedbackData.getText().length() < 151) {
                    edMaxl.setText(etFeedbackData.getText().length() + "/150");
                }
            }
        });
    }

    /**
     * Follows the same protocol as the about screen: 30 means ads are enabled, and 31 means they
     * are disabled or the query failed. The handler is tied to the thread that constructs the
     * activity.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 30:
                    isShowAd = true;
                    // Skips the ad when the stored "vip" string equals "1". The ad listener
                    // ignores both completion and failure.
                    if (!SharedPreferencesUtil.getString(FeedBackActivity.this, "vip").equals("1")) {
                        CSJAdvHelper.loadCSJCPAdv(FeedBackActivity.this, "946231432", 0, new OnSuccessListener() {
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
                    isShowAd = false;
                    break;
            }
            // Returning false lets the Handler's own empty handleMessage run afterwards, with no
            // other effect.
            return false;
        }
    });


    @OnClick({R.id.Back, R.id.btn_feedback_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_feedback_submit:
                // Only an empty string blocks submission; whitespace-only text, such as a single
                // space, is still sent.
                if (etFeedbackData.getText().toString() == null || etFeedbackData.getText().toString().equals("")) {
                    ToastUtils.showToast(this, "反馈内容不能为空");
                } else {
                    httpFeedback();
                    // The toast appears as soon as the request has been started, before any reply
                    // exists.
                    ToastUtils.showToast(this, "感谢您的反馈！");

                }
                break;
            case R.id.Back:
                finish();
                break;
        }
    }

    private void httpFeedback() {
        // Reads both fields at click time and passes the feedback text first, then the second
        // field's text.
        HttpManager.getInstance().httpFeedback(this, etFeedbackData.getText().toString(), etFeedbackKeep.getText().toString());
    }

    private void selectAd() {
        HttpManager.getInstance().httpSelectAdPay(this, new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A failed query is treated as ads off.
                Log.d("-SelectAdPay onErr", response.getException().toString());
                mHandler.sendEmptyMessage(31);
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.d("-SelectAdPay onSu", response.body());
                // A null result from an empty body, or any editiongg other than 1, counts as ads
                // off.
                AdPayJavaBean bean = new Gson().fromJson(response.body(), AdPayJavaBean.class);
                if (bean != null && bean.getEditiongg() == 1) {
                    mHandler.sendEmptyMessage(30);
                } else {
                    mHandler.sendEmptyMessage(31);
                }
            }
        });
    }
}
