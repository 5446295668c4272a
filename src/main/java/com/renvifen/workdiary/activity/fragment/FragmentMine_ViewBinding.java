/*
 * Connects FragmentMine's annotated fields to the views in its inflated layout and routes clicks
 * on the VIP button and the VIP panel to its onClick. The constructor finds each view by id, casts
 * it to the field's type and stores it on the fragment. unbind reverses this by nulling the fields
 * and removing both click listeners.
 */
package com.renvifen.workdiary.activity.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvifen.workdiary.R;

public class FragmentMine_ViewBinding implements Unbinder {
  private FragmentMine target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the
   * fragment's fields are cleared.
   */
  private View openVipBtnView;

  private View openVipLayoutView;

  public FragmentMine_ViewBinding(final FragmentMine target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from the layout or the
    // view has another type.
    target.myHead = Utils.findRequiredViewAsType(source, R.id.my_head, "field 'myHead'", ImageView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'nickName'", TextView.class);
    target.vipStatus = Utils.findRequiredViewAsType(source, R.id.vipStatus, "field 'vipStatus'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.open_vip_btn, "field 'openVipBtn' and method 'onClick'");
    target.openVipBtn = Utils.castView(view, R.id.open_vip_btn, "field 'openVipBtn'", AppCompatButton.class);
    openVipBtnView = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so a double
    // tap opens the VIP center only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_vip_layout, "field 'openVipLayout' and method 'onClick'");
    target.openVipLayout = Utils.castView(view, R.id.open_vip_layout, "field 'openVipLayout'", RelativeLayout.class);
    openVipLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mineRecycler = Utils.findRequiredViewAsType(source, R.id.mine_recycler, "field 'mineRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentMine target = this.target;
    // Clearing target first makes a second unbind throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myHead = null;
    target.nickName = null;
    target.vipStatus = null;
    target.openVipBtn = null;
    target.openVipLayout = null;
    target.mineRecycler = null;

    openVipBtnView.setOnClickListener(null);
    openVipBtnView = null;
    openVipLayoutView.setOnClickListener(null);
    openVipLayoutView = null;
  }
}
