/*
 * Connects AboutActivity's annotated fields to views found under a root view, and wires the five
 * clickable views to the activity's single onClick. The one-argument constructor uses the window's
 * decor view as that root, while the two-argument one does the lookups. unbind reverses every
 * assignment and detaches the listeners; it can run only once per binder because it clears target
 * first.
 */
package com.renvifen.workdiary.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvifen.workdiary.R;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private AboutActivity target;

  /**
   * The click views are kept apart from the target's fields, so unbind can still remove their
   * listeners after those fields are nulled.
   */
  private View backClickView;

  private View personServiceTelClickView;

  private View personServiceEmilClickView;

  private View tvServiceClickView;

  private View tvSecretClickView;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // Delegates to the two-argument constructor with the decor view, so each id is searched across
    // the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, so a layout missing any of these
    // views fails at bind time rather than at first use. The description string appears in that
    // error.
    view = Utils.findRequiredView(source, R.id.Back, "field 'Back' and method 'onClick'");
    // castView checks the found view against the field's type and throws with the given
    // description if they don't match.
    target.Back = Utils.castView(view, R.id.Back, "field 'Back'", ImageView.class);
    backClickView = view;
    // Each listener forwards to the single onClick, which distinguishes the views by id. The
    // debouncing base class collapses rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are looked up and cast in one step.
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.Image = Utils.findRequiredViewAsType(source, R.id.Image, "field 'Image'", ImageView.class);
    target.versionName = Utils.findRequiredViewAsType(source, R.id.versionName, "field 'versionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.person_service_tel, "field 'personServiceTel' and method 'onClick'");
    target.personServiceTel = Utils.castView(view, R.id.person_service_tel, "field 'personServiceTel'", TextView.class);
    personServiceTelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_service_emil, "field 'personServiceEmil' and method 'onClick'");
    target.personServiceEmil = Utils.castView(view, R.id.person_service_emil, "field 'personServiceEmil'", TextView.class);
    personServiceEmilClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onClick'");
    target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", TextView.class);
    tvServiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_secret, "field 'tvSecret' and method 'onClick'");
    target.tvSecret = Utils.castView(view, R.id.tv_secret, "field 'tvSecret'", TextView.class);
    tvSecretClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // Guards against unbinding twice: the second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even a failure partway through leaves the binder marked as
    // used.
    this.target = null;

    target.Back = null;
    target.TvTitle = null;
    target.Image = null;
    target.versionName = null;
    target.personServiceTel = null;
    target.personServiceEmil = null;
    target.tvService = null;
    target.tvSecret = null;

    // Listeners are removed from the views themselves, so the views no longer reach the activity
    // through their anonymous listeners.
    backClickView.setOnClickListener(null);
    backClickView = null;
    personServiceTelClickView.setOnClickListener(null);
    personServiceTelClickView = null;
    personServiceEmilClickView.setOnClickListener(null);
    personServiceEmilClickView = null;
    tvServiceClickView.setOnClickListener(null);
    tvServiceClickView = null;
    tvSecretClickView.setOnClickListener(null);
    tvSecretClickView = null;
  }
}
