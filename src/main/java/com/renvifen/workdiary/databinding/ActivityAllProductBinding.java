/*
 * Binds the activity_all_product layout: a root LinearLayout holding an add button and a
 * RecyclerView. bind looks both up by id in order, add_product first, and fails on the first one
 * that is missing. inflate builds the layout and passes it through bind.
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

public final class ActivityAllProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton addProduct;

  @NonNull
  public final RecyclerView countRecycler;

  private ActivityAllProductBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton addProduct, @NonNull RecyclerView countRecycler) {
    this.rootView = rootView;
    this.addProduct = addProduct;
    this.countRecycler = countRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; it is added to parent only when attachToParent
    // is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_all_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_product;
      AppCompatButton addProduct = rootView.findViewById(id);
      if (addProduct == null) {
        break missingId;
      }

      id = R.id.count_recycler;
      RecyclerView countRecycler = rootView.findViewById(id);
      if (countRecycler == null) {
        break missingId;
      }

      return new ActivityAllProductBinding((LinearLayout) rootView, addProduct, countRecycler);
    }
    // For example, if count_recycler is absent, id still holds R.id.count_recycler and the message
    // carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
