/*
 * Attaches click handlers to the dismiss and setup buttons of InCarSetupDialog, which call its
 * dismiss and launchSetup methods; no fields of the dialog are assigned. The binding holds both
 * buttons so that unbind can remove the listeners.
 */
package com.landarix.android.two.experience.incar.education;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public final class InCarSetupDialog_ViewBinding implements Unbinder {
  private InCarSetupDialog target;

  private View dismissView;

  private View setupView;

  public InCarSetupDialog_ViewBinding(final InCarSetupDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_dismiss, "method 'dismiss'");
    dismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismiss();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setup, "method 'launchSetup'");
    setupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.launchSetup();
      }
    });
  }

  @Override
  public void unbind() {
    // The target field is tested and cleared directly because there are no dialog fields to null
    // afterwards; a second call still throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    dismissView.setOnClickListener(null);
    dismissView = null;
    setupView.setOnClickListener(null);
    setupView = null;
  }
}
