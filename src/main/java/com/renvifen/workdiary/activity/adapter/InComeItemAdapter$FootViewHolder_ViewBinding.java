/*
 * Binds the footer row's add label and clickable layout from an inflated view into the
 * FootViewHolder fields and clears them again on unbind; a missing or mistyped view id makes the
 * binding throw at once instead of leaving a null field.
 */
package com.renvifen.workdiary.activity.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvifen.workdiary.R;

public class InComeItemAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private InComeItemAdapter.FootViewHolder target;

  public InComeItemAdapter$FootViewHolder_ViewBinding(InComeItemAdapter.FootViewHolder target,
      View source) {
    this.target = target;

    target.footviewAdd = Utils.findRequiredViewAsType(source, R.id.footview_add, "field 'footviewAdd'", TextView.class);
    target.footviewLayout = Utils.findRequiredViewAsType(source, R.id.footview_layout, "field 'footviewLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InComeItemAdapter.FootViewHolder target = this.target;
    // The target is nulled before the fields, so a second unbind throws here and each binding can
    // be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.footviewAdd = null;
    target.footviewLayout = null;
  }
}
