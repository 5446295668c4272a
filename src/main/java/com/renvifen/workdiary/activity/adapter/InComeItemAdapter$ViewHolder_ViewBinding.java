/*
 * Looks up the four views of a nested income row (project name, amount, arrow image and clickable
 * layout) by id and stores them in the ViewHolder's fields. Each lookup is required, so a layout
 * without one of these ids fails while the holder is being built. unbind nulls every field and the
 * stored target, and a repeated call throws IllegalStateException.
 */
package com.renvifen.workdiary.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvifen.workdiary.R;

public class InComeItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InComeItemAdapter.ViewHolder target;

  /**
   * Runs from ButterKnife.bind in the ViewHolder constructor, so the fields are set before the
   * adapter binds any data.
   */
  public InComeItemAdapter$ViewHolder_ViewBinding(InComeItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.footviewItemProject = Utils.findRequiredViewAsType(source, R.id.footview_item_project, "field 'footviewItemProject'", TextView.class);
    target.footviewItemIncome = Utils.findRequiredViewAsType(source, R.id.footview_item_income, "field 'footviewItemIncome'", TextView.class);
    target.footviewItemInto = Utils.findRequiredViewAsType(source, R.id.footview_item_into, "field 'footviewItemInto'", ImageView.class);
    target.footviewItemLayout = Utils.findRequiredViewAsType(source, R.id.footview_item_layout, "field 'footviewItemLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InComeItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.footviewItemProject = null;
    target.footviewItemIncome = null;
    target.footviewItemInto = null;
    target.footviewItemLayout = null;
  }
}
