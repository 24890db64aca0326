/*
 * Sends taps on the already-activated screen's contact button to its contactUs method. No fields
 * are bound, so unbind has nothing to clear.
 */
package com.landarix.android.appcommon.activity.beta;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.landarix.android.appcommon.R;

public class ActivityBetaWaitlistAlreadyActivated$$ViewBinder<T extends ActivityBetaWaitlistAlreadyActivated> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This lookup is required, so binding fails if the layout has no contact button.
    view = finder.findRequiredView(source, R.id.btn_contact_us, "method 'contactUs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.contactUs();
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
