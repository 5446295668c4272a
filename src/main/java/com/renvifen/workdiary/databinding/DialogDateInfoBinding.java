/*
 * Binds the dialog_date_info layout, a RelativeLayout root with eleven children, to typed fields.
 * Both inflate methods create the tree from the layout resource and hand it to bind. bind resolves
 * the children by id in field order and constructs the binding only when each is found. Otherwise
 * it throws with the first missing id's resource name. An existing binding therefore has every
 * field set, and all are final.
 */
package com.renvifen.workdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvifen.workdiary.R;

public final class DialogDateInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * In this layout dialog_outside is a TextView, while dialog_add_pro uses a RelativeLayout under
   * the same id name; each binding casts to its own layout's type, so changing the widget in the
   * XML changes the field type here.
   */
  @NonNull
  public final TextView dialogOutside;

  /**
   * A RelativeLayout container inside the dialog, separate from the TextView children that carry
   * the record details.
   */
  @NonNull
  public final RelativeLayout proRecordLayout;

  @NonNull
  public final LinearLayout ttlayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvRemark;

  /**
   * tvRemark2 and tvWorkShift2 have their own ids, so each is looked up and can fail independently
   * of tvRemark and tvWorkShift.
   */
  @NonNull
  public final TextView tvRemark2;

  @NonNull
  public final TextView tvWorkShift;

  @NonNull
  public final TextView tvWorkShift2;

  @NonNull
  public final TextView tvWorkTimes;

  private DialogDateInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogOutside, @NonNull RelativeLayout proRecordLayout,
      @NonNull LinearLayout ttlayout, @NonNull TextView tvDate, @NonNull TextView tvDelete,
      @NonNull TextView tvEdit, @NonNull TextView tvRemark, @NonNull TextView tvRemark2,
      @NonNull TextView tvWorkShift, @NonNull TextView tvWorkShift2,
      @NonNull TextView tvWorkTimes) {
    this.rootView = rootView;
    this.dialogOutside = dialogOutside;
    this.proRecordLayout = proRecordLayout;
    this.ttlayout = ttlayout;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvRemark = tvRemark;
    this.tvRemark2 = tvRemark2;
    this.tvWorkShift = tvWorkShift;
    this.tvWorkShift2 = tvWorkShift2;
    this.tvWorkTimes = tvWorkTimes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent only lending layout params; attaching is a separate step.
    View root = inflater.inflate(R.layout.dialog_date_info, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups stop at the first miss; if tv_edit and tv_work_times are both absent, the
      // exception names tv_edit.
      id = R.id.dialog_outside;
      TextView dialogOutside = (TextView) rootView.findViewById(id);
      if (dialogOutside == null) {
        break missingId;
      }

      id = R.id.pro_record_layout;
      RelativeLayout proRecordLayout = (RelativeLayout) rootView.findViewById(id);
      if (proRecordLayout == null) {
        break missingId;
      }

      id = R.id.ttlayout;
      LinearLayout ttlayout = (LinearLayout) rootView.findViewById(id);
      if (ttlayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = (TextView) rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = (TextView) rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark2;
      TextView tvRemark2 = (TextView) rootView.findViewById(id);
      if (tvRemark2 == null) {
        break missingId;
      }

      id = R.id.tv_work_shift;
      TextView tvWorkShift = (TextView) rootView.findViewById(id);
      if (tvWorkShift == null) {
        break missingId;
      }

      id = R.id.tv_work_shift2;
      TextView tvWorkShift2 = (TextView) rootView.findViewById(id);
      if (tvWorkShift2 == null) {
        break missingId;
      }

      // Last of the eleven lookups; passing this check means every field below is non-null.
      id = R.id.tv_work_times;
      TextView tvWorkTimes = (TextView) rootView.findViewById(id);
      if (tvWorkTimes == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all children are found; any other root
      // type throws ClassCastException.
      return new DialogDateInfoBinding((RelativeLayout) rootView, dialogOutside, proRecordLayout,
          ttlayout, tvDate, tvDelete, tvEdit, tvRemark, tvRemark2, tvWorkShift, tvWorkShift2,
          tvWorkTimes);
    }
    // id keeps the value assigned just before the break, so getResourceName names exactly the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
