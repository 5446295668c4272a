/*
 * Gives typed access to the recycler_footview layout: a RelativeLayout root and one TextView. Both
 * inflate overloads end in bind, which returns the holder only when the TextView exists.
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

public final class RecyclerFootviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView footviewAdd;

  /**
   * Holds the root view itself under a separate name; bind casts the root rather than looking up
   * an id.
   */
  @NonNull
  public final RelativeLayout footviewLayout;

  private RecyclerFootviewBinding(@NonNull RelativeLayout rootView, @NonNull TextView footviewAdd,
      @NonNull RelativeLayout footviewLayout) {
    this.rootView = rootView;
    this.footviewAdd = footviewAdd;
    this.footviewLayout = footviewLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerFootviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerFootviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_footview, parent, false);
    if (attachToParent) {
      // Precondition: parent has to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerFootviewBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // Only footview_add can be missing, so it is the only id the exception can ever report.
    missingId: {
      id = R.id.footview_add;
      TextView footviewAdd = rootView.findViewById(id);
      if (footviewAdd == null) {
        break missingId;
      }

      // The root cast runs after the lookup, so a root that is not a RelativeLayout still reaches
      // findViewById first. If the TextView is present, the cast then throws ClassCastException.
      RelativeLayout footviewLayout = (RelativeLayout) rootView;

      return new RecyclerFootviewBinding((RelativeLayout) rootView, footviewAdd, footviewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
