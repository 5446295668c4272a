/*
 * Ties R.layout.activity_project to a holder for its root LinearLayout, an AppCompatButton and a
 * RecyclerView. inflate creates the tree and calls bind, which finds both children by id, builds
 * the holder, or throws naming the first missing id.
 */
package com.renvifen.workdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvifen.workdiary.R;

public final class ActivityProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final RecyclerView projectRecycler;

  /**
   * Private; bind constructs it only once both lookups have returned non-null views.
   */
  private ActivityProjectBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnSave,
      @NonNull RecyclerView projectRecycler) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.projectRecycler = projectRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; the inflater is told not to attach, and
    // attaching happens in the next step when requested.
    View root = inflater.inflate(R.layout.activity_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // btn_save is looked up before project_recycler, so if both are missing the error reports
      // btn_save.
      id = R.id.btn_save;
      AppCompatButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.project_recycler;
      RecyclerView projectRecycler = rootView.findViewById(id);
      if (projectRecycler == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityProjectBinding((LinearLayout) rootView, btnSave, projectRecycler);
    }
    // id still holds the failed lookup's value, which is turned into a resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
