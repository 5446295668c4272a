/*
 * Holds typed references to the shared title bar: two ImageViews and a title TextView under a
 * RelativeLayout root. inflate builds the bar from its layout and then binds it. bind looks up
 * Back, Image and TvTitle in that order and stops at the first one that is missing.
 */
package com.renvifen.workdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvifen.workdiary.R;

/**
 * A view binding class for the layout/titlebar.xml layout file.
 */
public final class TitlebarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field names match the view ids exactly, including their leading capital letters.
   */
  @NonNull
  public final ImageView Back;

  @NonNull
  public final ImageView Image;

  @NonNull
  public final TextView TvTitle;

  private TitlebarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView Back,
      @NonNull ImageView Image, @NonNull TextView TvTitle) {
    this.rootView = rootView;
    this.Back = Back;
    this.Image = Image;
    this.TvTitle = TvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches separately, so parent can be null unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitlebarBinding bind(@NonNull View rootView) {
    int id;
    // id follows each lookup in turn. The labelled break carries the first missing id to the
    // exception, which names that view by its resource name.
    missingId: {
      id = R.id.Back;
      ImageView Back = rootView.findViewById(id);
      if (Back == null) {
        break missingId;
      }

      id = R.id.Image;
      ImageView Image = rootView.findViewById(id);
      if (Image == null) {
        break missingId;
      }

      id = R.id.TvTitle;
      TextView TvTitle = rootView.findViewById(id);
      if (TvTitle == null) {
        break missingId;
      }

      // The root is cast here, after all three lookups. A root that is not a RelativeLayout throws
      // ClassCastException at this point.
      return new TitlebarBinding((RelativeLayout) rootView, Back, Image, TvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
