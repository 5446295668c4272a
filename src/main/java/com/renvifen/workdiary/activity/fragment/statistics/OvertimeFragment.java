/*
 * Shows the current user's overtime pay and hours in three rows, one per work type, with overall
 * totals, and writes the pay total into the user's Wages record. onCreateView inflates and binds
 * the layout once, and initView wires the list to the adapter. Each time the page becomes visible,
 * message 0 is queued on mHandler, whose callback runs initData. initData reads WorkOverTime rows
 * through LitePal, sums pay and hours per type, refills dataList (the list handed to the adapter)
 * and derives the totals from the row texts.
 */
package com.renvifen.workdiary.activity.fragment.statistics;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvifen.workdiary.R;
import com.renvifen.workdiary.activity.ProDetailsActivity;
import com.renvifen.workdiary.activity.adapter.OvertimeAdapter;
import com.renvifen.workdiary.activity.adapter.OvertimeInfo;
import com.renvifen.workdiary.activity.mine.adapter.LayoutCallBack;
import com.renvifen.workdiary.model.Wages;
import com.renvifen.workdiary.model.record.WorkOverTime;
import com.renvifen.workdiary.utils.SharedPreferencesUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.litepal.LitePal;
import org.litepal.tablemanager.Connector;

public class OvertimeFragment extends Fragment {
    private View view;
    private boolean isShowAd = false;
    @BindView(R.id.ov_allincome)
    TextView ovAllincome;
    @BindView(R.id.ov_alltime)
    TextView ovAlltime;
    @BindView(R.id.overtime_recycler)
    RecyclerView overtimeRecycler;

    private List<OvertimeInfo> dataList = new ArrayList<>();
    private OvertimeAdapter adapter;
    private List<WorkOverTime> list;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated and bound only once per fragment instance. On later calls the
        // cached view is first detached from its old parent, because a view can have only one
        // parent.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.fragment_overtime, container, false);
            ButterKnife.bind(this, view);
            initView();
        }
        return view;
    }


    /**
     * Runs right after binding, so overtimeRecycler is set. initData relies on the adapter created
     * here.
     */
    private void initView() {
        overtimeRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new OvertimeAdapter(getActivity(), dataList);
        overtimeRecycler.setAdapter(adapter);
        adapter.setClickBack(new LayoutCallBack() {
            @Override
            public void layoutBack(int position) {
                Intent intent = new Intent(getActivity(), ProDetailsActivity.class);
                // Rows are added in type order 0, 1, 2, so the tapped position is also the work
                // type sent as wtype.
                intent.putExtra("statistic_type", 1);
                intent.putExtra("wtype", position);
                startActivity(intent);
            }
        });
    }

    private void initData() {
        // Makes sure LitePal's database is open and its tables exist before the queries below.
        Connector.getDatabase();

        // A point in every locale, so that the totals below parse the row texts back.
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        // The stored user id defaults to "1". Text that is not a whole number makes parseInt
        // throw.
        int user_id = Integer.parseInt(SharedPreferencesUtil.getString(getActivity(), "user_id", "1"));
        // This may be null, in which case no overtime wage is written back.
        Wages wages = LitePal.where("user_id = ?", String.valueOf(user_id)).findFirst(Wages.class);

        list = LitePal.where("user_id = ?", String.valueOf(user_id)).find(WorkOverTime.class);
        dataList.clear();
        if (list != null && list.size() > 0) {
            List<Double> l = new ArrayList<>();
            // All three keys start on the same zero [income, time] list. It is never changed in
            // place, only replaced, so a type without records keeps it and shows income 0.00 and
            // time 0.0.
            l.add(0.0);
            l.add(0.0);
            Map<String, List<Double>> map = new HashMap<>();
            map.put("type0", l);
            map.put("type1", l);
            map.put("type2", l);
            double base_income0 = 0.0;
            double base_time0 = 0.0;
            double base_income1 = 0.0;
            double base_time1 = 0.0;
            double base_income2 = 0.0;
            double base_time2 = 0.0;
            for (int i = 0; i < list.size(); i++) {
                // Types 0 and 1 have their own totals, and any other work type value is counted as
                // type 2.
                if (list.get(i).getWork_type() == 0) {
                    if (map.containsKey("type0")) {
                        // Pay per record is hours × award × wage multiple, e.g. 2 × 20 × 1.5 = 60.
                        // The running sums live in locals, and a fresh two-element list replaces
                        // the map entry after each record.
                        base_income0 += list.get(i).getWork_times() * list.get(i).getWork_award() * list.get(i).getWages_times();
                        base_time0 += list.get(i).getWork_times();
                        List<Double> list1 = new ArrayList<>();
                        list1.add(base_income0);
                        list1.add(base_time0);
                        map.put("type0", list1);
                    }
                } else if (list.get(i).getWork_type() == 1) {
                    if (map.containsKey("type1")) {
                        base_income1 += list.get(i).getWork_times() * list.get(i).getWork_award() * list.get(i).getWages_times();
                        base_time1 += list.get(i).getWork_times();
                        List<Double> list1 = new ArrayList<>();
                        list1.add(base_income1);
                        list1.add(base_time1);
                        map.put("type1", list1);
                    }
                } else if (map.containsKey("type2")) {
                    base_income2 += list.get(i).getWork_times() * list.get(i).getWork_award() * list.get(i).getWages_times();
                    base_time2 += list.get(i).getWork_times();
                    List<Double> list1 = new ArrayList<>();
                    list1.add(base_income2);
                    list1.add(base_time2);
                    map.put("type2", list1);
                }
            }
            for (int i = 0; i < 3; i++) {
                OvertimeInfo info = new OvertimeInfo();
                if (i == 0) {
                    info.setProject("工作日加班");
                } else if (i == 1) {
                    info.setProject("周末加班");
                } else {
                    info.setProject("节假日加班");
                }
                // "0.00" always gives two decimals, so 0.5 shows as "0.50" and zero as "0.00".
                info.setIncome(df.format(map.get("type" + i).get(0)));
                // String.valueOf gives the plain double, e.g. "2.5" or "0.0", not two fixed
                // decimals.
                info.setTime(String.valueOf(map.get("type" + i).get(1)));
                dataList.add(info);
            }

            adapter.notifyDataSetChanged();

            double allincome = 0;
            double alltime = 0;
            // The totals are summed from the row texts, so income adds already rounded values,
            // e.g. "60.00" + "37.50" gives 97.5, shown as "97.50".
            for (int i = 0; i < dataList.size(); i++) {
                allincome += Double.parseDouble(dataList.get(i).getIncome());
                alltime += Double.parseDouble(dataList.get(i).getTime());
            }
            ovAllincome.setText(df.format(allincome));
            ovAlltime.setText(df.format(alltime));
            if (wages != null) {
                // The rounded figure is what gets saved, e.g. 97.456 is formatted to "97.46" and
                // stored as 97.46.
                wages.setOvertime_wages(Double.parseDouble(df.format(allincome)));
                wages.save();
            }
        } else {
            // With no records the saved overtime pay is reset to zero, and the list redraws empty
            // because dataList was cleared above.
            if (wages != null) {
                wages.setOvertime_wages(0.0);
                wages.save();
            }
            ovAllincome.setText("0.0");
            ovAlltime.setText("0.0");
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * The handler takes the looper of the thread that constructs the fragment, so queued reloads
     * run there one at a time.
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
            // Returning false lets the Handler's own empty handleMessage run as well.
            return false;
        }
    });

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            // The reload is queued rather than called directly, so it runs after this call
            // returns.
            mHandler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
