/*
 * Binds the dialog_add_pro layout, a RelativeLayout root with six typed children, to public
 * fields. Both inflate methods create the tree from the layout resource and pass it to bind. bind
 * resolves the six ids in a fixed order and constructs the binding only if each is found.
 * Otherwise it throws with the missing id's resource name. Callers get either a complete binding
 * or an exception, never a binding with null fields.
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

public final class DialogAddProBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * Typed as RelativeLayout here, so the layout's dialog_outside view must have that type or the
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout dialogOutside;

  @NonNull
  public final EditText etProName;

  @NonNull
  public final LinearLayout ttlayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private DialogAddProBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnSave,
      @NonNull RelativeLayout dialogOutside, @NonNull EditText etProName,
      @NonNull LinearLayout ttlayout, @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.dialogOutside = dialogOutside;
    this.etProName = etProName;
    this.ttlayout = ttlayout;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_add_pro, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddProBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss; if btn_save and tv_title are both
      // absent, only btn_save is reported.
      id = R.id.btn_save;
      AppCompatButton btnSave = (AppCompatButton) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.dialog_outside;
      RelativeLayout dialogOutside = (RelativeLayout) rootView.findViewById(id);
      if (dialogOutside == null) {
        break missingId;
      }

      id = R.id.et_pro_name;
      EditText etProName = (EditText) rootView.findViewById(id);
      if (etProName == null) {
        break missingId;
      }

      id = R.id.ttlayout;
      LinearLayout ttlayout = (LinearLayout) rootView.findViewById(id);
      if (ttlayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a RelativeLayout or this cast
      // throws ClassCastException.
      return new DialogAddProBinding((RelativeLayout) rootView, btnSave, dialogOutside, etProName,
          ttlayout, tvCancel, tvTitle);
    }
    // id still holds the id that failed, and getResourceName turns it into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
