/*
 * Gives typed access to the two RecyclerViews and five TextViews of the fragment_other layout,
 * whose root must be a LinearLayout. Both inflate overloads end in bind, and bind also accepts a
 * view the caller inflated some other way. bind looks up each required id in a fixed order and
 * either builds the holder from all seven children or throws, so a returned instance never carries
 * a null view.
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

public final class FragmentOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView otherHolidayRecycler;

  @NonNull
  public final RecyclerView otherWorkRecycler;

  @NonNull
  public final TextView tvCountDay1;

  @NonNull
  public final TextView tvCountDay2;

  @NonNull
  public final TextView tvCountDay3;

  @NonNull
  public final TextView tvCountDay4;

  @NonNull
  public final TextView tvCountDay5;

  private FragmentOtherBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView otherHolidayRecycler, @NonNull RecyclerView otherWorkRecycler,
      @NonNull TextView tvCountDay1, @NonNull TextView tvCountDay2, @NonNull TextView tvCountDay3,
      @NonNull TextView tvCountDay4, @NonNull TextView tvCountDay5) {
    this.rootView = rootView;
    this.otherHolidayRecycler = otherHolidayRecycler;
    this.otherWorkRecycler = otherWorkRecycler;
    this.tvCountDay1 = tvCountDay1;
    this.tvCountDay2 = tvCountDay2;
    this.tvCountDay3 = tvCountDay3;
    this.tvCountDay4 = tvCountDay4;
    this.tvCountDay5 = tvCountDay5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to size the root against, and nothing is
    // attached, so the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root rather than
    // parent; bind needs the layout root. Attaching is done on its own below.
    View root = inflater.inflate(R.layout.fragment_other, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // The first null lookup breaks out of this labelled block, skips the constructor and falls
    // through to the throw. For example, if tv_count_day1 and tv_count_day3 are both absent, the
    // block stops at tv_count_day1 and only that id is reported.
    missingId: {
      id = R.id.other_holiday_recycler;
      RecyclerView otherHolidayRecycler = rootView.findViewById(id);
      if (otherHolidayRecycler == null) {
        break missingId;
      }

      id = R.id.other_work_recycler;
      RecyclerView otherWorkRecycler = rootView.findViewById(id);
      if (otherWorkRecycler == null) {
        break missingId;
      }

      id = R.id.tv_count_day1;
      TextView tvCountDay1 = rootView.findViewById(id);
      if (tvCountDay1 == null) {
        break missingId;
      }

      id = R.id.tv_count_day2;
      TextView tvCountDay2 = rootView.findViewById(id);
      if (tvCountDay2 == null) {
        break missingId;
      }

      id = R.id.tv_count_day3;
      TextView tvCountDay3 = rootView.findViewById(id);
      if (tvCountDay3 == null) {
        break missingId;
      }

      id = R.id.tv_count_day4;
      TextView tvCountDay4 = rootView.findViewById(id);
      if (tvCountDay4 == null) {
        break missingId;
      }

      id = R.id.tv_count_day5;
      TextView tvCountDay5 = rootView.findViewById(id);
      if (tvCountDay5 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout, even if
      // every child was found.
      return new FragmentOtherBinding((LinearLayout) rootView, otherHolidayRecycler,
          otherWorkRecycler, tvCountDay1, tvCountDay2, tvCountDay3, tvCountDay4, tvCountDay5);
    }
    // The numeric id is turned into its full resource name so that the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
