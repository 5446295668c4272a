/*
 * Connects ProductActivity's seven layout fields to views under a root view and routes taps on
 * three of them, Back, save_product and delete_product, to the activity's single onClick(View),
 * which tells them apart by view id. Each of the three views is also kept here so that unbind can
 * remove its listener after nulling the activity's fields. Every lookup is required, so the layout
 * must be set before a constructor runs, and unbind may be called only once.
 */
package com.renvifen.workdiary.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvifen.workdiary.R;

public class ProductActivity_ViewBinding implements Unbinder {
  private ProductActivity target;

  /**
   * This field and the two below keep the clickable views only so their listeners can be removed
   * in unbind.
   */
  private View backView;

  private View saveProductView;

  private View deleteProductView;

  public ProductActivity_ViewBinding(ProductActivity target) {
    // The decor view as root means every id in the activity's current content view can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ProductActivity_ViewBinding(final ProductActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.Back, "field 'Back' and method 'onClick'");
    target.Back = Utils.castView(view, R.id.Back, "field 'Back'", ImageView.class);
    backView = view;
    // Each clickable view gets its own debouncing listener, so a quick double tap on Back, save or
    // delete is delivered only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the tapped view lets the shared onClick switch on its id.
        target.onClick(p0);
      }
    });
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.Image = Utils.findRequiredViewAsType(source, R.id.Image, "field 'Image'", ImageView.class);
    target.productNameEt = Utils.findRequiredViewAsType(source, R.id.product_name_et, "field 'productNameEt'", EditText.class);
    target.productPriceEt = Utils.findRequiredViewAsType(source, R.id.product_price_et, "field 'productPriceEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save_product, "field 'saveProduct' and method 'onClick'");
    target.saveProduct = Utils.castView(view, R.id.save_product, "field 'saveProduct'", AppCompatButton.class);
    saveProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound even in add mode, when the activity hides this view, so its listener stays attached
    // while it is hidden.
    view = Utils.findRequiredView(source, R.id.delete_product, "field 'deleteProduct' and method 'onClick'");
    target.deleteProduct = Utils.castView(view, R.id.delete_product, "field 'deleteProduct'", TextView.class);
    deleteProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductActivity target = this.target;
    // A second call fails here, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Back = null;
    target.TvTitle = null;
    target.Image = null;
    target.productNameEt = null;
    target.productPriceEt = null;
    target.saveProduct = null;
    target.deleteProduct = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so a view
    // that outlives it no longer keeps it reachable.
    backView.setOnClickListener(null);
    backView = null;
    saveProductView.setOnClickListener(null);
    saveProductView = null;
    deleteProductView.setOnClickListener(null);
    deleteProductView = null;
  }
}
