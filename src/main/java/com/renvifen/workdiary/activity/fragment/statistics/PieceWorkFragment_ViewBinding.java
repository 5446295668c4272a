/*
 * Looks up the fragment's five views by id in the given source view, including the two header
 * labels the fragment relabels, and assigns them to its package-private fields, and unbind sets
 * them back to null. A lookup fails with an exception naming the field when the id is missing or
 * the view has another type, so the inflated layout must contain all five ids.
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

public class PieceWorkFragment_ViewBinding implements Unbinder {
    private PieceWorkFragment target;

    @UiThread
    public PieceWorkFragment_ViewBinding(PieceWorkFragment target, View source) {
        this.target = target;

        target.ovAllincome = Utils.findRequiredViewAsType(source, R.id.ov_allincome, "field 'ovAllincome'", TextView.class);
        target.ovAlltime = Utils.findRequiredViewAsType(source, R.id.ov_alltime, "field 'ovAlltime'", TextView.class);
        target.overtimeRecycler = Utils.findRequiredViewAsType(source, R.id.overtime_recycler, "field 'overtimeRecycler'", RecyclerView.class);
        target.tvAllincome = Utils.findRequiredViewAsType(source, R.id.tv_allincome, "field 'tvAllincome'", TextView.class);
        target.tvAlltime = Utils.findRequiredViewAsType(source, R.id.tv_alltime, "field 'tvAlltime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PieceWorkFragment target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ovAllincome = null;
        target.ovAlltime = null;
        target.overtimeRecycler = null;
        target.tvAllincome = null;
        target.tvAlltime = null;
    }
}
