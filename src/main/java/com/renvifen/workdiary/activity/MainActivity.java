/*
 * Hosts the app's three main tabs in a NonSlipViewPager and switches them from a bottom bar of
 * three layouts. On creation it builds the tabs, asks the server for a newer version and whether
 * ads are on, and initialises Umeng; every resume refreshes user info. Network replies reach the
 * UI through one main-thread Handler keyed by message code: 10 carries the version reply, while 30
 * and 31 decide whether an ad loads.
 */
package com.renvifen.workdiary.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.renvifen.workdiary.R;
import com.renvifen.workdiary.activity.adapter.MainAdapter;
import com.renvifen.workdiary.activity.advertising.CSJAdvHelper;
import com.renvifen.workdiary.activity.advertising.OnSuccessListener;
import com.renvifen.workdiary.activity.fragment.FragmentMine;
import com.renvifen.workdiary.activity.fragment.FragmentRecord;
import com.renvifen.workdiary.activity.fragment.FragmentStatistics;
import com.renvifen.workdiary.activity.mine.BaseActivity;
import com.renvifen.workdiary.http.HttpManager;
import com.renvifen.workdiary.http.RequestCallBack;
import com.renvifen.workdiary.http.bean.AdPayJavaBean;
import com.renvifen.workdiary.http.bean.CheckVersionJavaBean;
import com.renvifen.workdiary.utils.NonSlipViewPager;
import com.renvifen.workdiary.utils.SharedPreferencesUtil;
import com.renvifen.workdiary.utils.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.main_viewPager)
    NonSlipViewPager mainViewPager;
    @BindView(R.id.main_home)
    ImageView mainHome;
    @BindView(R.id.lin_1)
    LinearLayout lin1;
    @BindView(R.id.main_record)
    ImageView mainRecord;
    @BindView(R.id.lin_2)
    LinearLayout lin2;
    @BindView(R.id.main_my)
    ImageView mainMy;
    @BindView(R.id.lin_3)
    LinearLayout lin3;
    @BindView(R.id.main_bottom_layout)
    LinearLayout mainBottomLayout;
    private MainAdapter adapter;

    /**
     * Order fixes page indices: FragmentRecord is 0, FragmentStatistics 1 and FragmentMine 2,
     * which the setCurrentItem values in onClick rely on.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        // The network requests start after initView, so any reply posted to the handler finds the
        // views already bound.
        initView();
        checkVersion();
        selectAd();

        // Completes the Umeng setup that MyApplication only pre-initialised, here with an empty
        // push secret.
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        HttpManager.getInstance().getUserInfo(this);
        // The registered callback ignores both the JSON and the success flag, so this refresh
        // changes nothing on this screen.
        HttpManager.getInstance().setCallBack(new RequestCallBack() {

            @Override
            public void callBack(String json, boolean isSuccess) {
            }
        });
    }

    private void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets content draw under a transparent status bar on API 21 and up; older versions
            // keep the default bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // Matches page 0, which the ViewPager shows first.
        mainHome.setSelected(true);
        fragmentList.add(new FragmentRecord());
        fragmentList.add(new FragmentStatistics());
        fragmentList.add(new FragmentMine());
        adapter = new MainAdapter(getSupportFragmentManager(), fragmentList);
        mainViewPager.setAdapter(adapter);
    }

    /**
     * Set by the permission check and by the permission result; true means write storage was
     * granted.
     */
    private boolean isPermission = false;

    private void getFilePermission() {
        String[] permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        // Holding write is taken as having both; when it is missing, read and write are asked for
        // together under request code 1, the code handled in onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, permissions, 1);

            isPermission = false;
        } else {
            isPermission = true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Request code 1 is the only one handled; any other code passes through with no effect.
        switch (requestCode) {
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // Only the first result is checked, which is read storage given the order of
                    // the requested array.
                    isPermission = true;

                } else {

                    isPermission = false;
                    ToastUtils.showToast(this, "请打开存储权限，否则部分功能无法使用");

                }
                return;
            }
        }
    }

    @OnClick({R.id.lin_1, R.id.lin_2, R.id.lin_3})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Each tab selects its page and marks exactly one of the three icons; mainRecord goes
            // with page 1 and mainMy with page 2.
            case R.id.lin_1:
                mainViewPager.setCurrentItem(0);
                mainHome.setSelected(true);
                mainMy.setSelected(false);
                mainRecord.setSelected(false);
                break;
            case R.id.lin_2:
                mainViewPager.setCurrentItem(1);
                mainHome.setSelected(false);
                mainMy.setSelected(false);
                mainRecord.setSelected(true);
                break;
            case R.id.lin_3:
                mainViewPager.setCurrentItem(2);
                mainHome.setSelected(false);
                mainMy.setSelected(true);
                mainRecord.setSelected(false);
                break;
        }
    }

    private void checkVersion() {
        // Only success is overridden; the body goes to the handler as message.obj under code 10,
        // so parsing and any dialog happen on the main thread.
        HttpManager.getInstance().httpCheckVersion(this, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.d("-CheckVersion onSu", response.body());

                Message message = Message.obtain();
                message.obj = response.body();
                message.what = 10;
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * newUrl is final because the button listener captures it; content goes straight into the
     * message text.
     */
    private void showNoticeDialog(final String newUrl, String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("新版本");
        builder.setMessage("检测到新版本，您要下载吗?\n本次更新内容：\n" + content);
        builder.setPositiveButton("立即下载", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();

                // Opens the address with ACTION_VIEW, leaving the download to whichever app
                // handles that URL.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(newUrl));
                startActivity(intent);
            }
        });
        builder.setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.create().show();
    }

    private boolean isShowAd = false;

    private List<File> fileList = new ArrayList<>();

    /**
     * Created in a field initializer on the main thread, so it runs on the main looper and its
     * cases can touch views and show dialogs.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            switch (message.what) {
                case 10:
                    // A null obj becomes the string "null", which Gson parses to a null bean,
                    // caught by the check below. A body that is not JSON, such as a server error
                    // page, counts as no update too.
                    String obj = String.valueOf(message.obj);
                    CheckVersionJavaBean bean;
                    try {
                        bean = new Gson().fromJson(obj, CheckVersionJavaBean.class);
                    } catch (JsonSyntaxException e) {
                        bean = null;
                    }
                    // The dialog appears only for code "2" with a non-null address, and not once
                    // the screen is closing. A null content prints as "null" in the message.
                    if (bean != null && "2".equals(bean.getCode())
                            && bean.getAddress() != null && !isFinishing()) {

                        showNoticeDialog(bean.getAddress(),
                                bean.getEditionContent());
                    }
                    break;
                case 30:
                    isShowAd = true;
                    // Shown only when the saved "vip" value is not "1"; the empty listener means
                    // neither outcome updates this screen.
                    if (!SharedPreferencesUtil.getString(MainActivity.this, "vip").equals("1")) {
                        CSJAdvHelper.loadCSJCPAdv(MainActivity.this, "YOUR_CSJ_AD_CODE_ID", 0, new OnSuccessListener() {
                            @Override
                            public void onFail(int type) {
                            }

                            @Override
                            public void onComplete(int type, int gold_preview, boolean isNormal) {
                            }
                        });
                    }
                    break;
                case 31:
                    isShowAd = false;
                    break;
            }
            // Returning false lets the Handler fall back to its own handleMessage, which is empty
            // here.
            return false;
        }
    });

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {
            mHandler.sendEmptyMessage(0);
        }
    }

    private void selectAd() {
        HttpManager.getInstance().httpSelectAdPay(this, new StringCallback() {

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.d("-SelectAdPay onErr", response.getException().toString());

                mHandler.sendEmptyMessage(31);
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.d("-SelectAdPay onSu", response.body());

                AdPayJavaBean bean = new Gson().fromJson(response.body(), AdPayJavaBean.class);
                // An editiongg of exactly 1 posts 30 to load an ad; a null bean, any other value
                // or a failed request posts 31.
                if (bean != null && bean.getEditiongg() == 1) {
                    mHandler.sendEmptyMessage(30);
                } else {
                    mHandler.sendEmptyMessage(31);
                }
            }
        });
    }
}
