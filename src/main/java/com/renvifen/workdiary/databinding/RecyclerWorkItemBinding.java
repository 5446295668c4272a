/*
 * Holds typed references to one work list row: a day-count TextView and the RelativeLayout root,
 * which also serves as the row's layout field. inflate builds the view from its layout and passes
 * it to bind. bind fails with a NullPointerException if the TextView is absent.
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

/**
 * A view binding class for the layout/recycler_work_item.xml layout file.
 */
public final class RecyclerWorkItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCountDay;

  /**
   * This is the same object as rootView, filled by casting the root in bind.
   */
  @NonNull
  public final RelativeLayout wItemLayout;

  private RecyclerWorkItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCountDay,
      @NonNull RelativeLayout wItemLayout) {
    this.rootView = rootView;
    this.tvCountDay = tvCountDay;
    this.wItemLayout = wItemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerWorkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent guides the layout params only. Attaching is done by hand and throws a
    // NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.recycler_work_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerWorkItemBinding bind(@NonNull View rootView) {
    int id;
    // Only one child is looked up, so a failure here always reports R.id.tv_count_day. The root is
    // cast only after that lookup succeeds.
    missingId: {
      id = R.id.tv_count_day;
      TextView tvCountDay = rootView.findViewById(id);
      if (tvCountDay == null) {
        break missingId;
      }

      RelativeLayout wItemLayout = (RelativeLayout) rootView;

      return new RecyclerWorkItemBinding((RelativeLayout) rootView, tvCountDay, wItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
