/*
 * Wraps the login layout, R.layout.activity_login, in one object that holds its root LinearLayout
 * and ten typed child views. Callers get an instance from inflate, which builds the view tree and
 * passes it to bind, or they call bind on a tree they already hold. bind looks up each child by id
 * and either returns the finished binding or throws, naming the first id it could not find.
 */
package com.renvifen.workdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.renvifen.workdiary.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private and returned through getRoot; it is the same view that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field is public and final, so a binding keeps pointing at the views it was built
   * with for its whole life.
   */
  @NonNull
  public final TextView btnGetcode;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final CheckBox cbReady;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edTel;

  @NonNull
  public final ImageView imgLoginQq;

  @NonNull
  public final ImageView imgLoginWx;

  @NonNull
  public final TextView loginTv1;

  @NonNull
  public final TextView loginTv2;

  @NonNull
  public final TextView loginTv3;

  /**
   * Private, so instances come only from bind, and bind reaches this call only after every lookup
   * returned a non-null view.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGetcode,
      @NonNull AppCompatButton btnLogin, @NonNull CheckBox cbReady, @NonNull EditText edCode,
      @NonNull EditText edTel, @NonNull ImageView imgLoginQq, @NonNull ImageView imgLoginWx,
      @NonNull TextView loginTv1, @NonNull TextView loginTv2, @NonNull TextView loginTv3) {
    this.rootView = rootView;
    this.btnGetcode = btnGetcode;
    this.btnLogin = btnLogin;
    this.cbReady = cbReady;
    this.edCode = edCode;
    this.edTel = edTel;
    this.imgLoginQq = imgLoginQq;
    this.imgLoginWx = imgLoginWx;
    this.loginTv1 = loginTv1;
    this.loginTv2 = loginTv2;
    this.loginTv3 = loginTv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to base layout parameters on, and the root
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root itself; any attaching happens in
    // the next step, so the tree reaches bind the same way in both cases.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Setting attachToParent to true requires a non-null parent, because the addView call below
    // would otherwise throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the error names the
      // earliest one. For example, if both btn_getcode and ed_tel are absent, the message names
      // btn_getcode.
      id = R.id.btn_getcode;
      // findViewById searches rootView and its descendants and returns null when no view carries
      // the id.
      TextView btnGetcode = rootView.findViewById(id);
      if (btnGetcode == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AppCompatButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_Ready;
      CheckBox cbReady = rootView.findViewById(id);
      if (cbReady == null) {
        break missingId;
      }

      id = R.id.ed_code;
      EditText edCode = rootView.findViewById(id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.ed_tel;
      EditText edTel = rootView.findViewById(id);
      if (edTel == null) {
        break missingId;
      }

      id = R.id.img_login_qq;
      ImageView imgLoginQq = rootView.findViewById(id);
      if (imgLoginQq == null) {
        break missingId;
      }

      id = R.id.img_login_wx;
      ImageView imgLoginWx = rootView.findViewById(id);
      if (imgLoginWx == null) {
        break missingId;
      }

      id = R.id.login_tv1;
      TextView loginTv1 = rootView.findViewById(id);
      if (loginTv1 == null) {
        break missingId;
      }

      id = R.id.login_tv2;
      TextView loginTv2 = rootView.findViewById(id);
      if (loginTv2 == null) {
        break missingId;
      }

      id = R.id.login_tv3;
      TextView loginTv3 = rootView.findViewById(id);
      if (loginTv3 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException, after all ten lookups have succeeded.
      return new ActivityLoginBinding((LinearLayout) rootView, btnGetcode, btnLogin, cbReady,
          edCode, edTel, imgLoginQq, imgLoginWx, loginTv1, loginTv2, loginTv3);
    }
    // This line is reached only through a break, so id still holds the id that was not found.
    // getResourceName turns it into its readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
