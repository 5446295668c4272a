package com.renvifen.workdiary.activity.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.renvifen.workdiary.R;
import com.renvifen.workdiary.utils.NonSlipViewPager;

/**
 * Binds FragmentStatistics' tab bar, pager and month text from the inflated layout, and routes a
 * tap on the month text to the no-argument target.onClick(). unbind() reverses both steps.
 */
public class FragmentStatistics_ViewBinding implements Unbinder {
  private FragmentStatistics target;

  private View tvStatisticalTimeView;

  public FragmentStatistics_ViewBinding(final FragmentStatistics target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.tvStatisticalViewpager = Utils.findRequiredViewAsType(source, R.id.tv_statistical_viewpager, "field 'tvStatisticalViewpager'", NonSlipViewPager.class);
    // The clickable view is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_statistical_time, "field 'tvStatisticalTime' and method 'onClick'");
    target.tvStatisticalTime = Utils.castView(view, R.id.tv_statistical_time, "field 'tvStatisticalTime'", TextView.class);
    tvStatisticalTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentStatistics target = this.target;
    // target is nulled right after this check, so a second unbind call always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.tvStatisticalViewpager = null;
    target.tvStatisticalTime = null;

    tvStatisticalTimeView.setOnClickListener(null);
    tvStatisticalTimeView = null;
  }
}
