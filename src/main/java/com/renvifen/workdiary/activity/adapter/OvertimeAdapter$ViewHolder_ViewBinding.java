/*
 * Binds the five views of an overtime row (project, income, time, arrow image and clickable
 * layout) into the ViewHolder's fields. Each lookup is required and typed, so a layout without one
 * of these ids fails while the holder is built. unbind nulls every field and the stored target,
 * and a repeated call throws IllegalStateException.
 */
package com.renvifen.workdiary.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvifen.workdiary.R;

public class OvertimeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OvertimeAdapter.ViewHolder target;

  /**
   * Invoked from ButterKnife.bind in the ViewHolder constructor, so all five fields are set before
   * onBindViewHolder uses them.
   */
  public OvertimeAdapter$ViewHolder_ViewBinding(OvertimeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.overtimeItemProject = Utils.findRequiredViewAsType(source, R.id.overtime_item_project, "field 'overtimeItemProject'", TextView.class);
    target.overtimeItemIncome = Utils.findRequiredViewAsType(source, R.id.overtime_item_income, "field 'overtimeItemIncome'", TextView.class);
    target.overtimeItemTime = Utils.findRequiredViewAsType(source, R.id.overtime_item_time, "field 'overtimeItemTime'", TextView.class);
    target.overtimeItemInto = Utils.findRequiredViewAsType(source, R.id.overtime_item_into, "field 'overtimeItemInto'", ImageView.class);
    target.overtimeItemLayout = Utils.findRequiredViewAsType(source, R.id.overtime_item_layout, "field 'overtimeItemLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OvertimeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.overtimeItemProject = null;
    target.overtimeItemIncome = null;
    target.overtimeItemTime = null;
    target.overtimeItemInto = null;
    target.overtimeItemLayout = null;
  }
}
