/*
 * Binds the agreement screen, a LinearLayout root holding a button and a WebView, to typed fields.
 * Both inflate methods create the tree from its layout and call bind. bind looks up the two
 * children by id and builds the binding only if both are present; otherwise it throws, naming the
 * first missing id.
 */
package com.renvifen.workdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.renvifen.workdiary.R;

public final class ActivityWebAgreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAgree;

  @NonNull
  public final WebView webview;

  private ActivityWebAgreeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAgree, @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching happens in the step below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebAgreeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The button is looked up first, so if both views are missing the exception names btn_agree.
      id = R.id.btn_agree;
      AppCompatButton btnAgree = (AppCompatButton) rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = (WebView) rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after both lookups succeed; any other root type
      // throws ClassCastException here.
      return new ActivityWebAgreeBinding((LinearLayout) rootView, btnAgree, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
