/*
 * Connects AllProductActivity's annotated fields to views in its layout and routes clicks on the
 * Back and add_product views to the activity's onClick. The constructor must run after the layout
 * is set, since each required lookup fails if its view is absent. unbind undoes every field
 * assignment and listener, so the activity stops holding the views.
 */
package com.renvifen.workdiary.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvifen.workdiary.R;

public class AllProductActivity_ViewBinding implements Unbinder {
    private AllProductActivity target;
    /**
     * Keeps the two clickable views so unbind can remove their listeners after the target's fields
     * are cleared.
     */
    private View view2131296259;
    private View view2131296327;

    public AllProductActivity_ViewBinding(AllProductActivity target) {
        // Searches the window's whole decor view, so any view in the content layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    public AllProductActivity_ViewBinding(final AllProductActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.Back, "field 'Back' and method 'onClick'");
        target.Back = Utils.castView(view, R.id.Back, "field 'Back'", ImageView.class);
        view2131296259 = view;
        // Forwards the tapped view to the activity's shared onClick, which tells the two buttons
        // apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
        target.Image = Utils.findRequiredViewAsType(source, R.id.Image, "field 'Image'", ImageView.class);
        target.countRecycler = Utils.findRequiredViewAsType(source, R.id.count_recycler, "field 'countRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.add_product, "field 'addProduct' and method 'onClick'");
        target.addProduct = Utils.castView(view, R.id.add_product, "field 'addProduct'", AppCompatButton.class);
        view2131296327 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AllProductActivity target = this.target;
        // A second unbind throws instead of passing quietly, because target is nulled on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.Back = null;
        target.TvTitle = null;
        target.Image = null;
        target.countRecycler = null;
        target.addProduct = null;

        view2131296259.setOnClickListener(null);
        view2131296259 = null;
        view2131296327.setOnClickListener(null);
        view2131296327 = null;
    }
}
