/*
 * Binds the dialog_cwork layout, a RelativeLayout root with five text items, a cancel label and a
 * save button, to typed fields. Both inflate methods build the tree and call bind, which finds
 * each child by id in a fixed order. bind also passes the root itself in as datePickerLayout.
 * Construction happens only when every lookup succeeds; otherwise bind throws naming the first
 * missing id.
 */
package com.renvifen.workdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.renvifen.workdiary.R;

public final class DialogCworkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final TextView cwork1;

  @NonNull
  public final TextView cwork2;

  @NonNull
  public final TextView cwork3;

  @NonNull
  public final TextView cwork4;

  @NonNull
  public final TextView cwork5;

  /**
   * Holds the same object as getRoot, because bind passes the root here instead of looking up a
   * separate child.
   */
  @NonNull
  public final RelativeLayout datePickerLayout;

  @NonNull
  public final TextView tvCancel;

  private DialogCworkBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnSave,
      @NonNull TextView cwork1, @NonNull TextView cwork2, @NonNull TextView cwork3,
      @NonNull TextView cwork4, @NonNull TextView cwork5, @NonNull RelativeLayout datePickerLayout,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cwork1 = cwork1;
    this.cwork2 = cwork2;
    this.cwork3 = cwork3;
    this.cwork4 = cwork4;
    this.cwork5 = cwork5;
    this.datePickerLayout = datePickerLayout;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a true attachToParent below needs a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.dialog_cwork, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCworkBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups stop at the first miss, so with cwork3 and tv_cancel both absent the message names
      // cwork3.
      id = R.id.btn_save;
      AppCompatButton btnSave = (AppCompatButton) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cwork1;
      TextView cwork1 = (TextView) rootView.findViewById(id);
      if (cwork1 == null) {
        break missingId;
      }

      id = R.id.cwork2;
      TextView cwork2 = (TextView) rootView.findViewById(id);
      if (cwork2 == null) {
        break missingId;
      }

      id = R.id.cwork3;
      TextView cwork3 = (TextView) rootView.findViewById(id);
      if (cwork3 == null) {
        break missingId;
      }

      id = R.id.cwork4;
      TextView cwork4 = (TextView) rootView.findViewById(id);
      if (cwork4 == null) {
        break missingId;
      }

      // cwork5 is the last child lookup before datePickerLayout, which is taken from the root and
      // needs no lookup.
      id = R.id.cwork5;
      TextView cwork5 = (TextView) rootView.findViewById(id);
      if (cwork5 == null) {
        break missingId;
      }

      // The date picker layout is the root view itself.
      RelativeLayout datePickerLayout = (RelativeLayout) rootView;

      // id moves straight from cwork5 to tv_cancel, so a missing tv_cancel is still reported by
      // its own id.
      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Both the root and datePickerLayout are cast from rootView, so a root that is not a
      // RelativeLayout throws ClassCastException before construction.
      return new DialogCworkBinding((RelativeLayout) rootView, btnSave, cwork1, cwork2, cwork3,
          cwork4, cwork5, datePickerLayout, tvCancel);
    }
    // id holds the id whose lookup failed; getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
