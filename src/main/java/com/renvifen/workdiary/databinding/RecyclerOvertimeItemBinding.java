/*
 * Holds typed references to one overtime list row: three TextViews and an ImageView under a
 * RelativeLayout root. The root also serves as the row's layout field. inflate builds the view
 * from its layout and passes it to bind. bind checks the children in a fixed order and stops at
 * the first one it cannot find.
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

/**
 * A view binding class for the layout/recycler_overtime_item.xml layout file.
 */
public final class RecyclerOvertimeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView overtimeItemIncome;

  @NonNull
  public final ImageView overtimeItemInto;

  /**
   * This is the root view itself. bind fills it with a cast, not with a lookup by id.
   */
  @NonNull
  public final RelativeLayout overtimeItemLayout;

  @NonNull
  public final TextView overtimeItemProject;

  @NonNull
  public final TextView overtimeItemTime;

  private RecyclerOvertimeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView overtimeItemIncome, @NonNull ImageView overtimeItemInto,
      @NonNull RelativeLayout overtimeItemLayout, @NonNull TextView overtimeItemProject,
      @NonNull TextView overtimeItemTime) {
    this.rootView = rootView;
    this.overtimeItemIncome = overtimeItemIncome;
    this.overtimeItemInto = overtimeItemInto;
    this.overtimeItemLayout = overtimeItemLayout;
    this.overtimeItemProject = overtimeItemProject;
    this.overtimeItemTime = overtimeItemTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerOvertimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerOvertimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflating with attach set to false. The parent still
    // shapes the layout params, and a true flag with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.recycler_overtime_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerOvertimeItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the step being checked. When a lookup returns null, the labelled
    // break leaves the block with that id for the error message.
    missingId: {
      id = R.id.overtime_item_income;
      TextView overtimeItemIncome = rootView.findViewById(id);
      if (overtimeItemIncome == null) {
        break missingId;
      }

      id = R.id.overtime_item_into;
      ImageView overtimeItemInto = rootView.findViewById(id);
      if (overtimeItemInto == null) {
        break missingId;
      }

      // The cast sits between the lookups. If income and into are found and the root is not a
      // RelativeLayout, ClassCastException is thrown before project and time are checked.
      RelativeLayout overtimeItemLayout = (RelativeLayout) rootView;

      id = R.id.overtime_item_project;
      TextView overtimeItemProject = rootView.findViewById(id);
      if (overtimeItemProject == null) {
        break missingId;
      }

      id = R.id.overtime_item_time;
      TextView overtimeItemTime = rootView.findViewById(id);
      if (overtimeItemTime == null) {
        break missingId;
      }

      return new RecyclerOvertimeItemBinding((RelativeLayout) rootView, overtimeItemIncome,
          overtimeItemInto, overtimeItemLayout, overtimeItemProject, overtimeItemTime);
    }
    // Builds the message from the resource name of the last id tried, which is the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
