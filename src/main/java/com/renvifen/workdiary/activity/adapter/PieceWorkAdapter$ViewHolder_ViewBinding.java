/*
 * Binds the five views of one piece-work list row into a PieceWorkAdapter.ViewHolder and later
 * clears them. The constructor finds each view by id inside the row and assigns it to the holder.
 * unbind nulls the same fields and may be called only once per binding.
 */
package com.renvifen.workdiary.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvifen.workdiary.R;

public class PieceWorkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PieceWorkAdapter.ViewHolder target;

  @UiThread
  public PieceWorkAdapter$ViewHolder_ViewBinding(PieceWorkAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with this id or the view is not of the given class.
    // The quoted field name is used in that error message.
    target.overtimeItemProject = Utils.findRequiredViewAsType(source, R.id.overtime_item_project, "field 'overtimeItemProject'", TextView.class);
    target.overtimeItemIncome = Utils.findRequiredViewAsType(source, R.id.overtime_item_income, "field 'overtimeItemIncome'", TextView.class);
    target.overtimeItemTime = Utils.findRequiredViewAsType(source, R.id.overtime_item_time, "field 'overtimeItemTime'", TextView.class);
    target.overtimeItemInto = Utils.findRequiredViewAsType(source, R.id.overtime_item_into, "field 'overtimeItemInto'", ImageView.class);
    target.overtimeItemLayout = Utils.findRequiredViewAsType(source, R.id.overtime_item_layout, "field 'overtimeItemLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PieceWorkAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.overtimeItemProject = null;
    target.overtimeItemIncome = null;
    target.overtimeItemTime = null;
    target.overtimeItemInto = null;
    target.overtimeItemLayout = null;
  }
}
