/*
 * Gives typed access to the recycler_details_item layout: a RelativeLayout root and two TextViews
 * inside it. bind checks both TextViews and either builds the holder or throws with the first
 * missing id, and the inflate overloads end in bind.
 */
package com.renvifen.workdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvifen.workdiary.R;

public final class RecyclerDetailsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This refers to the same view as rootView, taken by casting the root rather than by looking up
   * an id.
   */
  @NonNull
  public final RelativeLayout detailsItemLayout;

  @NonNull
  public final TextView detailsItemNumber;

  @NonNull
  public final TextView detailsItemTime;

  private RecyclerDetailsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout detailsItemLayout, @NonNull TextView detailsItemNumber,
      @NonNull TextView detailsItemTime) {
    this.rootView = rootView;
    this.detailsItemLayout = detailsItemLayout;
    this.detailsItemNumber = detailsItemNumber;
    this.detailsItemTime = detailsItemTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind must search and cast, even when a
    // parent is supplied.
    View root = inflater.inflate(R.layout.recycler_details_item, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerDetailsItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Because the layout field is the root itself, it can never be reported missing. A root that
      // is not a RelativeLayout fails here with ClassCastException before any lookup runs.
      RelativeLayout detailsItemLayout = (RelativeLayout) rootView;

      id = R.id.details_item_number;
      TextView detailsItemNumber = rootView.findViewById(id);
      if (detailsItemNumber == null) {
        break missingId;
      }

      // Reached only when details_item_number was found. If both ids are absent,
      // details_item_number is the one reported.
      id = R.id.details_item_time;
      TextView detailsItemTime = rootView.findViewById(id);
      if (detailsItemTime == null) {
        break missingId;
      }

      return new RecyclerDetailsItemBinding((RelativeLayout) rootView, detailsItemLayout,
          detailsItemNumber, detailsItemTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
