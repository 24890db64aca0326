/*
 * Binds the car manifest text view of InCarDebugDialogFragment and routes clicks on the email and
 * copy views to the fragment's onEmailClicked and onCopyClicked. The two clicked views are kept in
 * this binding rather than in the fragment, because unbind needs them to detach the listeners it
 * installed.
 */
package com.landarix.android.two.experience.incar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public final class InCarDebugDialogFragment_ViewBinding implements Unbinder {
  private InCarDebugDialogFragment target;

  private View emailView;

  private View copyView;

  public InCarDebugDialogFragment_ViewBinding(final InCarDebugDialogFragment target, View source) {
    this.target = target;

    target.carManifest = Utils.findRequiredViewAsType(source, R.id.car_manifest, "field 'carManifest'",
        TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.email, "method 'onEmailClicked'");
    emailView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.copy, "method 'onCopyClicked'");
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InCarDebugDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carManifest = null;

    // Removing the listeners breaks the reference from the views back to the target fragment.
    emailView.setOnClickListener(null);
    emailView = null;
    copyView.setOnClickListener(null);
    copyView = null;
  }
}
