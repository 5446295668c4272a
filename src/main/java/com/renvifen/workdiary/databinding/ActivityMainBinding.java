/*
 * Binds the main layout, R.layout.activity_main, to a holder for its root LinearLayout and eight
 * child views, one of them a NonSlipViewPager. inflate builds the tree and delegates to bind. bind
 * resolves each id in turn and builds the holder only when all of them are found. On the first
 * failed lookup, the labelled block is left and a NullPointerException naming that id is thrown.
 */
package com.renvifen.workdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvifen.workdiary.R;
import com.renvifen.workdiary.utils.NonSlipViewPager;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The root passed to bind, exposed through getRoot and not as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other view fields, this one is set once in the constructor and never reassigned.
   */
  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final LinearLayout mainBottomLayout;

  @NonNull
  public final ImageView mainHome;

  @NonNull
  public final ImageView mainMy;

  @NonNull
  public final ImageView mainRecord;

  @NonNull
  public final NonSlipViewPager mainViewPager;

  /**
   * Only bind calls this constructor, after confirming that none of the eight children is null.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lin1,
      @NonNull LinearLayout lin2, @NonNull LinearLayout lin3,
      @NonNull LinearLayout mainBottomLayout, @NonNull ImageView mainHome,
      @NonNull ImageView mainMy, @NonNull ImageView mainRecord,
      @NonNull NonSlipViewPager mainViewPager) {
    this.rootView = rootView;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.mainBottomLayout = mainBottomLayout;
    this.mainHome = mainHome;
    this.mainMy = mainMy;
    this.mainRecord = mainRecord;
    this.mainViewPager = mainViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the root comes back unattached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, because attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true flag with a null parent reaches parent.addView and throws NullPointerException, so
    // callers that ask to attach must supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are absent: lin_1 is
      // checked first and main_viewPager last.
      id = R.id.lin_1;
      LinearLayout lin1 = rootView.findViewById(id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin_2;
      LinearLayout lin2 = rootView.findViewById(id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin_3;
      LinearLayout lin3 = rootView.findViewById(id);
      if (lin3 == null) {
        break missingId;
      }

      id = R.id.main_bottom_layout;
      LinearLayout mainBottomLayout = rootView.findViewById(id);
      if (mainBottomLayout == null) {
        break missingId;
      }

      id = R.id.main_home;
      ImageView mainHome = rootView.findViewById(id);
      if (mainHome == null) {
        break missingId;
      }

      id = R.id.main_my;
      ImageView mainMy = rootView.findViewById(id);
      if (mainMy == null) {
        break missingId;
      }

      id = R.id.main_record;
      ImageView mainRecord = rootView.findViewById(id);
      if (mainRecord == null) {
        break missingId;
      }

      id = R.id.main_viewPager;
      // findViewById's generic result is cast to NonSlipViewPager on assignment, so a view with
      // this id of another class throws ClassCastException here rather than returning null.
      NonSlipViewPager mainViewPager = rootView.findViewById(id);
      if (mainViewPager == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayout, this cast throws ClassCastException even
      // though every child lookup passed.
      return new ActivityMainBinding((LinearLayout) rootView, lin1, lin2, lin3, mainBottomLayout,
          mainHome, mainMy, mainRecord, mainViewPager);
    }
    // id holds the value from the lookup that broke out, which getResourceName converts into a
    // readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
