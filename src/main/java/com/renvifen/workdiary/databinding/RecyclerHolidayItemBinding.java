/*
 * Holds typed references to the views of one holiday list row: a RelativeLayout root and three
 * TextViews. A caller can get a row in two ways. It can call inflate, which builds the row from
 * its layout and hands it to bind, or it can pass an existing row view straight to bind. bind
 * looks up every child once, so later code reads the public fields instead of searching the view
 * tree again.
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
 * A view binding class for the layout/recycler_holiday_item.xml layout file.
 */
public final class RecyclerHolidayItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView. bind casts the root itself rather than looking up a child
   * by id.
   */
  @NonNull
  public final RelativeLayout holidayItemLayout;

  @NonNull
  public final TextView holidayItemName;

  @NonNull
  public final TextView holidayItemTime;

  @NonNull
  public final TextView timeUnit;

  private RecyclerHolidayItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout holidayItemLayout, @NonNull TextView holidayItemName,
      @NonNull TextView holidayItemTime, @NonNull TextView timeUnit) {
    this.rootView = rootView;
    this.holidayItemLayout = holidayItemLayout;
    this.holidayItemName = holidayItemName;
    this.holidayItemTime = holidayItemTime;
    this.timeUnit = timeUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerHolidayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHolidayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attach is forced
    // to false. The view is added below only when attachToParent is true. If attachToParent is
    // true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.recycler_holiday_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHolidayItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a RelativeLayout therefore throws
      // ClassCastException, not the missing-id exception.
      RelativeLayout holidayItemLayout = (RelativeLayout) rootView;

      // Each step stores its id in id before searching. The first null result breaks out of the
      // labelled block with id still naming the missing view.
      id = R.id.holiday_item_name;
      TextView holidayItemName = rootView.findViewById(id);
      if (holidayItemName == null) {
        break missingId;
      }

      id = R.id.holiday_item_time;
      TextView holidayItemTime = rootView.findViewById(id);
      if (holidayItemTime == null) {
        break missingId;
      }

      id = R.id.time_unit;
      TextView timeUnit = rootView.findViewById(id);
      if (timeUnit == null) {
        break missingId;
      }

      return new RecyclerHolidayItemBinding((RelativeLayout) rootView, holidayItemLayout,
          holidayItemName, holidayItemTime, timeUnit);
    }
    // Turns the id left by the failed lookup into its resource name, so the message names the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
