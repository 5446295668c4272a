/*
 * Looks up the fragment's three views by id in the given source view and assigns them to its
 * package-private fields, and unbind sets the same fields back to null. Each lookup fails with an
 * exception naming the field when the id is missing or the view has another type.
 */
package com.renvifen.workdiary.activity.fragment.statistics;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvifen.workdiary.R;

public class OvertimeFragment_ViewBinding implements Unbinder {
    private OvertimeFragment target;

    @UiThread
    public OvertimeFragment_ViewBinding(OvertimeFragment target, View source) {
        this.target = target;

        target.ovAllincome = Utils.findRequiredViewAsType(source, R.id.ov_allincome, "field 'ovAllincome'", TextView.class);
        target.ovAlltime = Utils.findRequiredViewAsType(source, R.id.ov_alltime, "field 'ovAlltime'", TextView.class);
        target.overtimeRecycler = Utils.findRequiredViewAsType(source, R.id.overtime_recycler, "field 'overtimeRecycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OvertimeFragment target = this.target;
        // target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ovAllincome = null;
        target.ovAlltime = null;
        target.overtimeRecycler = null;
    }
}
