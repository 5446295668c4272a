/*
 * Finds the day-count text and the row layout of one WorkAdapter row by id and stores them in its
 * ViewHolder. unbind nulls both fields and throws IllegalStateException if it is called again.
 */
package com.renvifen.workdiary.activity.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvifen.workdiary.R;

public class WorkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkAdapter.ViewHolder target;

  @UiThread
  public WorkAdapter$ViewHolder_ViewBinding(WorkAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row has no view with this id or that view is not a TextView.
    target.tvCountDay = Utils.findRequiredViewAsType(source, R.id.tv_count_day, "field 'tvCountDay'", TextView.class);
    target.wItemLayout = Utils.findRequiredViewAsType(source, R.id.wItem_layout, "field 'wItemLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WorkAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountDay = null;
    target.wItemLayout = null;
  }
}
