/*
 * Gives typed access to the eighteen child views of the fragment_record layout, whose root is a
 * RelativeLayout. The children include a CalendarLayout and CalendarView from the
 * com.haibin.calendarview library, two AppCompatButtons, an ImageView, nested layouts and several
 * TextViews. Either inflate overload inflates the layout and hands its root to bind. bind looks up
 * every id in a fixed order and builds the holder only when all eighteen children are present;
 * otherwise it throws a NullPointerException that names the first absent id. A holder that is
 * returned therefore has no null view field.
 */
package com.renvifen.workdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.renvifen.workdiary.R;

public final class FragmentRecordBinding implements ViewBinding {
  /**
   * The layout root, which getRoot returns as a RelativeLayout so callers do not need to cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allIncomeNumber;

  @NonNull
  public final TextView allIncomeTv;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout dateLinearlayout;

  @NonNull
  public final FrameLayout flCurrent;

  @NonNull
  public final ImageView ibCalendar;

  @NonNull
  public final RelativeLayout rlTool;

  @NonNull
  public final AppCompatButton setBasePayBtn;

  @NonNull
  public final AppCompatButton setProductCountBtn;

  @NonNull
  public final TextView tvCurrentDay;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView workOvertimeCount;

  @NonNull
  public final TextView workOvertimeReward;

  @NonNull
  public final TextView workOvertimeTimes;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument. Its parameters follow the same order as the fields and the lookups.
   */
  private FragmentRecordBinding(@NonNull RelativeLayout rootView, @NonNull TextView allIncomeNumber,
      @NonNull TextView allIncomeTv, @NonNull CalendarLayout calendarLayout,
      @NonNull CalendarView calendarView, @NonNull LinearLayout dateLinearlayout,
      @NonNull FrameLayout flCurrent, @NonNull ImageView ibCalendar, @NonNull RelativeLayout rlTool,
      @NonNull AppCompatButton setBasePayBtn, @NonNull AppCompatButton setProductCountBtn,
      @NonNull TextView tvCurrentDay, @NonNull TextView tvLunar, @NonNull TextView tvMonthDay,
      @NonNull TextView tvTips, @NonNull TextView tvYear, @NonNull TextView workOvertimeCount,
      @NonNull TextView workOvertimeReward, @NonNull TextView workOvertimeTimes) {
    this.rootView = rootView;
    this.allIncomeNumber = allIncomeNumber;
    this.allIncomeTv = allIncomeTv;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.dateLinearlayout = dateLinearlayout;
    this.flCurrent = flCurrent;
    this.ibCalendar = ibCalendar;
    this.rlTool = rlTool;
    this.setBasePayBtn = setBasePayBtn;
    this.setProductCountBtn = setProductCountBtn;
    this.tvCurrentDay = tvCurrentDay;
    this.tvLunar = tvLunar;
    this.tvMonthDay = tvMonthDay;
    this.tvTips = tvTips;
    this.tvYear = tvYear;
    this.workOvertimeCount = workOvertimeCount;
    this.workOvertimeReward = workOvertimeReward;
    this.workOvertimeTimes = workOvertimeTimes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the inflated RelativeLayout itself; with
    // true it would return parent, and the cast in bind would then act on the wrong view.
    View root = inflater.inflate(R.layout.fragment_record, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true requires a non-null parent; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // The lookup order sets which id is reported. If both calendarView and tv_tips are absent, the
    // block exits at calendarView because it comes first, and tv_tips is never checked.
    missingId: {
      id = R.id.all_income_number;
      TextView allIncomeNumber = rootView.findViewById(id);
      if (allIncomeNumber == null) {
        break missingId;
      }

      id = R.id.all_income_tv;
      TextView allIncomeTv = rootView.findViewById(id);
      if (allIncomeTv == null) {
        break missingId;
      }

      id = R.id.calendarLayout;
      // The library's view types are found in the same way as the platform widgets, so each must
      // sit in the layout under its id with a matching class.
      CalendarLayout calendarLayout = rootView.findViewById(id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.date_linearlayout;
      LinearLayout dateLinearlayout = rootView.findViewById(id);
      if (dateLinearlayout == null) {
        break missingId;
      }

      id = R.id.fl_current;
      FrameLayout flCurrent = rootView.findViewById(id);
      if (flCurrent == null) {
        break missingId;
      }

      id = R.id.ib_calendar;
      ImageView ibCalendar = rootView.findViewById(id);
      if (ibCalendar == null) {
        break missingId;
      }

      id = R.id.rl_tool;
      RelativeLayout rlTool = rootView.findViewById(id);
      if (rlTool == null) {
        break missingId;
      }

      id = R.id.set_base_pay_btn;
      // The variable's type fixes what findViewById returns. A view with this id that is not an
      // AppCompatButton causes a ClassCastException rather than the missing-view exception.
      AppCompatButton setBasePayBtn = rootView.findViewById(id);
      if (setBasePayBtn == null) {
        break missingId;
      }

      id = R.id.set_product_count_btn;
      AppCompatButton setProductCountBtn = rootView.findViewById(id);
      if (setProductCountBtn == null) {
        break missingId;
      }

      id = R.id.tv_current_day;
      TextView tvCurrentDay = rootView.findViewById(id);
      if (tvCurrentDay == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = rootView.findViewById(id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_month_day;
      TextView tvMonthDay = rootView.findViewById(id);
      if (tvMonthDay == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.work_overtime_count;
      TextView workOvertimeCount = rootView.findViewById(id);
      if (workOvertimeCount == null) {
        break missingId;
      }

      id = R.id.work_overtime_reward;
      TextView workOvertimeReward = rootView.findViewById(id);
      if (workOvertimeReward == null) {
        break missingId;
      }

      id = R.id.work_overtime_times;
      TextView workOvertimeTimes = rootView.findViewById(id);
      if (workOvertimeTimes == null) {
        break missingId;
      }

      // The nineteen arguments must match the constructor's parameter order. The root cast throws
      // ClassCastException when bind is given a view that is not a RelativeLayout.
      return new FragmentRecordBinding((RelativeLayout) rootView, allIncomeNumber, allIncomeTv,
          calendarLayout, calendarView, dateLinearlayout, flCurrent, ibCalendar, rlTool,
          setBasePayBtn, setProductCountBtn, tvCurrentDay, tvLunar, tvMonthDay, tvTips, tvYear,
          workOvertimeCount, workOvertimeReward, workOvertimeTimes);
    }
    // The numeric id is resolved to its full resource name so that the exception message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
