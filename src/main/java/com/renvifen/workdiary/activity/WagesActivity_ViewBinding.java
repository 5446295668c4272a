/*
 * Wires WagesActivity's views: the constructor looks up each view by id in the given root and
 * stores it, cast to its type, in the activity's field, failing if a required view is missing.
 * Four of them, the back image, the two layouts and the save button, also get debouncing click
 * listeners that forward to the activity's single onClick. unbind reverses this by clearing the
 * fields and listeners, and may run only once.
 */
package com.renvifen.workdiary.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvifen.workdiary.R;

public class WagesActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the bindings as already released.
   */
  private WagesActivity target;

  /**
   * Kept so unbind can remove the click listeners set on these views.
   */
  private View backClickView;
  private View takeEffectClickView;
  private View effectRecordClickView;
  private View saveClickView;

  public WagesActivity_ViewBinding(WagesActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public WagesActivity_ViewBinding(final WagesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.Back, "field 'Back' and method 'onClick'");
    target.Back = Utils.castView(view, R.id.Back, "field 'Back'", ImageView.class);
    backClickView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click binding use findRequiredViewAsType, which finds and casts in one step.
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.Image = Utils.findRequiredViewAsType(source, R.id.Image, "field 'Image'", ImageView.class);
    target.etBaseWages = Utils.findRequiredViewAsType(source, R.id.et_base_wages, "field 'etBaseWages'", EditText.class);
    target.etHourWages = Utils.findRequiredViewAsType(source, R.id.et_hour_wages, "field 'etHourWages'", EditText.class);
    target.etType1Wages = Utils.findRequiredViewAsType(source, R.id.et_type1_wages, "field 'etType1Wages'", EditText.class);
    target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'tvType1'", TextView.class);
    target.etType2Wages = Utils.findRequiredViewAsType(source, R.id.et_type2_wages, "field 'etType2Wages'", EditText.class);
    target.tvType2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'tvType2'", TextView.class);
    target.etType3Wages = Utils.findRequiredViewAsType(source, R.id.et_type3_wages, "field 'etType3Wages'", EditText.class);
    target.tvType3 = Utils.findRequiredViewAsType(source, R.id.tv_type3, "field 'tvType3'", TextView.class);
    target.tvWagesTime = Utils.findRequiredViewAsType(source, R.id.tv_wages_time, "field 'tvWagesTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.take_effect_layout, "field 'takeEffectLayout' and method 'onClick'");
    target.takeEffectLayout = Utils.castView(view, R.id.take_effect_layout, "field 'takeEffectLayout'", RelativeLayout.class);
    takeEffectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.effect_record_layout, "field 'effectRecordLayout' and method 'onClick'");
    target.effectRecordLayout = Utils.castView(view, R.id.effect_record_layout, "field 'effectRecordLayout'", RelativeLayout.class);
    effectRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wages_btn_save, "field 'wagesBtnSave' and method 'onClick'");
    target.wagesBtnSave = Utils.castView(view, R.id.wages_btn_save, "field 'wagesBtnSave'", AppCompatButton.class);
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
    WagesActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds its views after unbinding.
    target.Back = null;
    target.TvTitle = null;
    target.Image = null;
    target.etBaseWages = null;
    target.etHourWages = null;
    target.etType1Wages = null;
    target.tvType1 = null;
    target.etType2Wages = null;
    target.tvType2 = null;
    target.etType3Wages = null;
    target.tvType3 = null;
    target.tvWagesTime = null;
    target.takeEffectLayout = null;
    target.effectRecordLayout = null;
    target.wagesBtnSave = null;

    // Each listener captures target, so removing it from the saved view stops the view from
    // keeping the activity reachable.
    backClickView.setOnClickListener(null);
    backClickView = null;
    takeEffectClickView.setOnClickListener(null);
    takeEffectClickView = null;
    effectRecordClickView.setOnClickListener(null);
    effectRecordClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
  }
}
