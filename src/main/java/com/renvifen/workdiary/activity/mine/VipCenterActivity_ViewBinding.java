/*
 * Connects VipCenterActivity to its layout: it looks up each view by id, assigns it to the
 * activity's matching field, and routes taps on the back and open buttons to the activity's
 * onClick. unbind reverses this by clearing the fields and detaching the two click listeners.
 */
package com.renvifen.workdiary.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvifen.workdiary.R;

public class VipCenterActivity_ViewBinding implements Unbinder {
  private VipCenterActivity target;

  private View backView;

  private View btnOpenVipView;

  /**
   * Looks the views up under the window's decor view, which contains the whole content layout.
   */
  public VipCenterActivity_ViewBinding(VipCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipCenterActivity_ViewBinding(final VipCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout, and the message names both the
    // field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.Back, "field 'Back' and method 'onClick'");
    target.Back = Utils.castView(view, R.id.Back, "field 'Back'", ImageView.class);
    // Kept so that unbind can remove the listener from this view.
    backView = view;
    // DebouncingOnClickListener passes only the first of several taps in quick succession through
    // to doClick, so onClick does not run twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.Image = Utils.findRequiredViewAsType(source, R.id.Image, "field 'Image'", ImageView.class);
    target.vipRecycler = Utils.findRequiredViewAsType(source, R.id.vip_recycler, "field 'vipRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_openVip, "field 'btnOpenVip' and method 'onClick'");
    target.btnOpenVip = Utils.castView(view, R.id.btn_openVip, "field 'btnOpenVip'", AppCompatButton.class);
    btnOpenVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myHead = Utils.findRequiredViewAsType(source, R.id.my_head, "field 'myHead'", ImageView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'nickName'", TextView.class);
    target.vipStatus = Utils.findRequiredViewAsType(source, R.id.vipStatus, "field 'vipStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    VipCenterActivity target = this.target;
    // A second unbind call is rejected, because the target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Back = null;
    target.TvTitle = null;
    target.Image = null;
    target.vipRecycler = null;
    target.btnOpenVip = null;
    target.myHead = null;
    target.nickName = null;
    target.vipStatus = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // click handlers.
    backView.setOnClickListener(null);
    backView = null;
    btnOpenVipView.setOnClickListener(null);
    btnOpenVipView = null;
  }
}
