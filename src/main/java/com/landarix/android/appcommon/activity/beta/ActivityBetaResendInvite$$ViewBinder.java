/*
 * Connects ActivityBetaResendInvite to its inflated layout. bind looks up three views in source
 * through the finder, stores them in the target's package-visible fields, and wires the two
 * buttons to the target's click methods; unbind clears the stored fields again.
 */
package com.landarix.android.appcommon.activity.beta;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.landarix.android.appcommon.R;

public class ActivityBetaResendInvite$$ViewBinder<T extends ActivityBetaResendInvite> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_animator, "field 'viewAnimator'");
    // castView is applied only to the animator, because the two button fields are typed as plain
    // View.
    target.viewAnimator = finder.<ViewAnimator>castView(view, R.id.view_animator, "field 'viewAnimator'");
    view = finder.findRequiredView(source, R.id.btn_resend_invite, "field 'resendInviteButton' and method 'resendInvite'");
    target.resendInviteButton = view;
    // Only doClick reaches the target, so rapid repeat taps are collapsed before resendInvite
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.resendInvite();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_contact_us, "field 'contactUsButton' and method 'contactUs'");
    target.contactUsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.contactUs();
      }
    });
  }

  @Override public void unbind(T target) {
    target.viewAnimator = null;
    target.resendInviteButton = null;
    target.contactUsButton = null;
  }
}
