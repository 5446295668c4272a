/*
 * Connects ProjectActivity's annotated fields to views in its layout and sends clicks on Back,
 * Image and btn_save to its onClick. The constructor finds each required view under the source
 * view, casts it to the field's type and, for the three clickable ones, installs a debouncing
 * listener. unbind reverses all of this and may be called only once.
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

public class ProjectActivity_ViewBinding implements Unbinder {
  private ProjectActivity target;

  /**
   * The three clickable views are kept so that unbind can detach their listeners after the
   * activity's fields have been nulled.
   */
  private View backClickView;

  private View imageClickView;

  private View saveClickView;

  public ProjectActivity_ViewBinding(ProjectActivity target) {
    // Without an explicit source view, lookups start at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectActivity_ViewBinding(final ProjectActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method and is used in the error raised when the
    // view is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.Back, "field 'Back' and method 'onClick'");
    target.Back = Utils.castView(view, R.id.Back, "field 'Back'", ImageView.class);
    backClickView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap does not, for example, show the add dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Image, "field 'Image' and method 'onClick'");
    target.Image = Utils.castView(view, R.id.Image, "field 'Image'", ImageView.class);
    imageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.projectRecycler = Utils.findRequiredViewAsType(source, R.id.project_recycler, "field 'projectRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", AppCompatButton.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectActivity target = this.target;
    // target doubles as the "still bound" marker: it is nulled first, so a second unbind call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Back = null;
    target.TvTitle = null;
    target.Image = null;
    target.projectRecycler = null;
    target.btnSave = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
    imageClickView.setOnClickListener(null);
    imageClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
  }
}
