/*
 * Builds a read-only list of work records with two totals for the current user. The intent's
 * statistic_type picks the query: 0 is piece work for one product, 1 is overtime for one work
 * type, and any other value is piece work across products at one timestamp. initView fills
 * detailsList and the totals from LitePal, formats the totals to two decimals and hands the list
 * to ProDetailsAdapter. Separately, selectAd asks the server whether ads are on, and its callback
 * posts message 30 or 31 to mHandler, which records the answer in isShowAd and loads an ad for
 * non-VIP users.
 */
package com.renvifen.workdiary.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renvifen.workdiary.R;
import com.renvifen.workdiary.activity.adapter.ProDetailsAdapter;
import com.renvifen.workdiary.activity.adapter.ProDetailsInfo;
import com.renvifen.workdiary.activity.advertising.CSJAdvHelper;
import com.renvifen.workdiary.activity.advertising.OnSuccessListener;
import com.renvifen.workdiary.activity.mine.BaseActivity;
import com.renvifen.workdiary.http.HttpManager;
import com.renvifen.workdiary.http.bean.AdPayJavaBean;
import com.renvifen.workdiary.model.Product;
import com.renvifen.workdiary.model.Wages;
import com.renvifen.workdiary.model.record.PieceWork;
import com.renvifen.workdiary.model.record.WorkOverTime;
import com.renvifen.workdiary.utils.SharedPreferencesUtil;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

public class ProDetailsActivity extends BaseActivity {

    @BindView(R.id.Back)
    ImageView Back;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.Image)
    ImageView Image;
    @BindView(R.id.tv_allincome)
    TextView tvAllincome;
    @BindView(R.id.tv_allnumber)
    TextView tvAllnumber;
    @BindView(R.id.pdetails_recycler)
    RecyclerView pdetailsRecycler;
    @BindView(R.id.tvleft)
    TextView tvleft;
    @BindView(R.id.tvright)
    TextView tvright;

    private ProDetailsAdapter adapter;
    /**
     * Rows shown by the adapter. initView fills this list before the adapter is created and does
     * not change it afterwards.
     */
    private List<ProDetailsInfo> detailsList = new ArrayList<>();
    private Wages wages;

    // 加班明细
    private List<WorkOverTime> workList = new ArrayList<>();
    // 计件明细
    private List<PieceWork> pwList = new ArrayList<>();


    /**
     * Set only by mHandler from the server's answer: true after message 30, false after 31, false
     * until either arrives.
     */
    private boolean isShowAd = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pro_details);
        ButterKnife.bind(this);
        initView();
        selectAd();
    }

    private void initView() {
        // Clearing first keeps rows from doubling if initView runs more than once on the same
        // instance.
        detailsList.clear();
        TvTitle.setText("计件数量明细");

        // The stored id is kept as text with "1" as the default, and parseInt throws if the stored
        // text is not a whole number.
        int user_id = Integer.parseInt(SharedPreferencesUtil.getString(this, "user_id", "1"));
        int statistic_type = getIntent().getIntExtra("statistic_type", 0); // 0产品计件；1加班；2该工序计件统计
        double allIncome = 0; // 总收入
        double allNumber = 0; // 总数量 or 加班工时

        // 薪资标准
        wages = LitePal.where("user_id = ?", String.valueOf(user_id)).findFirst(Wages.class);
        // Dates are shown to the day only, so records from the same day show the same date text.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        if (statistic_type == 0) {
            // 产品类型 0；加班类型 1；工序类型 2.

            int wtype = getIntent().getIntExtra("wtype", 0);
            TvTitle.setText("计件明细");
            tvleft.setHint("总计件收入：");
            tvright.setHint("总计件数量：");

            // Here wtype is used as the product id. If the product or its records are missing, the
            // list stays empty and both totals show 0.00.
            Product product = LitePal.where("user_id = ? and id = ?", String.valueOf(user_id), String.valueOf(wtype)).findFirst(Product.class);
            pwList = LitePal.where("user_id = ? and product_id = ?", String.valueOf(user_id), String.valueOf(wtype)).find(PieceWork.class);

            if (pwList != null && pwList.size() != 0 && product != null) {
                for (PieceWork pw : pwList) {
                    // time_stamp is read as epoch milliseconds.
                    Date date = new Date(pw.getTime_stamp());
                    ProDetailsInfo detailsInfo = new ProDetailsInfo();
                    detailsInfo.setDate(sdf.format(date));
                    detailsInfo.setName(product.getName());
                    detailsInfo.setNumber(pw.getProduct_number());
                    detailsList.add(detailsInfo);
                    allNumber += detailsInfo.getNumber();
                    // Income is pieces × unit price. For example, 12 pieces at 1.5 adds 18.0 to
                    // allIncome, while allNumber grows by 12.
                    double income = detailsInfo.getNumber() * product.getPrice();
                    allIncome += income;
                }
            }

        } else if (statistic_type == 1) {// 加班类型

            TvTitle.setText("加班明细");
            tvleft.setText("总加班收入：");
            tvright.setText("总加班工时：");

            int wtype = getIntent().getIntExtra("wtype", 0);
            // Here wtype is matched against work_type, and every overtime record of that type is
            // listed.
            workList = LitePal.where("user_id = ? and work_type = ?", String.valueOf(user_id), String.valueOf(wtype)).find(WorkOverTime.class);
            detailsList.clear();
            for (WorkOverTime worktime : workList) {
                Date date = new Date(worktime.getTime_stamp());

                allNumber += worktime.getWork_times();
                // Income is hours × wage multiplier × award. For example, 2 hours × 1.5 × 20 adds
                // 60.0, while allNumber totals hours (2 here).
                double income = worktime.getWork_times() * worktime.getWages_times() * worktime.getWork_award();
                allIncome += income;
                // Overtime rows carry no product name, so the name is an empty string.
                detailsList.add(new ProDetailsInfo(sdf.format(date), worktime.getWork_times(), ""));
            }

        } else {// 工序计件
            // Without a timestamp extra this is 0, so the query below matches only records stored
            // with time_stamp 0.
            long timeStamp = getIntent().getLongExtra("timestamp", 0);

            TvTitle.setText("计件明细");
            tvleft.setHint("总计件收入：");
            tvright.setHint("总计件数量：");

            List<Product> productList = LitePal.where("user_id = ?", String.valueOf(user_id)).find(Product.class);
            // The match on time_stamp is exact, so only records saved with that very millisecond
            // value are listed.
            pwList = LitePal.where("user_id = ? and time_stamp = ?", String.valueOf(user_id), String.valueOf(timeStamp)).find(PieceWork.class);

            if (pwList != null && pwList.size() != 0 && productList != null) {
                for (PieceWork pw : pwList) {
                    Date date = new Date(pw.getTime_stamp());
                    ProDetailsInfo detailsInfo = new ProDetailsInfo();
                    detailsInfo.setDate(sdf.format(date));
                    // Reset for each record. If no product id matches, the row has no name and
                    // adds 0 to income while still adding to allNumber.
                    double product_price = 0;
                    // The loop never breaks, so if several products share an id, the last match
                    // sets the name and price.
                    for (int i = 0; i < productList.size(); i++) {
                        if (pw.getProduct_id() == productList.get(i).getId()) {
                            detailsInfo.setName(productList.get(i).getName());
                            product_price = productList.get(i).getPrice();
                        }
                    }

                    detailsInfo.setNumber(pw.getProduct_number());
                    detailsList.add(detailsInfo);
                    allNumber += detailsInfo.getNumber();

                    double income = detailsInfo.getNumber() * product_price;
                    allIncome += income;
                }
            }

        }

        // "0.00" always keeps two decimals: 12.5 shows as "12.50", 0.5 as "0.50", 0 as "0.00".
        DecimalFormat format = new DecimalFormat("0.00");
        tvAllincome.setText(format.format(allIncome));
        tvAllnumber.setText(format.format(allNumber));

        // The adapter is attached only after detailsList and the totals are final.
        pdetailsRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProDetailsAdapter(this, detailsList);
        pdetailsRecycler.setAdapter(adapter);
    }

    @OnClick(R.id.Back)
    public void onClick() {
        finish();
    }

    /**
     * Created while the activity is constructed, so its callback runs on that thread's looper.
     * This lets selectAd's network callbacks hand the ad decision back through messages.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // 30 means the server enabled ads and 31 means it did not or the request failed.
                case 30:
                    isShowAd = true;
                    // 非会员才加载广告
                    if (!SharedPreferencesUtil.getString(ProDetailsActivity.this, "vip").equals("1")) {
                        // Both listener callbacks are empty, so the ad's result never affects this
                        // screen.
                        CSJAdvHelper.loadCSJCPAdv(ProDetailsActivity.this, "YOUR_CSJ_AD_ID", 0, new OnSuccessListener() {
                            @Override
                            public void onComplete(int num, int score, boolean isNormal) {

                            }

                            @Override
                            public void onFail(int num) {

                            }
                        });
                    }
                    break;
                case 31:
                    isShowAd = false;
                    break;
            }
            // Returning false lets the Handler's own handleMessage also run after this callback.
            return false;
        }
    });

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
                // A body that parses to null, or any editiongg other than 1, takes the no-ad path.
                if (bean != null && bean.getEditiongg() == 1) {
                    mHandler.sendEmptyMessage(30);
                    return;
                } else {
                    mHandler.sendEmptyMessage(31);
                }
            }
        });
    }
}
