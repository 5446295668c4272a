/*
 * Connects IncomeFragment's three bound view fields to views found by id in its layout, and clears
 * them again on unbind.
 */
package com.renvifen.workdiary.activity.fragment.statistics;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvifen.workdiary.R;

public class IncomeFragment_ViewBinding implements Unbinder {
    private IncomeFragment target;

    public IncomeFragment_ViewBinding(IncomeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field when the id is absent or
        // the view has another type.
        target.ovAllincome = Utils.findRequiredViewAsType(source, R.id.ov_allincome, "field 'ovAllincome'", TextView.class);
        target.tvAllincome = Utils.findRequiredViewAsType(source, R.id.tv_allincome, "field 'tvAllincome'", TextView.class);
        target.overtimeRecycler = Utils.findRequiredViewAsType(source, R.id.overtime_recycler, "field 'overtimeRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        IncomeFragment target = this.target;
        // A second unbind throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ovAllincome = null;
        target.tvAllincome = null;
        target.overtimeRecycler = null;
    }
}
