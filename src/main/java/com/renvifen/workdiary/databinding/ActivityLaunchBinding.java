/*
 * Binds the activity_launch layout, whose root is a RelativeLayout instead of the LinearLayout
 * used by the other bindings. It exposes a skip button, an image, a nested RelativeLayout and a
 * FrameLayout. bind looks up the four ids in order and returns a binding only if all of them are
 * present; otherwise it throws, naming the first one missing.
 */
package com.renvifen.workdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.renvifen.workdiary.R;

public final class ActivityLaunchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSkip;

  @NonNull
  public final ImageView launchImg;

  @NonNull
  public final RelativeLayout launchLayout;

  @NonNull
  public final FrameLayout splashContainer;

  private ActivityLaunchBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnSkip,
      @NonNull ImageView launchImg, @NonNull RelativeLayout launchLayout,
      @NonNull FrameLayout splashContainer) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.launchImg = launchImg;
    this.launchLayout = launchLayout;
    this.splashContainer = splashContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the top view of activity_launch, typed as RelativeLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation; with attachToParent true the root is added to parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.activity_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.btn_skip;
      AppCompatButton btnSkip = rootView.findViewById(id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.launch_img;
      ImageView launchImg = rootView.findViewById(id);
      if (launchImg == null) {
        break missingId;
      }

      id = R.id.launch_layout;
      RelativeLayout launchLayout = rootView.findViewById(id);
      if (launchLayout == null) {
        break missingId;
      }

      id = R.id.splash_container;
      FrameLayout splashContainer = rootView.findViewById(id);
      if (splashContainer == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a layout whose top view has another type throws
      // ClassCastException here.
      return new ActivityLaunchBinding((RelativeLayout) rootView, btnSkip, launchImg, launchLayout,
          splashContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
