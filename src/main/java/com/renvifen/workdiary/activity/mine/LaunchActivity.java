/*
 * Drives the start-up screen from launch to the next activity. onCreate prepares a countdown task
 * and reads the stored login flag. It then either waits for the first-run dialog's callback or
 * moves on at once by posting message 12 to mHandler. Message 12 initializes LitePal and calls
 * TTAdManagerHolder.init, then either queries the server's ad switch or, when offline, starts the
 * countdown; the query answers with 0 (splash ad) or 1 (countdown). The paths shown lead to
 * toActivity, which opens the main or login screen and finishes, and onDestroy stops the timer.
 */
package com.renvifen.workdiary.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renvifen.workdiary.R;
import com.renvifen.workdiary.activity.MainActivity;
import com.renvifen.workdiary.activity.advertising.CSJAdvHelper;
import com.renvifen.workdiary.activity.advertising.OnSuccessListener;
import com.renvifen.workdiary.activity.advertising.TTAdManagerHolder;
import com.renvifen.workdiary.activity.mine.adapter.LayoutCallBack;
import com.renvifen.workdiary.http.HttpManager;
import com.renvifen.workdiary.http.bean.AdPayJavaBean;
import com.renvifen.workdiary.utils.NetWorkUtils;
import com.renvifen.workdiary.utils.SharedPreferencesUtil;
import com.renvifen.workdiary.utils.dialog.LaunchDialog;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.Timer;
import java.util.TimerTask;

import org.litepal.LitePal;

public class LaunchActivity extends BaseActivity {


    @BindView(R.id.splash_container)
    FrameLayout splashContainer;
    @BindView(R.id.btn_skip)
    Button btnSkip;
    @BindView(R.id.launch_layout)
    RelativeLayout layout;

    private TimerTask task;//倒计时
    /**
     * Seconds shown on the skip button; each timer tick decrements it before displaying it.
     */
    private int recLen = 2;
    /**
     * A single Timer backs the countdown. onDestroy cancels it and nulls it, and case 1 checks for
     * that before scheduling.
     */
    private Timer timer = new Timer();
    /**
     * "1" means logged in and routes to MainActivity; any other value routes to LoginActivity.
     */
    private String islogin = "0";
    /**
     * True once the splash ad path is taken, false on the countdown path.
     */
    private boolean isAd=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        ButterKnife.bind(this);
        // Must run before any handler message, because cases 1 and 12 pass task to the timer.
        initTask();
        initView();
        // The first-run flag defaults to "1", so when no value is stored the dialog is shown.
        if (Integer.parseInt(SharedPreferencesUtil.getString(LaunchActivity.this, "isFirstInfo", "1")) == 1) {
            LaunchDialog.getInstance().showDialog(LaunchActivity.this);
            // The callback ignores its position argument; whatever the dialog reports, start-up
            // continues with message 12.
            LaunchDialog.getInstance().setCallBack(new LayoutCallBack() {
                @Override
                public void layoutBack(int position) {
                    mHandler.sendEmptyMessage(12);
                }
            });
        } else {
            mHandler.sendEmptyMessage(12);
        }


    }

    private void initView() {
        islogin = SharedPreferencesUtil.getString(LaunchActivity.this, "isLogin", "0");
    }


    @Override
    protected void onResume() {
        super.onResume();


    }

    /**
     * Skip goes straight to toActivity without stopping the timer, which is cancelled later in
     * onDestroy.
     */
    @OnClick(R.id.btn_skip)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_skip:
                toActivity();
                break;
        }
    }

    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // Ad path: the splash container replaces the skip button and launch layout. Both
                // ad outcomes call toActivity, so the screen moves on whether the ad completes or
                // fails.
                case 0:
                    isAd=true;
                    splashContainer.setVisibility(View.VISIBLE);
                    btnSkip.setVisibility(View.GONE);
                    layout.setVisibility(View.GONE);
                    CSJAdvHelper.loadCSJKPAdv(LaunchActivity.this, splashContainer, "887492401", 0, new OnSuccessListener() {
                        @Override
                        public void onComplete(int type, int gold, boolean isNormal) {
                            toActivity();
                        }
                        @Override
                        public void onFail(int type) {
                            toActivity();
                        }
                    });
                    break;
                case 1:
                    isAd=false;
                    splashContainer.setVisibility(View.GONE);
                    btnSkip.setVisibility(View.VISIBLE);
                    layout.setVisibility(View.VISIBLE);
                        // After onDestroy has nulled the timer and task, this falls back to
                        // message 11 a second later, which simply navigates.
                        if (timer != null && task != null) {
                            timer.schedule(task, 1000, 1000); //延时1000ms后执行，1000ms执行一次
                        } else {
                            mHandler.sendEmptyMessageDelayed(11, 1000);
                        }
                    break;
                // Initialization waits until here so that it runs only after any first-run dialog
                // has called back.
                case 12:
                    LitePal.initialize(LaunchActivity.this);
                    TTAdManagerHolder.init(LaunchActivity.this);
                    // With no network the ad query is skipped and the countdown starts directly;
                    // launch_layout's visibility is left unchanged.
                    if(NetWorkUtils.isNetworkConnected(LaunchActivity.this)){
                        selectAd();
                    }else{
                        splashContainer.setVisibility(View.GONE);
                        btnSkip.setVisibility(View.VISIBLE);
                        timer.schedule(task, 1000, 1000); //延时1000ms后执行，1000ms执行一次
                    }
                    break;
                // Fallback navigation, used when no countdown can be scheduled.
                case 11:
                    toActivity();
                    break;
            }
            return false;
        }
    });


    /**
     * Countdown timing with recLen at 2: the button first reads "2 跳过". Ticks at 1 s, 2 s and 3 s
     * bring the value to 1, 0 and then -1, and on that third tick the timer is cancelled and the
     * app moves on, about three seconds after scheduling.
     */
    private void initTask() {
        //给Button显示技术投计
        btnSkip.setText(recLen + " 跳过");
        //在Timer中创建TimerTask
        task = new TimerTask() {
            @Override
            public void run() {
                //UI操作
                runOnUiThread(new Runnable() {      // 要执行的操作
                    @Override
                    public void run() {
                        // The tick body is posted to the UI thread because Timer runs its tasks on
                        // a background thread, and views may only be changed from the UI thread.
                        recLen--;
                        btnSkip.setText(recLen + " 跳过");
                        // Checked only after the label has been updated, so "0" stays on screen
                        // for a full second before the move.
                        if (recLen < 0) {
                            timer.cancel();
                            btnSkip.setVisibility(View.GONE);
                            toActivity();
                        }
                    }
                });
            }
        };
    }

    private void toActivity() {
        // A countdown tick still queued after skip, or a second ad callback, opens nothing more.
        if (isFinishing()) {
            return;
        }
        // Uses the flag read once in initView, so a login change after onCreate is not seen here.
        if (islogin.equals("1")) {
            startActivity(new Intent(LaunchActivity.this, MainActivity.class));
        } else {
            startActivity(new Intent(LaunchActivity.this, LoginActivity.class));
        }
        // Clears any splash ad views before finishing.
        if (splashContainer != null) {
            splashContainer.removeAllViews();
        }
        // Finishing takes the launch screen off the back stack, so pressing back on the next
        // screen does not return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so that no further ticks are scheduled once the screen is gone.
        // Nulling both makes case 1 take its message-11 fallback.
        if (timer != null) {
            if (task != null) {
                task.cancel();
                task = null;//TimerTask一旦cancel了，就执行完run方法，就会结束，所以要置空
            }
            timer.cancel();
            timer = null;
        }
    }



    private void selectAd() {
        HttpManager.getInstance().httpSelectAdPay(this, new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.d("-SelectAdPay onErr", response.getException().toString());
                // A failed query falls back to the countdown.
                mHandler.sendEmptyMessage(1);
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.d("-SelectAdPay onSu", response.body());
                // Only an editiongg of 1 selects the splash ad; a null parse or any other value
                // shows the countdown.
                AdPayJavaBean bean = new Gson().fromJson(response.body(), AdPayJavaBean.class);
                if (bean != null && bean.getEditiongg() == 1) {
                    mHandler.sendEmptyMessage(0);
                } else {
                    mHandler.sendEmptyMessage(1);
                }
            }
        });
    }
}
