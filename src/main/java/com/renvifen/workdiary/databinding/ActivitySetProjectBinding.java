/*
 * Provides typed references to the root LinearLayout of R.layout.activity_set_project and four
 * children: two TextViews, an EditText and an AppCompatButton. inflate produces the tree and
 * passes it to bind. bind checks each child id in sequence and constructs the binding only if all
 * are found. The first absent id is resolved to its name and thrown in a NullPointerException.
 */
package com.renvifen.workdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.renvifen.workdiary.R;

public final class ActivitySetProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelProject;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final EditText projectPrice;

  @NonNull
  public final AppCompatButton saveProject;

  /**
   * Only bind calls this constructor, so every argument has already passed its null check.
   */
  private ActivitySetProjectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelProject, @NonNull TextView projectName,
      @NonNull EditText projectPrice, @NonNull AppCompatButton saveProject) {
    this.rootView = rootView;
    this.cancelProject = cancelProject;
    this.projectName = projectName;
    this.projectPrice = projectPrice;
    this.saveProject = saveProject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller adds getRoot where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; with a parent present it still only shapes the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.activity_set_project, parent, false);
    // A true flag needs a non-null parent; a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetProjectBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // The lookups go from cancel_project to save_project, and the first one to return null stops
      // the sequence.
      id = R.id.cancel_project;
      TextView cancelProject = rootView.findViewById(id);
      if (cancelProject == null) {
        break missingId;
      }

      id = R.id.project_name;
      TextView projectName = rootView.findViewById(id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.project_price;
      EditText projectPrice = rootView.findViewById(id);
      if (projectPrice == null) {
        break missingId;
      }

      id = R.id.save_project;
      AppCompatButton saveProject = rootView.findViewById(id);
      if (saveProject == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown after all four views were found.
      return new ActivitySetProjectBinding((LinearLayout) rootView, cancelProject, projectName,
          projectPrice, saveProject);
    }
    // The break leaves id at the view that was not found, so the message names that view and not
    // any later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
