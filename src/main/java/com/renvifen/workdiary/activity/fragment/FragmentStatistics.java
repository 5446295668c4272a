/*
 * Hosts the statistics screen, where a tab strip sits over a pager of four pages that are built
 * when the fragment becomes visible to the user. setUserVisibleHint posts message 0 to mHandler,
 * which runs initView. initView fills fragmentList and then wires MyAdapter, the pager and the
 * tabs together. MyAdapter reads page fragments from fragmentList and tab titles from strings, so
 * the two must line up by index. Tapping the time label opens a date picker dialog that shows the
 * picked year and month in a toast.
 */
package com.renvifen.workdiary.activity.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.renvifen.workdiary.R;
import com.renvifen.workdiary.activity.fragment.statistics.IncomeFragment;
import com.renvifen.workdiary.activity.fragment.statistics.OtherFragment;
import com.renvifen.workdiary.activity.fragment.statistics.OvertimeFragment;
import com.renvifen.workdiary.activity.fragment.statistics.PieceWorkFragment;
import com.renvifen.workdiary.http.HttpManager;
import com.renvifen.workdiary.http.bean.AdPayJavaBean;
import com.renvifen.workdiary.utils.NonSlipViewPager;
import com.renvifen.workdiary.utils.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class FragmentStatistics extends Fragment {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.tv_statistical_viewpager)
    NonSlipViewPager tvStatisticalViewpager;
    @BindView(R.id.tv_statistical_time)
    TextView tvStatisticalTime;

    private View view;
    /**
     * Tab titles, one per page, in the same order initView adds pages to fragmentList; its length
     * is the page count MyAdapter reports, so a title with no page at that index makes getItem
     * fail.
     */
    private String[] strings = {"加班统计", "计件统计", "本月收入", "其他统计"};
    //自定义适配器对象
    private MyAdapter fragmentAdater;
    /**
     * Kept in a field so the click listener created inside showDatePickerDialog can dismiss the
     * dialog it belongs to.
     */
    private AlertDialog dialog;

    private boolean isShowAd = false;
    /**
     * Pages served by MyAdapter.getItem by index; filled only in initView.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached across onCreateView calls, and a cached view may still be
        // attached to an earlier container; adding a view that already has a parent throws, so it
        // is detached first.
        if (view != null) {
            //防止View重复添加
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.fragment_statistics, container, false);
            // Binding only on first inflation keeps the @BindView fields pointing at the cached
            // view's children.
            ButterKnife.bind(this, view);
        }

        return view;
    }


    /**
     * Runs messages on the thread that built the fragment, where views may be touched; message 0
     * rebuilds the pager, and 30 and 31 set isShowAd. Returning false lets Handler's own
     * handleMessage run as well.
     */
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


    /**
     * Needs the views bound by onCreateView, since it dereferences tvStatisticalViewpager and
     * tabLayout.
     */
    private void initView() {
        fragmentList.add(new OvertimeFragment());
        fragmentList.add(new PieceWorkFragment());
        fragmentList.add(new IncomeFragment());
        fragmentList.add(new OtherFragment());
        // Pages are managed by this fragment's child manager, so they live and are restored with it.
        fragmentAdater = new MyAdapter(getChildFragmentManager());
        tvStatisticalViewpager.setAdapter(fragmentAdater);
        tvStatisticalViewpager.setNoScroll(false);
        // Tabs are created from the adapter's getPageTitle, so their labels come from strings.
        tabLayout.setupWithViewPager(tvStatisticalViewpager);
    }


    /**
     * viewpager适配器
     */
    public class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The count follows strings, not fragmentList, so the two lists must hold the same
            // number of entries.
            return strings.length;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return strings[position];
        }
    }


    /**
     * fragment的懒加载机制
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only becoming visible triggers a rebuild, and a false hint does nothing. The rebuild is
        // posted rather than run inline, so it runs later on the handler's thread.
        if (isVisibleToUser) {
            mHandler.sendEmptyMessage(0);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Request code 10 makes the pager re-query its adapter for pages and titles.
            case 10:
                fragmentAdater.notifyDataSetChanged();
                break;
        }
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


    /**
     * Opens the picker at a fixed starting date passed as literal year, month and day values, not
     * at today's date.
     */
    @OnClick(R.id.tv_statistical_time)
    public void onClick() {
        // 显示日历弹框
        showDatePickerDialog(getActivity(), 2021, 5, 8);
    }


    /**
     * 日历弹框
     */
    public void showDatePickerDialog(final Activity context, int year, int month, int day) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_datepicker, null);
        // The dialog shows only the inflated dialog_datepicker layout, and the transparent window
        // background leaves that layout's own shape visible.
        builder.setView(view);
        dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // DatePicker months count from 0, so the month passed to init is one less than the
        // calendar month. The listener fires on each change, not only when the dialog closes.
        final DatePicker datePicker = view.findViewById(R.id.date_picker);
        datePicker.init(year, month, day, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear counts from 0, so picking June 2021 shows "2021年6月".
                ToastUtils.showToast(getActivity(), year + "年" + (monthOfYear + 1) + "月");
            }
        });
        // Tapping the date_picker_layout container closes the dialog. The picked date is not
        // handed back to the caller and is only shown in the toast.
        view.findViewById(R.id.date_picker_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                //完成事件
                dialog.dismiss();
            }
        });
        dialog.show();
    }


}
