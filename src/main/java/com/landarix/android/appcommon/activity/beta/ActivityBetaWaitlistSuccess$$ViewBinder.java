/*
 * Connects the success screen's two buttons to the activity through debounced click listeners. The
 * activate button calls activate and the contact button calls contactUs. Nothing is stored in
 * fields, so unbind is empty.
 */
package com.landarix.android.appcommon.activity.beta;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.landarix.android.appcommon.R;

public class ActivityBetaWaitlistSuccess$$ViewBinder<T extends ActivityBetaWaitlistSuccess> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_activate_hound, "method 'activate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.activate();
      }
    });
    // Each lookup is required, so a layout missing either id fails binding.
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
