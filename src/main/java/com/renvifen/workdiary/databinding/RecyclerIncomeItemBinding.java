/*
 * Holds typed references to one income list row. The row has a RelativeLayout root, two
 * ImageViews, two TextViews, an inner RelativeLayout and a nested RecyclerView. inflate builds the
 * row from its layout and passes it to bind, and bind can also be called on a row view inflated
 * elsewhere. All six child references are resolved once in bind, the only caller of the private
 * constructor. If any one is missing, no binding is returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvifen.workdiary.R;

/**
 * A view binding class for the layout/recycler_income_item.xml layout file.
 */
public final class RecyclerIncomeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView incomeItemImg;

  @NonNull
  public final TextView incomeItemIncome;

  @NonNull
  public final ImageView incomeItemInto;

  /**
   * Unlike the holiday and overtime rows, this layout is found by id as a child, so it is a
   * separate view from rootView.
   */
  @NonNull
  public final RelativeLayout incomeItemLayout;

  @NonNull
  public final TextView incomeItemName;

  /**
   * This is a list nested inside the row. The code here only locates it and sets no adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView incomeItemRecycler;

  private RecyclerIncomeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView incomeItemImg, @NonNull TextView incomeItemIncome,
      @NonNull ImageView incomeItemInto, @NonNull RelativeLayout incomeItemLayout,
      @NonNull TextView incomeItemName, @NonNull RecyclerView incomeItemRecycler) {
    this.rootView = rootView;
    this.incomeItemImg = incomeItemImg;
    this.incomeItemIncome = incomeItemIncome;
    this.incomeItemInto = incomeItemInto;
    this.incomeItemLayout = incomeItemLayout;
    this.incomeItemName = incomeItemName;
    this.incomeItemRecycler = incomeItemRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerIncomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerIncomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false so the parent only supplies layout params. The explicit
    // addView below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_income_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerIncomeItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is updated before each one. A null result leaves the
    // block early, so the code after the block knows exactly which view failed.
    missingId: {
      id = R.id.income_item_img;
      ImageView incomeItemImg = rootView.findViewById(id);
      if (incomeItemImg == null) {
        break missingId;
      }

      id = R.id.income_item_income;
      TextView incomeItemIncome = rootView.findViewById(id);
      if (incomeItemIncome == null) {
        break missingId;
      }

      id = R.id.income_item_into;
      ImageView incomeItemInto = rootView.findViewById(id);
      if (incomeItemInto == null) {
        break missingId;
      }

      id = R.id.income_item_layout;
      RelativeLayout incomeItemLayout = rootView.findViewById(id);
      if (incomeItemLayout == null) {
        break missingId;
      }

      id = R.id.income_item_name;
      TextView incomeItemName = rootView.findViewById(id);
      if (incomeItemName == null) {
        break missingId;
      }

      id = R.id.income_item_recycler;
      RecyclerView incomeItemRecycler = rootView.findViewById(id);
      if (incomeItemRecycler == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups succeed. A root that is not a
      // RelativeLayout fails at this point with ClassCastException.
      return new RecyclerIncomeItemBinding((RelativeLayout) rootView, incomeItemImg,
          incomeItemIncome, incomeItemInto, incomeItemLayout, incomeItemName, incomeItemRecycler);
    }
    // The id kept from the failed step becomes a resource name inside the NullPointerException
    // message. For example, if the RecyclerView is absent, the name comes from its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
