/*
 * Holds typed references to one product row: an EditText, two TextViews and the RelativeLayout
 * root, which also serves as the row's layout field. inflate creates the view from its layout and
 * then binds it. bind looks up each child once and throws, naming the missing id, if any is
 * absent.
 */
package com.renvifen.workdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvifen.workdiary.R;

/**
 * A view binding class for the layout/recycler_product_item.xml layout file.
 */
public final class RecyclerProductItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is an editable field inside the row. Only the reference is kept here, and no listeners
   * are attached.
   */
  @NonNull
  public final EditText etPro;

  /**
   * This is the root view. bind assigns it by casting rootView, so it and rootView are one object.
   */
  @NonNull
  public final RelativeLayout proLayout;

  @NonNull
  public final TextView tvProName;

  @NonNull
  public final TextView tvProPic;

  private RecyclerProductItemBinding(@NonNull RelativeLayout rootView, @NonNull EditText etPro,
      @NonNull RelativeLayout proLayout, @NonNull TextView tvProName, @NonNull TextView tvProPic) {
    this.rootView = rootView;
    this.etPro = etPro;
    this.proLayout = proLayout;
    this.tvProName = tvProName;
    this.tvProPic = tvProPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent for layout params while forcing attach to false. The optional addView below
    // then attaches the row, which fails with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.recycler_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerProductItemBinding bind(@NonNull View rootView) {
    int id;
    // If etPro is missing, the block is left before the root cast runs. A root of the wrong type
    // is only detected when etPro exists.
    missingId: {
      id = R.id.et_pro;
      EditText etPro = rootView.findViewById(id);
      if (etPro == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RelativeLayout, before the text
      // views are checked.
      RelativeLayout proLayout = (RelativeLayout) rootView;

      id = R.id.tv_pro_name;
      TextView tvProName = rootView.findViewById(id);
      if (tvProName == null) {
        break missingId;
      }

      id = R.id.tv_pro_pic;
      TextView tvProPic = rootView.findViewById(id);
      if (tvProPic == null) {
        break missingId;
      }

      return new RecyclerProductItemBinding((RelativeLayout) rootView, etPro, proLayout, tvProName,
          tvProPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
