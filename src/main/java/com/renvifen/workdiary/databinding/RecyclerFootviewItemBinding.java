/*
 * Gives typed access to the recycler_footview_item layout: a RelativeLayout root with two
 * TextViews and an ImageView inside it. The inflate overloads inflate the layout and pass its root
 * to bind. bind checks the three children in order and either builds the holder or throws with the
 * first missing id.
 */
package com.renvifen.workdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvifen.workdiary.R;

public final class RecyclerFootviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView footviewItemIncome;

  @NonNull
  public final ImageView footviewItemInto;

  /**
   * The same object as rootView, taken by casting the root rather than by an id lookup, so it is
   * never the cause of the missing-view exception.
   */
  @NonNull
  public final RelativeLayout footviewItemLayout;

  @NonNull
  public final TextView footviewItemProject;

  private RecyclerFootviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView footviewItemIncome, @NonNull ImageView footviewItemInto,
      @NonNull RelativeLayout footviewItemLayout, @NonNull TextView footviewItemProject) {
    this.rootView = rootView;
    this.footviewItemIncome = footviewItemIncome;
    this.footviewItemInto = footviewItemInto;
    this.footviewItemLayout = footviewItemLayout;
    this.footviewItemProject = footviewItemProject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerFootviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerFootviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root that bind expects, not
    // parent.
    View root = inflater.inflate(R.layout.recycler_footview_item, parent, false);
    if (attachToParent) {
      // Precondition: parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerFootviewItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // Lookups run as income, then the ImageView, then project. The first null exits the block, so
    // with both income and project absent only income is reported.
    missingId: {
      id = R.id.footview_item_income;
      TextView footviewItemIncome = rootView.findViewById(id);
      if (footviewItemIncome == null) {
        break missingId;
      }

      id = R.id.footview_item_into;
      ImageView footviewItemInto = rootView.findViewById(id);
      if (footviewItemInto == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root that is not a RelativeLayout throws
      // ClassCastException here only after the first two children were found.
      RelativeLayout footviewItemLayout = (RelativeLayout) rootView;

      id = R.id.footview_item_project;
      TextView footviewItemProject = rootView.findViewById(id);
      if (footviewItemProject == null) {
        break missingId;
      }

      return new RecyclerFootviewItemBinding((RelativeLayout) rootView, footviewItemIncome,
          footviewItemInto, footviewItemLayout, footviewItemProject);
    }
    // getResourceName turns the numeric id into its full resource name so that the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
