/*
 * Gives typed access to the TabLayout, TextView and NonSlipViewPager of the fragment_statistics
 * layout, whose root is a LinearLayout. The inflate overloads inflate the layout and pass the root
 * to bind. bind returns a holder only if all three children are found, and otherwise throws with
 * the first missing id.
 */
package com.renvifen.workdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.renvifen.workdiary.R;
import com.renvifen.workdiary.utils.NonSlipViewPager;

public final class FragmentStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvStatisticalTime;

  /**
   * The type is the app's own NonSlipViewPager, so the view in the layout under this id must be
   * that class.
   */
  @NonNull
  public final NonSlipViewPager tvStatisticalViewpager;

  private FragmentStatisticsBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull TextView tvStatisticalTime,
      @NonNull NonSlipViewPager tvStatisticalViewpager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvStatisticalTime = tvStatisticalTime;
    this.tvStatisticalViewpager = tvStatisticalViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root instead of parent. Attaching
    // happens below, and only when asked for.
    View root = inflater.inflate(R.layout.fragment_statistics, parent, false);
    if (attachToParent) {
      // Precondition: a non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // Checks run as tabLayout, then tv_statistical_time, then tv_statistical_viewpager. The first
    // null exits the block, so later ids go unchecked.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_statistical_time;
      TextView tvStatisticalTime = rootView.findViewById(id);
      if (tvStatisticalTime == null) {
        break missingId;
      }

      id = R.id.tv_statistical_viewpager;
      NonSlipViewPager tvStatisticalViewpager = rootView.findViewById(id);
      if (tvStatisticalViewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a LinearLayout.
      return new FragmentStatisticsBinding((LinearLayout) rootView, tabLayout, tvStatisticalTime,
          tvStatisticalViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
