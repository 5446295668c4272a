/*
 * Shows this month's income for the signed-in user as four rows (base, allowance, deduction,
 * other) in a RecyclerView, with a net total above them. The figures come from the first Wages row
 * stored with LitePal for the user id kept in shared preferences, or zeros when there is none.
 * initView rebuilds the rows and the total, and is reached only through mHandler message 0. That
 * message is posted when the fragment becomes visible, on each onResume and on any result with
 * request code 10, so the figures reload whenever the page comes back.
 */
package com.renvifen.workdiary.activity.fragment.statistics;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.renvifen.workdiary.R;
import com.renvifen.workdiary.activity.adapter.IncomeAdapter;
import com.renvifen.workdiary.activity.adapter.IncomeInfo;
import com.renvifen.workdiary.http.HttpManager;
import com.renvifen.workdiary.http.bean.AdPayJavaBean;
import com.renvifen.workdiary.model.Wages;
import com.renvifen.workdiary.utils.SharedPreferencesUtil;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.litepal.LitePal;

public class IncomeFragment extends Fragment {
    @BindView(R.id.ov_allincome)
    TextView ovAllincome;
    @BindView(R.id.tv_allincome)
    TextView tvAllincome;
    @BindView(R.id.overtime_recycler)
    RecyclerView overtimeRecycler;

    private View view;
    private IncomeAdapter adapter;

    private boolean isShowAd = false;
    /**
     * Rows shown by the adapter; cleared and refilled in place on each reload rather than
     * replaced.
     */
    private List<IncomeInfo> dataList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A cached view may still sit in an earlier container, and re-adding an attached view
        // throws, so it is detached first.
        if (view != null) {
            //防止View重复添加
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.fragment_income, container, false);
            ButterKnife.bind(this, view);
        }

        return view;
    }


    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    initView();
                    break;
                case 30:
                    isShowAd = true;
                    break;
                case 31:
                    isShowAd = false;
                    break;
            }
            return false;
        }
    });


    private void initView() {
        // user_id is stored as text and falls back to "1" when absent; a non-numeric stored value
        // throws NumberFormatException here.
        int userId = Integer.parseInt(SharedPreferencesUtil.getString(getActivity(), "user_id", "1"));
        // Made first: it stores the current project totals, which are read just below.
        adapter = new IncomeAdapter(getActivity(), dataList);
        // findFirst gives null when the user has no Wages row, which selects the zero branch
        // below.
        Wages wages = LitePal.where("user_id = ?", String.valueOf(userId)).findFirst(Wages.class);
        dataList.clear();
        // "0.00" always gives two decimals, with a point in every locale so that parseDouble
        // reads them back: 0.5 becomes "0.50" and 0 becomes "0.00".
        DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        if (wages != null) {
            // Base row example: base 3000, overtime 450.5 and piece 120 add up to 3570.5, shown as
            // "3570.50".
            dataList.add(new IncomeInfo(R.drawable.icon_income_base, 0, "基础项目", decimalFormat.format(wages.getBase_wages() + wages.getOvertime_wages() + wages.getPiece_wages())));  //基础工资项加上加班工资与计件工资
            dataList.add(new IncomeInfo(R.drawable.icon_income_sub, 1, "补贴项目", wages.getSub_wages() + ""));
            dataList.add(new IncomeInfo(R.drawable.icon_income_pun, 2, "扣款项目", wages.getFine_wages() + ""));
            dataList.add(new IncomeInfo(R.drawable.icon_income_else, 3, "其他项目", wages.getAnother_wages() + ""));
        } else {
            // With no Wages row, every item is "0.0" and the total shows "0.00".
            dataList.add(new IncomeInfo(R.drawable.icon_income_base, 0, "基础项目", "0.0"));
            dataList.add(new IncomeInfo(R.drawable.icon_income_sub, 1, "补贴项目", "0.0"));
            dataList.add(new IncomeInfo(R.drawable.icon_income_pun, 2, "扣款项目", "0.0"));
            dataList.add(new IncomeInfo(R.drawable.icon_income_else, 3, "其他项目", "0.0"));
        }
        overtimeRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        overtimeRecycler.setAdapter(adapter);

        double sum = 0.0;
        // Net total: rows 0 and 1 are added and rows 2 and 3 are subtracted. For "3570.50",
        // "200.0", "50.0" and "0.0" the sum is 3570.50 + 200.00 − 50.00 − 0.00 = 3720.50.
        for (int i = 0; i < dataList.size(); i++) {
            if (i > 1) {
                // Each row is parsed, formatted to two decimals with DecimalFormat's default
                // half-even rounding and parsed again, so every row is rounded before it is
                // summed; row text that is not a number throws here.
                sum -= Double.parseDouble(decimalFormat.format(Double.parseDouble(dataList.get(i).getIncome())));  //扣款项目需减去相应金额
            } else {
                sum += Double.parseDouble(decimalFormat.format(Double.parseDouble(dataList.get(i).getIncome())));
            }
        }
        ovAllincome.setText(decimalFormat.format(sum));

        // The rows were rebuilt after setAdapter received this same list, so the adapter is told
        // to redraw them.
        adapter.notifyDataSetChanged();
    }


    /**
     * fragment的懒加载机制
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // initView clears dataList first, so repeated posts from this hint and from onResume
            // rebuild the rows instead of appending.
            mHandler.sendEmptyMessage(0);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        mHandler.sendEmptyMessage(0);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Unlike FragmentStatistics, the result code is not checked: any return with request code
        // 10 triggers a reload.
        switch (requestCode) {
            case 10:
                mHandler.sendEmptyMessage(0);
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    private void selectAd() {
        HttpManager.getInstance().httpSelectAdPay(getActivity(), new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.d("-SelectAdPay onSu", response.body());
                Gson gson = new Gson();
                AdPayJavaBean adPayBean = gson.fromJson(response.body(), AdPayJavaBean.class);
                if (adPayBean != null) {
                    if (adPayBean.getEditiongg() == 1) {
                        mHandler.sendEmptyMessage(30);
                    } else {
                        mHandler.sendEmptyMessage(31);
                    }
                } else {
                    mHandler.sendEmptyMessage(31);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.d("-SelectAdPay onErr", response.getException().toString());
                mHandler.sendEmptyMessage(31);
            }
        });
    }
}
