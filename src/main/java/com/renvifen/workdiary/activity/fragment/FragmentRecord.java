/*
 * Every query filters by the user id read from SharedPreferences, which defaults to 1. refresh
 * runs on each resume and after a dialog reports a save or delete. It rebuilds the day marks from
 * all of the user's WorkRecords, then re-shows the selected day. showSelected also runs on every
 * selection change. It loads all of the user's overtime, product and piece-work rows and keeps
 * only those in the selected year and month.
 */
package com.renvifen.workdiary.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.renvifen.workdiary.R;
import com.renvifen.workdiary.activity.AllProductActivity;
import com.renvifen.workdiary.activity.WagesActivity;
import com.renvifen.workdiary.databinding.FragmentRecordBinding;
import com.renvifen.workdiary.model.Product;
import com.renvifen.workdiary.model.record.PieceWork;
import com.renvifen.workdiary.model.record.WorkOverTime;
import com.renvifen.workdiary.model.record.WorkRecord;
import com.renvifen.workdiary.utils.SharedPreferencesUtil;
import com.renvifen.workdiary.utils.dialog.DateInfoDialog;
import com.renvifen.workdiary.utils.dialog.DateRecordDialog;
import com.renvifen.workdiary.utils.dialog.DialogCallBack;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

/**
 * Record tab: a month calendar whose header shows the selected day, with a dot on every day that
 * has a WorkRecord, and the selected month's overtime count, hours, pay and total income. Tapping
 * a day without records opens DateRecordDialog for it, a day with records opens DateInfoDialog.
 */
public class FragmentRecord extends Fragment implements View.OnClickListener {
    /**
     * Indexed by DAY_OF_WEEK minus one: java.util.Calendar numbers Sunday 1, so Sunday maps to
     * index 0.
     */
    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private FragmentRecordBinding binding;

    /**
     * Both dialogs send "1" after a save or a delete; the marks and totals are then reloaded.
     */
    private final DialogCallBack callBack = new DialogCallBack() {
        @Override
        public void callBack(String data) {
            if ("1".equals(data)) {
                refresh();
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRecordBinding.inflate(inflater, container, false);
        binding.tvCurrentDay.setText(String.valueOf(binding.calendarView.getCurDay()));
        binding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                showSelected(calendar);
                // Only a tap (isClick true) opens a day dialog; any other selection change only
                // updates the header and totals.
                if (isClick) {
                    openDay(calendar);
                }
            }
        });
        binding.flCurrent.setOnClickListener(this);
        binding.setBasePayBtn.setOnClickListener(this);
        binding.setProductCountBtn.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so changes made while another screen was in front show on
        // return.
        refresh();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_current:
                binding.calendarView.scrollToCurrent();
                break;
            case R.id.set_base_pay_btn:
                startActivity(new Intent(getActivity(), WagesActivity.class));
                break;
            case R.id.set_product_count_btn:
                startActivity(new Intent(getActivity(), AllProductActivity.class));
                break;
        }
    }

    private int userId() {
        // The id is stored as text; with none stored it is 1, and a non-numeric value makes
        // parseInt throw NumberFormatException.
        return Integer.parseInt(SharedPreferencesUtil.getString(getActivity(), "user_id", "1"));
    }

    /**
     * Marks every day that has a record, then shows the selected day and its month's totals.
     */
    private void refresh() {
        Map<String, Calendar> map = new HashMap<>();
        // Each record becomes a year-month-day Calendar keyed by its toString, so several records
        // on one day give a single mark.
        for (WorkRecord wr : LitePal.where("user_id = ?", String.valueOf(userId())).find(WorkRecord.class)) {
            Calendar c = stampToCalendar(wr.getTime_stamp());
            map.put(c.toString(), c);
        }
        binding.calendarView.setSchemeDate(map);
        // The selected day is re-shown so its month totals reflect the reloaded data.
        showSelected(binding.calendarView.getSelectedCalendar());
    }

    /**
     * Header texts for the day, and the totals of its month: overtime rows, hours, overtime pay
     * (hours × award × multiplier) and income (overtime pay plus pieces × product price).
     */
    private void showSelected(Calendar calendar) {
        binding.tvMonthDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
        binding.tvYear.setText(String.valueOf(calendar.getYear()));
        java.util.Calendar c = java.util.Calendar.getInstance();
        // The library Calendar is turned into a millisecond stamp so java.util.Calendar can give
        // the weekday.
        c.setTimeInMillis(DateRecordDialog.timeToStamp(calendar));
        binding.tvLunar.setText(WEEK[c.get(java.util.Calendar.DAY_OF_WEEK) - 1]);

        String user_id = String.valueOf(userId());
        int count = 0;
        double times = 0;
        double reward = 0;
        for (WorkOverTime ot : LitePal.where("user_id = ?", user_id).find(WorkOverTime.class)) {
            if (inMonth(ot.getTime_stamp(), calendar)) {
                count++;
                times += ot.getWork_times();
                // For example, 2.5 hours at award 20 with multiplier 1.5 adds 2.5 × 20 × 1.5 = 75.
                reward += ot.getWork_times() * ot.getWork_award() * ot.getWages_times();
            }
        }
        // Maps product id to price so each piece-work row can be priced by its product id.
        Map<Integer, Double> prices = new HashMap<>();
        for (Product p : LitePal.where("user_id = ?", user_id).find(Product.class)) {
            prices.put(p.getId(), p.getPrice());
        }
        double piece = 0;
        for (PieceWork pw : LitePal.where("user_id = ?", user_id).find(PieceWork.class)) {
            // A piece-work row whose product was deleted adds nothing.
            if (inMonth(pw.getTime_stamp(), calendar) && prices.containsKey(pw.getProduct_id())) {
                // For example, 30 pieces of a product priced 0.5 add 15 to the piece income.
                piece += pw.getProduct_number() * prices.get(pw.getProduct_id());
            }
        }
        // "0.00" always prints two decimals, so 75 shows as "75.00"; the hours text uses the raw
        // double, e.g. "8.0".
        DecimalFormat df = new DecimalFormat("0.00");
        binding.workOvertimeCount.setText("本月加班 " + count + " 天");
        binding.workOvertimeTimes.setText("加班时长 " + times + " 小时");
        binding.workOvertimeReward.setText("加班工资 " + df.format(reward) + " 元");
        binding.allIncomeNumber.setText(df.format(reward + piece));
    }

    private void openDay(Calendar calendar) {
        // Records are matched on the exact stamp that timeToStamp gives for the tapped day.
        List<WorkRecord> list = LitePal.where("user_id = ? and time_stamp = ?", String.valueOf(userId()), String.valueOf(DateRecordDialog.timeToStamp(calendar))).find(WorkRecord.class);
        if (list.size() == 0) {
            // The list is empty here and is passed as is.
            DateRecordDialog.getInstance().showDialog(getActivity(), calendar, list);
            // Each dialog is a shared instance from getInstance, and setCallBack replaces whatever
            // callback it held before.
            DateRecordDialog.getInstance().setCallBack(callBack);
        } else {
            DateInfoDialog.getInstance().showDialog(getActivity(), calendar, list);
            DateInfoDialog.getInstance().setCallBack(callBack);
        }
    }

    private static Calendar stampToCalendar(long stamp) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(stamp);
        Calendar calendar = new Calendar();
        calendar.setYear(c.get(java.util.Calendar.YEAR));
        // java.util.Calendar months run 0 to 11 and the library's run 1 to 12, hence + 1; the date
        // is read in the device's default time zone.
        calendar.setMonth(c.get(java.util.Calendar.MONTH) + 1);
        calendar.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
        return calendar;
    }

    private static boolean inMonth(long stamp, Calendar calendar) {
        Calendar c = stampToCalendar(stamp);
        // The day is ignored: any stamp in the same year and month counts.
        return c.getYear() == calendar.getYear() && c.getMonth() == calendar.getMonth();
    }
}
