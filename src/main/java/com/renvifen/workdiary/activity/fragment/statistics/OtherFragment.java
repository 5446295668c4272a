/*
 * Shows per-shift day counts for the signed-in user's work records, plus a holiday list.
 * onCreateView inflates and binds the layout once and sets up the holiday RecyclerView. Counting
 * is posted to mHandler whenever the fragment becomes visible. initData then loads every
 * WorkRecord for the user id stored in shared preferences and writes five counts into the labels.
 */
package com.renvifen.workdiary.activity.fragment.statistics;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvifen.workdiary.R;
import com.renvifen.workdiary.activity.adapter.HolidayAdapter;
import com.renvifen.workdiary.activity.adapter.WorkAdapter;
import com.renvifen.workdiary.activity.mine.adapter.LayoutCallBack;
import com.renvifen.workdiary.model.record.WorkRecord;
import com.renvifen.workdiary.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class OtherFragment extends Fragment {
    @BindView(R.id.other_work_recycler)
    RecyclerView otherWorkRecycler;
    @BindView(R.id.other_holiday_recycler)
    RecyclerView otherHolidayRecycler;
    /**
     * tvCountDay1 to tvCountDay5 show the counts for work_shift values 0 to 4, in that order.
     */
    @BindView(R.id.tv_count_day1)
    TextView tvCountDay1;
    @BindView(R.id.tv_count_day2)
    TextView tvCountDay2;
    @BindView(R.id.tv_count_day3)
    TextView tvCountDay3;
    @BindView(R.id.tv_count_day4)
    TextView tvCountDay4;
    @BindView(R.id.tv_count_day5)
    TextView tvCountDay5;

    private View view;
    private HolidayAdapter holidayAdapter;
    private WorkAdapter workAdapter;

    private boolean isShowAd = false;
    private List<String> workList = new ArrayList<>();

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
            view = inflater.inflate(R.layout.fragment_other, container, false);
            ButterKnife.bind(this, view);
            // Runs only on first inflation, because a reused view keeps the adapter it already
            // has.
            initView();
        }

        return view;
    }


    /**
     * Message 0 recounts shifts, and 30 and 31 set isShowAd.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    initData();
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


    private void initData() {
        // user_id is stored as text and falls back to "1" when absent; a non-numeric value throws
        // here.
        int userId = Integer.parseInt(SharedPreferencesUtil.getString(getActivity(), "user_id", "1"));
        // find returns every matching row, and an empty list leaves all five counts at zero.
        List<WorkRecord> workRecord = LitePal.where("user_id = ?", String.valueOf(userId)).find(WorkRecord.class);
        int count_day1 = 0, count_day2 = 0, count_day3 = 0, count_day4 = 0, count_day5 = 0;
        // 按班次统计记录天数
        for (WorkRecord record : workRecord) {
            // Shift values outside 0 to 4 are counted nowhere. For shifts [0, 0, 2, 7] the labels
            // read 2, 0, 1, 0, 0.
            switch (record.getWork_shift()) {
                case 0:
                    count_day1+=1;
                    break;
                case 1:
                    count_day2+=1;
                    break;
                case 2:
                    count_day3+=1;
                    break;
                case 3:
                    count_day4+=1;
                    break;
                case 4:
                    count_day5+=1;
                    break;
            }
        }
        // Counts are turned into strings because setText with a bare int would be read as a string
        // resource id.
        tvCountDay1.setText(count_day1 + "");
        tvCountDay2.setText(count_day2 + "");
        tvCountDay3.setText(count_day3 + "");
        tvCountDay4.setText(count_day4 + "");
        tvCountDay5.setText(count_day5 + "");
    }


    private void initView() {
        otherHolidayRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The holiday list is backed by workList.
        holidayAdapter = new HolidayAdapter(getActivity(), workList);
        otherHolidayRecycler.setAdapter(holidayAdapter);
        holidayAdapter.setClickBack(new LayoutCallBack() {
            @Override
            public void layoutBack(int position) {

            }
        });
    }


    /**
     * fragment的懒加载机制
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Recounts each time the page becomes visible, so records added elsewhere show on return.
        if (isVisibleToUser) {
            mHandler.sendEmptyMessage(0);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }


}
