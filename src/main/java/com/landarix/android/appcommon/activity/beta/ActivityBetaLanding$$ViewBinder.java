/*
 * Hooks ActivityBetaLanding's three buttons to its activate, requestInvite and contactUs methods.
 * No views are stored in fields, so unbind has nothing to clear.
 */
package com.landarix.android.appcommon.activity.beta;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.landarix.android.appcommon.R;

public class ActivityBetaLanding$$ViewBinder<T extends ActivityBetaLanding> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each button must exist in the layout. The debouncing listeners suppress rapid repeat taps,
    // so one quick double tap opens only one screen.
    view = finder.findRequiredView(source, R.id.btn_activate, "method 'activate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.activate();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_request_invite, "method 'requestInvite'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.requestInvite();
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
