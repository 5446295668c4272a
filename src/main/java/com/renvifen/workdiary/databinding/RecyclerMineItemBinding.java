/*
 * Holds typed references to one row of a settings-style list: an image, a text label and an inner
 * RelativeLayout under a RelativeLayout root. inflate builds the row from its layout and then
 * calls bind. bind finds each child by id and returns a binding only if all three exist.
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
 * A view binding class for the layout/recycler_mine_item.xml layout file.
 */
public final class RecyclerMineItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mineImage;

  /**
   * This layout is looked up by id as a child, so it is a different view from rootView.
   */
  @NonNull
  public final RelativeLayout mineLayout;

  @NonNull
  public final TextView mineText;

  private RecyclerMineItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mineImage,
      @NonNull RelativeLayout mineLayout, @NonNull TextView mineText) {
    this.rootView = rootView;
    this.mineImage = mineImage;
    this.mineLayout = mineLayout;
    this.mineText = mineText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerMineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens separately when attachToParent is
    // true, and that path fails with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.recycler_mine_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerMineItemBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups share id. The first one that returns null jumps past the constructor call
    // with id set to the missing view.
    missingId: {
      id = R.id.mineImage;
      ImageView mineImage = rootView.findViewById(id);
      if (mineImage == null) {
        break missingId;
      }

      id = R.id.mineLayout;
      RelativeLayout mineLayout = rootView.findViewById(id);
      if (mineLayout == null) {
        break missingId;
      }

      id = R.id.mineText;
      TextView mineText = rootView.findViewById(id);
      if (mineText == null) {
        break missingId;
      }

      // The root cast happens after the lookups. A non-RelativeLayout root therefore passes the id
      // checks and then throws ClassCastException.
      return new RecyclerMineItemBinding((RelativeLayout) rootView, mineImage, mineLayout, mineText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
