/*
 * Binds the wages screen's layout to typed view references. The two inflate methods build the view
 * tree from the layout resource and pass it to bind. bind looks up twelve children by id, casts
 * each to its widget type and hands them to the private constructor. The root must be a
 * LinearLayout and every id must resolve, or bind throws before any binding exists. A caller
 * holding an instance can therefore read every field without null checks.
 */
package com.renvifen.workdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.renvifen.workdiary.R;

public final class ActivityWagesBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable from outside only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout effectRecordLayout;

  /**
   * The five EditText fields are live widget references, so reading their text gives whatever is
   * in the box at that moment, not a value captured during bind.
   */
  @NonNull
  public final EditText etBaseWages;

  @NonNull
  public final EditText etHourWages;

  @NonNull
  public final EditText etType1Wages;

  @NonNull
  public final EditText etType2Wages;

  @NonNull
  public final EditText etType3Wages;

  @NonNull
  public final RelativeLayout takeEffectLayout;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvType3;

  @NonNull
  public final TextView tvWagesTime;

  @NonNull
  public final AppCompatButton wagesBtnSave;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found in the tree.
   */
  private ActivityWagesBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout effectRecordLayout, @NonNull EditText etBaseWages,
      @NonNull EditText etHourWages, @NonNull EditText etType1Wages,
      @NonNull EditText etType2Wages, @NonNull EditText etType3Wages,
      @NonNull RelativeLayout takeEffectLayout, @NonNull TextView tvType1,
      @NonNull TextView tvType2, @NonNull TextView tvType3, @NonNull TextView tvWagesTime,
      @NonNull AppCompatButton wagesBtnSave) {
    this.rootView = rootView;
    this.effectRecordLayout = effectRecordLayout;
    this.etBaseWages = etBaseWages;
    this.etHourWages = etHourWages;
    this.etType1Wages = etType1Wages;
    this.etType2Wages = etType2Wages;
    this.etType3Wages = etType3Wages;
    this.takeEffectLayout = takeEffectLayout;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
    this.tvWagesTime = tvWagesTime;
    this.wagesBtnSave = wagesBtnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller places it.
   */
  @NonNull
  public static ActivityWagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only lends layout params during inflation; attaching is a separate step
   * below.
   */
  @NonNull
  public static ActivityWagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards still attaches when asked, while the
    // returned view stays the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_wages, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids, including one inflated elsewhere, but rootView
   * itself must be a LinearLayout or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static ActivityWagesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so only the earliest absent id is
      // reported. For example, if et_hour_wages and tv_type2 are both missing, the message names
      // et_hour_wages. A view that exists but has another widget type throws ClassCastException at
      // its cast instead.
      id = R.id.effect_record_layout;
      RelativeLayout effectRecordLayout = (RelativeLayout) rootView.findViewById(id);
      if (effectRecordLayout == null) {
        break missingId;
      }

      id = R.id.et_base_wages;
      EditText etBaseWages = (EditText) rootView.findViewById(id);
      if (etBaseWages == null) {
        break missingId;
      }

      id = R.id.et_hour_wages;
      EditText etHourWages = (EditText) rootView.findViewById(id);
      if (etHourWages == null) {
        break missingId;
      }

      id = R.id.et_type1_wages;
      EditText etType1Wages = (EditText) rootView.findViewById(id);
      if (etType1Wages == null) {
        break missingId;
      }

      id = R.id.et_type2_wages;
      EditText etType2Wages = (EditText) rootView.findViewById(id);
      if (etType2Wages == null) {
        break missingId;
      }

      id = R.id.et_type3_wages;
      EditText etType3Wages = (EditText) rootView.findViewById(id);
      if (etType3Wages == null) {
        break missingId;
      }

      id = R.id.take_effect_layout;
      RelativeLayout takeEffectLayout = (RelativeLayout) rootView.findViewById(id);
      if (takeEffectLayout == null) {
        break missingId;
      }

      id = R.id.tv_type1;
      TextView tvType1 = (TextView) rootView.findViewById(id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_type2;
      TextView tvType2 = (TextView) rootView.findViewById(id);
      if (tvType2 == null) {
        break missingId;
      }

      id = R.id.tv_type3;
      TextView tvType3 = (TextView) rootView.findViewById(id);
      if (tvType3 == null) {
        break missingId;
      }

      id = R.id.tv_wages_time;
      TextView tvWagesTime = (TextView) rootView.findViewById(id);
      if (tvWagesTime == null) {
        break missingId;
      }

      id = R.id.wages_btn_save;
      AppCompatButton wagesBtnSave = (AppCompatButton) rootView.findViewById(id);
      if (wagesBtnSave == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root is cast only here, after the
      // children are found.
      return new ActivityWagesBinding((LinearLayout) rootView, effectRecordLayout, etBaseWages,
          etHourWages, etType1Wages, etType2Wages, etType3Wages, takeEffectLayout, tvType1, tvType2,
          tvType3, tvWagesTime, wagesBtnSave);
    }
    // id still holds the value assigned just before the break, which is the id that failed;
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
