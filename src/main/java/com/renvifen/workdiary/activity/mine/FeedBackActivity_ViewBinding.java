/*
 * Binds FeedBackActivity's seven view fields from a root view and routes clicks on the back and
 * submit views to onClick. unbind nulls those fields, detaches the two listeners and refuses to
 * run twice.
 */
package com.renvifen.workdiary.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvifen.workdiary.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binder as spent.
   */
  private FeedBackActivity target;

  private View backClickView;

  /**
   * Kept so unbind can clear the submit button's listener after the target's field has been
   * nulled.
   */
  private View submitClickView;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Searches the window's decor view, so the ids may sit anywhere in the activity's hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout has no view with this id, naming the field and method in
    // the message.
    view = Utils.findRequiredView(source, R.id.Back, "field 'Back' and method 'onClick'");
    target.Back = Utils.castView(view, R.id.Back, "field 'Back'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.Image = Utils.findRequiredViewAsType(source, R.id.Image, "field 'Image'", ImageView.class);
    // Both text fields and the counter label must exist in the layout with the declared types, or
    // binding throws.
    target.etFeedbackData = Utils.findRequiredViewAsType(source, R.id.et_feedback_data, "field 'etFeedbackData'", EditText.class);
    target.edMaxl = Utils.findRequiredViewAsType(source, R.id.ed_maxl, "field 'edMaxl'", TextView.class);
    target.etFeedbackKeep = Utils.findRequiredViewAsType(source, R.id.et_feedback_keep, "field 'etFeedbackKeep'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_feedback_submit, "field 'btnFeedbackSubmit' and method 'onClick'");
    target.btnFeedbackSubmit = Utils.castView(view, R.id.btn_feedback_submit, "field 'btnFeedbackSubmit'", AppCompatButton.class);
    submitClickView = view;
    // A debounced listener that forwards to onClick, which tells submit from back by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind fails here rather than going on to touch listener views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Back = null;
    target.TvTitle = null;
    target.Image = null;
    target.etFeedbackData = null;
    target.edMaxl = null;
    target.etFeedbackKeep = null;
    target.btnFeedbackSubmit = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
