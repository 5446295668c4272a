/*
 * Holds typed references to one membership-plan row: three TextViews under a LinearLayout root,
 * which also serves as the row's layout field. inflate builds the view from its layout and then
 * calls bind. bind finds the children by id once and throws a NullPointerException naming the
 * first missing id.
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

import com.renvifen.workdiary.R;

/**
 * A view binding class for the layout/recycler_vip_item.xml layout file.
 */
public final class RecyclerVipItemBinding implements ViewBinding {
  /**
   * This root is a LinearLayout, so getRoot returns that type rather than RelativeLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCkPrice;

  @NonNull
  public final TextView tvMealName;

  @NonNull
  public final TextView tvSjPrice;

  /**
   * This is the root view itself, assigned in bind by a cast rather than a lookup.
   */
  @NonNull
  public final LinearLayout vipLayout;

  private RecyclerVipItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCkPrice,
      @NonNull TextView tvMealName, @NonNull TextView tvSjPrice,
      @NonNull LinearLayout vipLayout) {
    this.rootView = rootView;
    this.tvCkPrice = tvCkPrice;
    this.tvMealName = tvMealName;
    this.tvSjPrice = tvSjPrice;
    this.vipLayout = vipLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerVipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerVipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so the parent only provides layout params. When
    // attachToParent is true, the explicit addView attaches the row and needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_vip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerVipItemBinding bind(@NonNull View rootView) {
    int id;
    // All three text lookups run before the root cast. A missing child is therefore reported
    // before a root of the wrong type.
    missingId: {
      id = R.id.tv_ck_price;
      TextView tvCkPrice = rootView.findViewById(id);
      if (tvCkPrice == null) {
        break missingId;
      }

      id = R.id.tv_meal_name;
      TextView tvMealName = rootView.findViewById(id);
      if (tvMealName == null) {
        break missingId;
      }

      id = R.id.tv_sj_price;
      TextView tvSjPrice = rootView.findViewById(id);
      if (tvSjPrice == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout, after all the
      // children have been found.
      LinearLayout vipLayout = (LinearLayout) rootView;

      return new RecyclerVipItemBinding((LinearLayout) rootView, tvCkPrice, tvMealName, tvSjPrice,
          vipLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
