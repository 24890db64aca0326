/*
 * Binds ActivityBetaResendInviteSuccess to its layout by wiring two buttons to the target's
 * activate and contactUs methods through debounced listeners. No views are stored, so unbind has
 * nothing to clear.
 */
package com.landarix.android.appcommon.activity.beta;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.landarix.android.appcommon.R;

public class ActivityBetaResendInviteSuccess$$ViewBinder<T extends ActivityBetaResendInviteSuccess> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each description string names the method that needs the view, for the error raised when a
    // required view is missing.
    view = finder.findRequiredView(source, R.id.btn_activate_hound, "method 'activate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.activate();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_contact_us, "method 'contactUs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.contactUs();
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
