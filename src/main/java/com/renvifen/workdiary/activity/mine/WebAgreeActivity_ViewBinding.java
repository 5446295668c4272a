/*
 * Wires WebAgreeActivity's views after inflation. Each required id is looked up from the source
 * view, cast to its field type and stored on the activity, and a missing or mistyped view throws
 * while binding. Back and btn_agree both route taps to the one onClick(View), which gets the
 * tapped view. Their views are kept in backView and btnAgreeView so unbind() can detach the
 * listeners. unbind() works once only.
 */
package com.renvifen.workdiary.activity.mine;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvifen.workdiary.R;

/**
 * Binds WebAgreeActivity's title bar, agree button and web view, and routes taps on Back and
 * btn_agree to target.onClick(View). unbind() reverses both steps.
 */
public class WebAgreeActivity_ViewBinding implements Unbinder {
  private WebAgreeActivity target;

  private View backView;

  private View btnAgreeView;

  public WebAgreeActivity_ViewBinding(WebAgreeActivity target) {
    // The decor view is the search root, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  public WebAgreeActivity_ViewBinding(final WebAgreeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.Back, "field 'Back' and method 'onClick'");
    target.Back = Utils.castView(view, R.id.Back, "field 'Back'", ImageView.class);
    // Kept apart from target.Back, which unbind() nulls before clearing the listener.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.Image = Utils.findRequiredViewAsType(source, R.id.Image, "field 'Image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_agree, "field 'btnAgree' and method 'onClick'");
    target.btnAgree = Utils.castView(view, R.id.btn_agree, "field 'btnAgree'", AppCompatButton.class);
    btnAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the agree button, letting onClick(View) tell it apart from Back.
        target.onClick(p0);
      }
    });
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    WebAgreeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind() throw instead of nulling fields again.
    this.target = null;

    target.Back = null;
    target.TvTitle = null;
    target.Image = null;
    target.btnAgree = null;
    target.webview = null;

    // The listeners come off through the kept views, since the activity's fields were already
    // nulled above.
    backView.setOnClickListener(null);
    backView = null;
    btnAgreeView.setOnClickListener(null);
    btnAgreeView = null;
  }
}
