/*
 * Connects MainActivity's layout fields to views found under a root view and forwards clicks on
 * the three bottom LinearLayouts (lin_1, lin_2, lin_3) to the activity's onClick(View); unbind
 * reverses all of it. The constructor must run after the activity's content view is set, since
 * every lookup is a required one. The three clickable views are also kept here so that unbind can
 * detach their listeners after the activity's fields are cleared.
 */
package com.renvifen.workdiary.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvifen.workdiary.R;
import com.renvifen.workdiary.utils.NonSlipViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Held only so unbind can remove the click listener from this view; lin2View and lin3View serve
   * the same role for their views.
   */
  private View lin1View;

  private View lin2View;

  private View lin3View;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's current content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.mainViewPager = Utils.findRequiredViewAsType(source, R.id.main_viewPager, "field 'mainViewPager'", NonSlipViewPager.class);
    target.mainHome = Utils.findRequiredViewAsType(source, R.id.main_home, "field 'mainHome'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.lin_1, "field 'lin1' and method 'onClick'");
    target.lin1 = Utils.castView(view, R.id.lin_1, "field 'lin1'", LinearLayout.class);
    lin1View = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a fast
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three rows share one onClick, which receives the clicked view and can tell the rows
        // apart by its id.
        target.onClick(p0);
      }
    });
    target.mainMy = Utils.findRequiredViewAsType(source, R.id.main_my, "field 'mainMy'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_2, "field 'lin2' and method 'onClick'");
    target.lin2 = Utils.castView(view, R.id.lin_2, "field 'lin2'", LinearLayout.class);
    lin2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mainBottomLayout = Utils.findRequiredViewAsType(source, R.id.main_bottom_layout, "field 'mainBottomLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lin_3, "field 'lin3' and method 'onClick'");
    target.lin3 = Utils.castView(view, R.id.lin_3, "field 'lin3'", LinearLayout.class);
    lin3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mainRecord = Utils.findRequiredViewAsType(source, R.id.main_record, "field 'mainRecord'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws rather than silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, so the guard above catches any later call.
    this.target = null;

    target.mainViewPager = null;
    target.mainHome = null;
    target.lin1 = null;
    target.mainMy = null;
    target.lin2 = null;
    target.mainBottomLayout = null;
    target.lin3 = null;
    target.mainRecord = null;

    // Removing the listeners drops the anonymous listeners, and with them their references to the
    // activity, from views that may outlive it.
    lin1View.setOnClickListener(null);
    lin1View = null;
    lin2View.setOnClickListener(null);
    lin2View = null;
    lin3View.setOnClickListener(null);
    lin3View = null;
  }
}
