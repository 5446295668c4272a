/*
 * Holds typed references to the root LinearLayout of R.layout.activity_pro_details and its five
 * children: a RecyclerView and four TextViews. inflate creates the tree and hands it to bind,
 * which resolves every child by id before constructing the holder. The first id it cannot resolve
 * is turned into its resource name and thrown as a NullPointerException.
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

public final class ActivityProDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the RecyclerView found in the tree. The binding stores only the reference and sets no
   * adapter or layout manager.
   */
  @NonNull
  public final RecyclerView pdetailsRecycler;

  @NonNull
  public final TextView tvAllincome;

  @NonNull
  public final TextView tvAllnumber;

  @NonNull
  public final TextView tvleft;

  @NonNull
  public final TextView tvright;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ActivityProDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView pdetailsRecycler, @NonNull TextView tvAllincome,
      @NonNull TextView tvAllnumber, @NonNull TextView tvleft, @NonNull TextView tvright) {
    this.rootView = rootView;
    this.pdetailsRecycler = pdetailsRecycler;
    this.tvAllincome = tvAllincome;
    this.tvAllnumber = tvAllnumber;
    this.tvleft = tvleft;
    this.tvright = tvright;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here whatever the caller asked for; attaching is done by addView below, and
    // both paths then reach bind.
    View root = inflater.inflate(R.layout.activity_pro_details, parent, false);
    // When this is true, parent must not be null, or the next line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // Checks run top to bottom, so if both pdetails_recycler and tvright are missing, the
      // reported id is pdetails_recycler.
      id = R.id.pdetails_recycler;
      RecyclerView pdetailsRecycler = rootView.findViewById(id);
      if (pdetailsRecycler == null) {
        break missingId;
      }

      id = R.id.tv_allincome;
      TextView tvAllincome = rootView.findViewById(id);
      if (tvAllincome == null) {
        break missingId;
      }

      id = R.id.tv_allnumber;
      TextView tvAllnumber = rootView.findViewById(id);
      if (tvAllnumber == null) {
        break missingId;
      }

      id = R.id.tvleft;
      TextView tvleft = rootView.findViewById(id);
      if (tvleft == null) {
        break missingId;
      }

      id = R.id.tvright;
      TextView tvright = rootView.findViewById(id);
      if (tvright == null) {
        break missingId;
      }

      // Casting the root requires the layout to start with a LinearLayout; another root class
      // throws ClassCastException at this point.
      return new ActivityProDetailsBinding((LinearLayout) rootView, pdetailsRecycler, tvAllincome,
          tvAllnumber, tvleft, tvright);
    }
    // Only a break reaches here, with id set to the last lookup tried, which is the one that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
