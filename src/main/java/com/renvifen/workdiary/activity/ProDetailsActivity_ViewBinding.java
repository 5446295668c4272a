/*
 * Connects ProDetailsActivity's eight layout fields to views under a root view and sends taps on
 * the Back image to the activity's argument-less onClick. unbind nulls those fields, removes the
 * Back listener and refuses to run twice. Every lookup is required, so the activity's layout must
 * already be set when a constructor runs.
 */
package com.renvifen.workdiary.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvifen.workdiary.R;

public class ProDetailsActivity_ViewBinding implements Unbinder {
  private ProDetailsActivity target;

  /**
   * Kept only so unbind can detach the Back listener.
   */
  private View backView;

  public ProDetailsActivity_ViewBinding(ProDetailsActivity target) {
    // The decor view is the search root, so this form needs the activity's content view already in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  public ProDetailsActivity_ViewBinding(final ProDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.Back, "field 'Back' and method 'onClick'");
    target.Back = Utils.castView(view, R.id.Back, "field 'Back'", ImageView.class);
    backView = view;
    // Debouncing drops a second tap that arrives right after the first, so finish is not requested
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target's onClick takes no view, so the tapped view is not passed on.
        target.onClick();
      }
    });
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.Image = Utils.findRequiredViewAsType(source, R.id.Image, "field 'Image'", ImageView.class);
    target.tvAllincome = Utils.findRequiredViewAsType(source, R.id.tv_allincome, "field 'tvAllincome'", TextView.class);
    target.tvAllnumber = Utils.findRequiredViewAsType(source, R.id.tv_allnumber, "field 'tvAllnumber'", TextView.class);
    target.pdetailsRecycler = Utils.findRequiredViewAsType(source, R.id.pdetails_recycler, "field 'pdetailsRecycler'", RecyclerView.class);
    target.tvleft = Utils.findRequiredViewAsType(source, R.id.tvleft, "field 'tvleft'", TextView.class);
    target.tvright = Utils.findRequiredViewAsType(source, R.id.tvright, "field 'tvright'", TextView.class);
  }

  @Override
  public void unbind() {
    ProDetailsActivity target = this.target;
    // A repeated unbind fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Back = null;
    target.TvTitle = null;
    target.Image = null;
    target.tvAllincome = null;
    target.tvAllnumber = null;
    target.pdetailsRecycler = null;
    target.tvleft = null;
    target.tvright = null;

    // Removing the listener frees the anonymous listener's reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
