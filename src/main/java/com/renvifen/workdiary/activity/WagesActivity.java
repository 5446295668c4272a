/*
 * Lets the user set a monthly base wage, the hourly wage derived from it and three multiplied
 * hourly rates, and stores them in one LitePal Wages row per user id read from shared preferences.
 * initView loads or creates that row and fills the fields, then attaches watchers that form a
 * chain: a base edit recomputes the hourly field, an hourly edit recomputes the three rate fields,
 * and each rate edit shows its ratio to the hourly wage in the matching label. Save reads base and
 * hourly from the fields and the multipliers back from those labels, then writes the row.
 * Separately, onCreate asks the server whether to show an ad, and the answer is routed through a
 * Handler.
 */
package com.renvifen.workdiary.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.renvifen.workdiary.model.Wages;
import com.renvifen.workdiary.utils.SharedPreferencesUtil;
import com.renvifen.workdiary.utils.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.litepal.LitePal;
import org.litepal.tablemanager.Connector;

import java.util.Locale;

public class WagesActivity extends BaseActivity {
    /**
     * Set by the handler: true on message 30, false on message 31.
     */
    private boolean isShowAd=false;
    @BindView(R.id.Back)
    ImageView Back;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.Image)
    ImageView Image;
    @BindView(R.id.et_base_wages)
    EditText etBaseWages;
    @BindView(R.id.et_hour_wages)
    EditText etHourWages;
    @BindView(R.id.et_type1_wages)
    EditText etType1Wages;
    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.et_type2_wages)
    EditText etType2Wages;
    @BindView(R.id.tv_type2)
    TextView tvType2;
    @BindView(R.id.et_type3_wages)
    EditText etType3Wages;
    @BindView(R.id.tv_type3)
    TextView tvType3;
    @BindView(R.id.tv_wages_time)
    TextView tvWagesTime;
    @BindView(R.id.take_effect_layout)
    RelativeLayout takeEffectLayout;//生效时间
    @BindView(R.id.effect_record_layout)
    RelativeLayout effectRecordLayout;//生效记录
    @BindView(R.id.wages_btn_save)
    AppCompatButton wagesBtnSave;
    private double baseWages;//基本工资
    private double hourWages;//每小时工资
    /**
     * Multipliers cached by setAllText and refreshed from the labels on save; the hourly watcher
     * multiplies hourWages by them to fill the rate fields.
     */
    private double wTimes1;//多重工资1系数
    private double wTimes2;//多重工资2系数
    private double wTimes3;//多重工资3系数
    /**
     * The row being edited; replaced by saveWagesToSQLite on each save and read by setAllText.
     */
    private Wages wages;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wages);
        // Binding must come before initView, which writes to every field it fills.
        ButterKnife.bind(this);
        initView();
        //广告
        selectAd();
    }

    /**
     * Loads or creates the user's row and fills the fields before any watcher exists, then
     * installs the watchers and keyboards.
     */
    private void initView() {
        TvTitle.setText("设置工资");
        // Makes sure the LitePal database and its tables exist before the first query below.
        Connector.getDatabase();
        //初始化
        wages = LitePal.where("user_id = ?", String.valueOf(Integer.parseInt(SharedPreferencesUtil.getString(this, "user_id", "1")))).findFirst(Wages.class);
        // The user id comes from preferences with "1" as default, parsed to an int and back to
        // text for the query; on a first visit a row with zero wages and multipliers 1, 1.5 and 3
        // is created and shown.
        if (wages == null) {
            if (saveWagesToSQLite(0,0, 0,1,1.5, 3)) {
                setAllText();
            } else {
                ToastUtils.showToast(this, "wages保存失败");
            }
        } else {
            setAllText();
        }
        // The watchers are attached after setAllText, so filling the fields from the stored row
        // does not run them and the labels keep the stored multipliers.
        etBaseWages.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Skips empty text and a lone ".", which parseDouble would reject.
                if (!etBaseWages.getText().toString().isEmpty()&&!etBaseWages.getText().toString().equals(".")) {
                    baseWages = Double.parseDouble(etBaseWages.getText().toString());
                    // Example: 3480 gives 3480 / 21.75 / 8 = 20.0, so the hourly field shows
                    // "20.0"; setting it runs the hourly watcher at once, which already updates
                    // the rate fields.
                    hourWages = countHourWages(baseWages);
                    etHourWages.setText("" + hourWages);
                    // With multipliers 1, 1.5 and 3 and hourly 20.0 the rate fields become 20.00,
                    // 30.00 and 60.00; these writes repeat what the hourly watcher has just set.
                    etType1Wages.setText(String.format(Locale.US, "%.2f",hourWages * wTimes1));
                    etType2Wages.setText(String.format(Locale.US, "%.2f",hourWages * wTimes2));
                    etType3Wages.setText(String.format(Locale.US, "%.2f",hourWages * wTimes3));
                }
            }
        });
        etHourWages.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!etHourWages.getText().toString().isEmpty()&&!etHourWages.getText().toString().equals(".")) {

                    // Updates the cached hourWages that the rate watchers divide by, then rewrites
                    // the rate fields from the cached multipliers, which in turn runs the three
                    // rate watchers.
                    hourWages = Double.parseDouble(etHourWages.getText().toString());
                    etType1Wages.setText(String.format(Locale.US, "%.2f",hourWages * wTimes1));
                    etType2Wages.setText(String.format(Locale.US, "%.2f",hourWages * wTimes2));
                    etType3Wages.setText(String.format(Locale.US, "%.2f",hourWages * wTimes3));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etType1Wages.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!etType1Wages.getText().toString().isEmpty()&&!etType1Wages.getText().toString().equals(".")) {
                    double type1Wages=Double.parseDouble(etType1Wages.getText().toString());
                    // The label shows the field's ratio to the hourly wage, for example 30.00 over
                    // 20.0 shows "1.50倍"; with no hourly wage the ratio is shown as 0.0 instead of
                    // dividing by zero.
                    if (hourWages != 0) {
                        tvType1.setText(String.format(Locale.US, "%.2f",type1Wages / hourWages)+"倍");
                    }else{
                        tvType1.setText("0.0倍");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etType2Wages.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!etType2Wages.getText().toString().isEmpty()&&!etType2Wages.getText().toString().equals(".")) {
                    double type2Wages = Double.parseDouble(etType2Wages.getText().toString());
                    // Same rule as the first rate watcher, applied to the second rate and its
                    // label.
                    if (hourWages != 0) {
                        tvType2.setText(String.format(Locale.US, "%.2f",type2Wages / hourWages) + "倍");
                    } else {
                        tvType2.setText("0.0倍");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etType3Wages.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!etType3Wages.getText().toString().isEmpty()&&!etType3Wages.getText().toString().equals(".")) {
                    double type3Wages=Double.parseDouble(etType3Wages.getText().toString());
                    // Same rule as the first rate watcher, applied to the third rate and its
                    // label.
                    if (hourWages != 0) {
                        tvType3.setText(String.format(Locale.US, "%.2f",type3Wages / hourWages)+"倍");
                    }else{
                        tvType3.setText("0.0倍");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Numeric keyboards with a decimal point; the watchers still guard against the lone "."
        // this allows.
        etBaseWages.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etHourWages.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etType1Wages.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etType3Wages.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etType2Wages.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    @OnClick({R.id.Back, R.id.wages_btn_save,R.id.take_effect_layout,R.id.effect_record_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Back:
                finish();break;
            case R.id.wages_btn_save: //保存
                // Empty text or a lone "." saves nothing, as in the watchers. The base and hourly
                // values are saved as typed, not recomputed.
                if (!etBaseWages.getText().toString().isEmpty()&&!etBaseWages.getText().toString().equals(".")) {
                    if (!etHourWages.getText().toString().isEmpty()&&!etHourWages.getText().toString().equals(".")) {
                        baseWages = Double.parseDouble(etBaseWages.getText().toString());
                        hourWages = Double.parseDouble(etHourWages.getText().toString());
                        // The labels hold text such as "1.50倍"; stripping the suffix gives the
                        // multiplier to store, so a rate typed by hand changes the saved
                        // multiplier.
                        wTimes1 = Double.parseDouble(tvType1.getText().toString().replace("倍",""));
                        wTimes2 = Double.parseDouble(tvType2.getText().toString().replace("倍",""));
                        wTimes3 = Double.parseDouble(tvType3.getText().toString().replace("倍",""));
                    } else {
                        break;
                    }
                } else {
                    break;
                }
                // Mode 1 updates the user's existing row; on success the screen closes, otherwise
                // a toast reports the failure and the screen stays open.
                if ((saveWagesToSQLite(1,baseWages, hourWages,wTimes1,wTimes2 ,wTimes3))) {
                    finish();
                } else {
                    ToastUtils.showToast(this, "保存失败");
                }
                break;

        }
    }

    /**
     * 计算每小时工资
     *
     * @param baseWages 基本工资
     * @return 每小时工资
     */
    private double countHourWages(double baseWages) {
        //月工资/21.75/8
        // Locale.US keeps the decimal point in every locale here and in the fields, which are
        // parsed back.
        return Double.parseDouble(String.format(Locale.US, "%.2f",baseWages / 21.75 / 8));
    }

    /**
     * 保存Wages到数据库
     *
     * @return 保存是否成功
     */
    private boolean saveWagesToSQLite(int mode,double baseWages, double hourWages,double wTimes1,double wTimes2,double wTimes3) {

        // Reads the same preference key and default as initView, so both look up the same row.
        int userId = Integer.parseInt(SharedPreferencesUtil.getString(this, "user_id", "1"));
        // Mode 0 builds a new row; any other mode loads the user's first row and overwrites it, so
        // later saves update rather than add rows.
        if (mode == 0) {
            wages=new Wages();
        }else{
            wages= LitePal.where("user_id = ?", String.valueOf(userId)).findFirst(Wages.class);
        }
        wages.setBase_wages(baseWages);
        wages.setPer_hour_wages(hourWages);
        wages.setUser_id(userId);
        wages.setWages_times1(wTimes1);
        wages.setWages_times2(wTimes2);
        wages.setWages_times3(wTimes3);
        // LitePal's save inserts a new object or updates a loaded one and reports whether it
        // succeeded.
        return wages.save();
    }
    /**
     * 将保存的Wages设置控件
     */
    private void setAllText() {
        // Base and hourly are shown as plain double text such as "20.0", while the rate fields are
        // rounded to two places with Locale.US so they parse back.
        etBaseWages.setText("" + wages.getBase_wages());
        etHourWages.setText("" + wages.getPer_hour_wages());
        etType1Wages.setText(String.format(Locale.US, "%.2f",wages.getPer_hour_wages() * wages.getWages_times1()));
        etType2Wages.setText(String.format(Locale.US, "%.2f",wages.getPer_hour_wages() * wages.getWages_times2()));
        etType3Wages.setText(String.format(Locale.US, "%.2f",wages.getPer_hour_wages() * wages.getWages_times3()));
        // Caches the hourly pay and the multipliers so the watchers can recompute the type fields
        // without querying the database again.
        hourWages=wages.getPer_hour_wages();
        wTimes1=wages.getWages_times1();
        wTimes2=wages.getWages_times2();
        wTimes3=wages.getWages_times3();
        // Labels use the raw multiplier, for example "1.5倍"; save strips the suffix back off.
        tvType1.setText(wTimes1+"倍");
        tvType2.setText(wTimes2+"倍");
        tvType3.setText(wTimes3+"倍");
    }

    /**
     * Created in a field initializer, so it uses the Looper of the thread that builds the
     * activity; the HTTP callbacks send it message 30 to show an ad and 31 not to.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 30:
                    isShowAd=true;
                    //非VIP用户显示广告
                   if (!SharedPreferencesUtil.getString(WagesActivity.this, "vip").equals("1")) {
                       CSJAdvHelper.loadCSJCPAdv(WagesActivity.this,"946231432",0, new OnSuccessListener() {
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
            // Returning false lets the Handler's own handleMessage run too, which does nothing for
            // a plain Handler.
            return false;
        }
    });

    /**
     * 查询是否显示广告
     */
    private void selectAd() {
        // Asks the server whether ads are on; a request error, an empty body or any value other
        // than 1 ends as message 31.
        HttpManager.getInstance().httpSelectAdPay(this,new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.d("-SelectAdPay onErr", response.getException().toString());
                mHandler.sendEmptyMessage(31);

            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.d("-SelectAdPay onSu", response.body());
                // Gson returns null for an empty body, hence the null check before reading the
                // flag.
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
