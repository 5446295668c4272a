/*
 * Gives typed access to the four TextViews and one RecyclerView of the fragment_overtime layout,
 * with a LinearLayout as root. The inflate overloads inflate the layout and pass its root to bind.
 * bind either finds all five children or throws, so the holder's fields are never null.
 */
package com.renvifen.workdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvifen.workdiary.R;

public final class FragmentOvertimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ovAllincome;

  @NonNull
  public final TextView ovAlltime;

  @NonNull
  public final RecyclerView overtimeRecycler;

  @NonNull
  public final TextView tvAllincome;

  @NonNull
  public final TextView tvAlltime;

  private FragmentOvertimeBinding(@NonNull LinearLayout rootView, @NonNull TextView ovAllincome,
      @NonNull TextView ovAlltime, @NonNull RecyclerView overtimeRecycler,
      @NonNull TextView tvAllincome, @NonNull TextView tvAlltime) {
    this.rootView = rootView;
    this.ovAllincome = ovAllincome;
    this.ovAlltime = ovAlltime;
    this.overtimeRecycler = overtimeRecycler;
    this.tvAllincome = tvAllincome;
    this.tvAlltime = tvAlltime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOvertimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the returned root has to be added to a hierarchy
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOvertimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which is what bind must search. The
    // parent is still given to the inflater.
    View root = inflater.inflate(R.layout.fragment_overtime, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOvertimeBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order, and the first one that returns null leaves the block. Later ids
    // are never checked, so one call reports at most one missing view.
    missingId: {
      id = R.id.ov_allincome;
      TextView ovAllincome = rootView.findViewById(id);
      if (ovAllincome == null) {
        break missingId;
      }

      id = R.id.ov_alltime;
      TextView ovAlltime = rootView.findViewById(id);
      if (ovAlltime == null) {
        break missingId;
      }

      id = R.id.overtime_recycler;
      // findViewById infers its type from the variable. A view with this id that is not a
      // RecyclerView fails with ClassCastException here, not with the missing-view exception.
      RecyclerView overtimeRecycler = rootView.findViewById(id);
      if (overtimeRecycler == null) {
        break missingId;
      }

      id = R.id.tv_allincome;
      TextView tvAllincome = rootView.findViewById(id);
      if (tvAllincome == null) {
        break missingId;
      }

      id = R.id.tv_alltime;
      TextView tvAlltime = rootView.findViewById(id);
      if (tvAlltime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was handed a view that is not a
      // LinearLayout.
      return new FragmentOvertimeBinding((LinearLayout) rootView, ovAllincome, ovAlltime,
          overtimeRecycler, tvAllincome, tvAlltime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
