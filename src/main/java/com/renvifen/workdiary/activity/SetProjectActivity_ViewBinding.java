/*
 * Connects SetProjectActivity's annotated fields to views in its layout and sends clicks on Back,
 * save_project and cancel_project to its onClick. The constructor finds each required view under
 * the source view and casts it to the field's type, but only those three clickable views get a
 * debouncing listener. Image, the name label and the price field are just assigned. unbind nulls
 * every field, detaches the three listeners and may be called only once.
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

public class SetProjectActivity_ViewBinding implements Unbinder {
  private SetProjectActivity target;

  private View backClickView;

  /**
   * Only views that carry a click listener are kept, so that unbind can remove their listeners.
   */
  private View saveProjectClickView;

  private View cancelProjectClickView;

  public SetProjectActivity_ViewBinding(SetProjectActivity target) {
    // Without an explicit source view, lookups start at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SetProjectActivity_ViewBinding(final SetProjectActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method and appears in the error raised when the
    // view is missing or is of another type.
    view = Utils.findRequiredView(source, R.id.Back, "field 'Back' and method 'onClick'");
    target.Back = Utils.castView(view, R.id.Back, "field 'Back'", ImageView.class);
    backClickView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap on save does not run the save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    // Image is bound but gets no listener here, so taps on it reach no handler in this activity.
    target.Image = Utils.findRequiredViewAsType(source, R.id.Image, "field 'Image'", ImageView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", TextView.class);
    target.projectPrice = Utils.findRequiredViewAsType(source, R.id.project_price, "field 'projectPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save_project, "field 'saveProject' and method 'onClick'");
    target.saveProject = Utils.castView(view, R.id.save_project, "field 'saveProject'", AppCompatButton.class);
    saveProjectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_project, "field 'cancelProject' and method 'onClick'");
    target.cancelProject = Utils.castView(view, R.id.cancel_project, "field 'cancelProject'", TextView.class);
    cancelProjectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetProjectActivity target = this.target;
    // target doubles as the "still bound" marker: it is nulled first, so a second unbind throws
    // here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Back = null;
    target.TvTitle = null;
    target.Image = null;
    target.projectName = null;
    target.projectPrice = null;
    target.saveProject = null;
    target.cancelProject = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
    saveProjectClickView.setOnClickListener(null);
    saveProjectClickView = null;
    cancelProjectClickView.setOnClickListener(null);
    cancelProjectClickView = null;
  }
}
