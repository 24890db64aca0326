/*
 * Binds ActivityBetaResendInviteFail to its layout: only btn_contact_us is looked up, and its
 * debounced click calls the target's contactUs.
 */
package com.landarix.android.appcommon.activity.beta;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.landarix.android.appcommon.R;

public class ActivityBetaResendInviteFail$$ViewBinder<T extends ActivityBetaResendInviteFail> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_contact_us, "method 'contactUs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.contactUs();
      }
    });
  }

  /**
   * No view is stored on the target, so there is nothing to clear.
   */
  @Override public void unbind(T target) {
  }
}
