/*
 * Gives typed access to the recycler_count_item layout: a RelativeLayout root and two TextViews
 * inside it. Inflating passes the root to bind, which checks both TextViews and throws with the
 * first missing id.
 */
package com.renvifen.workdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvifen.workdiary.R;

public final class RecyclerCountItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, exposed under its own name. bind takes it by casting the root,
   * not by an id lookup.
   */
  @NonNull
  public final RelativeLayout countProdLayout;

  @NonNull
  public final TextView countProdName;

  @NonNull
  public final TextView countProdPrice;

  private RecyclerCountItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout countProdLayout, @NonNull TextView countProdName,
      @NonNull TextView countProdPrice) {
    this.rootView = rootView;
    this.countProdLayout = countProdLayout;
    this.countProdName = countProdName;
    this.countProdPrice = countProdPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is sized without a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_count_item, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCountItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The root cast comes before any id is assigned, but it cannot break out of the block. A
      // break is only reached after a lookup has set id, so id is always assigned when the throw
      // reads it.
      RelativeLayout countProdLayout = (RelativeLayout) rootView;

      id = R.id.count_prod_name;
      TextView countProdName = rootView.findViewById(id);
      if (countProdName == null) {
        break missingId;
      }

      id = R.id.count_prod_price;
      TextView countProdPrice = rootView.findViewById(id);
      if (countProdPrice == null) {
        break missingId;
      }

      return new RecyclerCountItemBinding((RelativeLayout) rootView, countProdLayout, countProdName,
          countProdPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
