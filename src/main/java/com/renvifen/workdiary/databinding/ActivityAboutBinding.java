/*
 * Holds typed references to the views of the activity_about layout: a root LinearLayout and five
 * TextViews. inflate builds the layout and hands it to bind. bind looks up each view by id and
 * either returns a binding holding all of them or throws, naming the first id it could not find.
 * The fields are final, so one binding always refers to the same view tree.
 */
package com.renvifen.workdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvifen.workdiary.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView personServiceEmil;

  @NonNull
  public final TextView personServiceTel;

  @NonNull
  public final TextView tvSecret;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView versionName;

  private ActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView personServiceEmil, @NonNull TextView personServiceTel,
      @NonNull TextView tvSecret, @NonNull TextView tvService,
      @NonNull TextView versionName) {
    this.rootView = rootView;
    this.personServiceEmil = personServiceEmil;
    this.personServiceTel = personServiceTel;
    this.tvSecret = tvSecret;
    this.tvService = tvService;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the XML are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view by hand gives one path for both
    // cases; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup break out while id still holds the id it was
    // looking for, so the exception below names exactly that view.
    missingId: {
      id = R.id.person_service_emil;
      TextView personServiceEmil = rootView.findViewById(id);
      if (personServiceEmil == null) {
        break missingId;
      }

      id = R.id.person_service_tel;
      TextView personServiceTel = rootView.findViewById(id);
      if (personServiceTel == null) {
        break missingId;
      }

      id = R.id.tv_secret;
      TextView tvSecret = rootView.findViewById(id);
      if (tvSecret == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.versionName;
      TextView versionName = rootView.findViewById(id);
      if (versionName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root of the layout is not a LinearLayout.
      return new ActivityAboutBinding((LinearLayout) rootView, personServiceEmil, personServiceTel,
          tvSecret, tvService, versionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
