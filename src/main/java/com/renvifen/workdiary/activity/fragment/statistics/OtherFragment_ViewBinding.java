/*
 * Connects OtherFragment's two RecyclerViews and five count labels to views found by id in its
 * layout. On unbind it sets all seven fields to null, so the bound fields stop pointing into the
 * old view tree.
 */
package com.renvifen.workdiary.activity.fragment.statistics;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvifen.workdiary.R;

public class OtherFragment_ViewBinding implements Unbinder {
    private OtherFragment target;

    public OtherFragment_ViewBinding(OtherFragment target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if its id is missing or the view
        // has another type, so the fragment cannot be bound to a layout that lacks any of these
        // seven ids.
        target.otherWorkRecycler = Utils.findRequiredViewAsType(source, R.id.other_work_recycler, "field 'otherWorkRecycler'", RecyclerView.class);
        target.otherHolidayRecycler = Utils.findRequiredViewAsType(source, R.id.other_holiday_recycler, "field 'otherHolidayRecycler'", RecyclerView.class);
        target.tvCountDay1 = Utils.findRequiredViewAsType(source, R.id.tv_count_day1, "field 'tvCountDay1'", TextView.class);
        target.tvCountDay2 = Utils.findRequiredViewAsType(source, R.id.tv_count_day2, "field 'tvCountDay2'", TextView.class);
        target.tvCountDay3 = Utils.findRequiredViewAsType(source, R.id.tv_count_day3, "field 'tvCountDay3'", TextView.class);
        target.tvCountDay4 = Utils.findRequiredViewAsType(source, R.id.tv_count_day4, "field 'tvCountDay4'", TextView.class);
        target.tvCountDay5 = Utils.findRequiredViewAsType(source, R.id.tv_count_day5, "field 'tvCountDay5'", TextView.class);
    }

    @Override
    public void unbind() {
        OtherFragment target = this.target;
        // target also records whether the views are bound: it is set to null before the fields are
        // cleared, so a second call finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.otherWorkRecycler = null;
        target.otherHolidayRecycler = null;
        target.tvCountDay1 = null;
        target.tvCountDay2 = null;
        target.tvCountDay3 = null;
        target.tvCountDay4 = null;
        target.tvCountDay5 = null;
    }
}
