/*
 * Connects a MineAdapter.ViewHolder to its row views through ButterKnife. The constructor looks up
 * three views by id and stores them in the holder's fields, and unbind clears those fields again.
 */
package com.renvifen.workdiary.activity.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvifen.workdiary.R;

public class MineAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MineAdapter.ViewHolder target;

  public MineAdapter$ViewHolder_ViewBinding(MineAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so a row layout lacking
    // any of the three views fails when the holder is created.
    target.mineImage = Utils.findRequiredViewAsType(source, R.id.mineImage, "field 'mineImage'", ImageView.class);
    target.mineText = Utils.findRequiredViewAsType(source, R.id.mineText, "field 'mineText'", TextView.class);
    target.mineLayout = Utils.findRequiredViewAsType(source, R.id.mineLayout, "field 'mineLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MineAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineImage = null;
    target.mineText = null;
    target.mineLayout = null;
  }
}
