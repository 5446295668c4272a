/*
 * Binds the activity_feed_back layout: a root LinearLayout with a submit button, a TextView and
 * two EditTexts. bind checks the four ids in order and returns a binding holding all of them, or
 * throws with the name of the first one that is absent. Both inflate overloads end in bind.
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

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnFeedbackSubmit;

  @NonNull
  public final TextView edMaxl;

  @NonNull
  public final EditText etFeedbackData;

  @NonNull
  public final EditText etFeedbackKeep;

  private ActivityFeedBackBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnFeedbackSubmit, @NonNull TextView edMaxl,
      @NonNull EditText etFeedbackData, @NonNull EditText etFeedbackKeep) {
    this.rootView = rootView;
    this.btnFeedbackSubmit = btnFeedbackSubmit;
    this.edMaxl = edMaxl;
    this.etFeedbackData = etFeedbackData;
    this.etFeedbackKeep = etFeedbackKeep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the view it was looking for,
    // which skips the constructor call.
    missingId: {
      id = R.id.btn_feedback_submit;
      AppCompatButton btnFeedbackSubmit = rootView.findViewById(id);
      if (btnFeedbackSubmit == null) {
        break missingId;
      }

      id = R.id.ed_maxl;
      TextView edMaxl = rootView.findViewById(id);
      if (edMaxl == null) {
        break missingId;
      }

      id = R.id.et_feedback_data;
      EditText etFeedbackData = rootView.findViewById(id);
      if (etFeedbackData == null) {
        break missingId;
      }

      id = R.id.et_feedback_keep;
      EditText etFeedbackKeep = rootView.findViewById(id);
      if (etFeedbackKeep == null) {
        break missingId;
      }

      // Reaching this point means all four lookups succeeded, so every @NonNull field is set; the
      // cast requires the layout's root to be a LinearLayout.
      return new ActivityFeedBackBinding((LinearLayout) rootView, btnFeedbackSubmit, edMaxl,
          etFeedbackData, etFeedbackKeep);
    }
    // For example, a layout without et_feedback_keep passes the first three checks and ends here
    // with id equal to R.id.et_feedback_keep.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
