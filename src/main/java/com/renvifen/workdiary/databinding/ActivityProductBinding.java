/*
 * Gives typed access to the root LinearLayout of R.layout.activity_product and its four children:
 * a TextView, two EditTexts and an AppCompatButton. The two inflate methods build the tree and end
 * in bind, which looks up the children in a fixed order. bind returns a binding only if all four
 * are present; otherwise it throws with the resource name of the first one missing.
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

public final class ActivityProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteProduct;

  @NonNull
  public final EditText productNameEt;

  @NonNull
  public final EditText productPriceEt;

  @NonNull
  public final AppCompatButton saveProduct;

  /**
   * Reached only from bind, after each of the four lookups returned a non-null view.
   */
  private ActivityProductBinding(@NonNull LinearLayout rootView, @NonNull TextView deleteProduct,
      @NonNull EditText productNameEt, @NonNull EditText productPriceEt,
      @NonNull AppCompatButton saveProduct) {
    this.rootView = rootView;
    this.deleteProduct = deleteProduct;
    this.productNameEt = productNameEt;
    this.productPriceEt = productPriceEt;
    this.saveProduct = saveProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the optional attach follows as a separate addView call.
    View root = inflater.inflate(R.layout.activity_product, parent, false);
    // Calling with true and a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // delete_product is checked first and save_product last, which sets which id the error names
      // when several are missing.
      id = R.id.delete_product;
      TextView deleteProduct = rootView.findViewById(id);
      if (deleteProduct == null) {
        break missingId;
      }

      id = R.id.product_name_et;
      EditText productNameEt = rootView.findViewById(id);
      if (productNameEt == null) {
        break missingId;
      }

      id = R.id.product_price_et;
      EditText productPriceEt = rootView.findViewById(id);
      if (productPriceEt == null) {
        break missingId;
      }

      id = R.id.save_product;
      AppCompatButton saveProduct = rootView.findViewById(id);
      if (saveProduct == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes every lookup and still fails here with
      // ClassCastException.
      return new ActivityProductBinding((LinearLayout) rootView, deleteProduct, productNameEt,
          productPriceEt, saveProduct);
    }
    // id is left at the value of the failed lookup, so the message names that view, for example
    // its package:id/save_product form when only the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
