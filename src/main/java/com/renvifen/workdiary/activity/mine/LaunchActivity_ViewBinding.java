/*
 * Wires LaunchActivity's views after inflation. Each required id is looked up from the source
 * view, cast to its field type and stored on the activity, and a missing or mistyped view throws
 * while binding. The skip button's view is kept so unbind() can detach its listener. Because
 * unbind() clears target first, a second call throws.
 */
package com.renvifen.workdiary.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvifen.workdiary.R;

/**
 * Binds LaunchActivity's splash container, skip button and root layout, and routes a tap on the
 * skip button to target.onClick(View). unbind() reverses both steps.
 */
public class LaunchActivity_ViewBinding implements Unbinder {
  private LaunchActivity target;

  private View btnSkipView;

  public LaunchActivity_ViewBinding(LaunchActivity target) {
    // The decor view is the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LaunchActivity_ViewBinding(final LaunchActivity target, View source) {
    this.target = target;

    View view;
    target.splashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'splashContainer'", FrameLayout.class);
    // The clickable view is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_skip, "field 'btnSkip' and method 'onClick'");
    target.btnSkip = Utils.castView(view, R.id.btn_skip, "field 'btnSkip'", Button.class);
    btnSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped skip button, so onClick(View) receives the view itself.
        target.onClick(p0);
      }
    });
    target.layout = Utils.findRequiredViewAsType(source, R.id.launch_layout, "field 'layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LaunchActivity target = this.target;
    // Nulling target before the fields makes any repeat unbind fail here without touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splashContainer = null;
    target.btnSkip = null;
    target.layout = null;

    btnSkipView.setOnClickListener(null);
    btnSkipView = null;
  }
}
