/*
 * Connects an ActivityBetaAddReferral to its inflated layout. bind looks up each view by id,
 * assigns it to the matching target field and attaches listeners that call target methods. unbind
 * sets those fields back to null. The email field's text listener forwards to
 * target.onTextChanged, and the add-referral and contact-us buttons forward clicks to addReferral
 * and contactUs.
 */
package com.landarix.android.appcommon.activity.beta;

import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.landarix.android.appcommon.R;

public class ActivityBetaAddReferral$$ViewBinder<T extends ActivityBetaAddReferral> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that quotes the description string when the id is
    // absent, so every view bound here must exist in the layout passed as source.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.view_animator, "field 'viewAnimator'");
    target.viewAnimator = finder.castView(view, R.id.view_animator, "field 'viewAnimator'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'nameEditText'");
    target.nameEditText = finder.castView(view, R.id.et_name, "field 'nameEditText'");
    view = finder.findRequiredView(source, R.id.et_email, "field 'emailEditText' and method 'onTextChanged'");
    target.emailEditText = finder.castView(view, R.id.et_email, "field 'emailEditText'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }
      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      @Override public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.tv_default_subtitle, "field 'defaultSubtitleTextView'");
    target.defaultSubtitleTextView = finder.castView(view, R.id.tv_default_subtitle, "field 'defaultSubtitleTextView'");
    view = finder.findRequiredView(source, R.id.tv_succces_subtitle, "field 'successSubtitleTextView'");
    target.successSubtitleTextView = finder.castView(view, R.id.tv_succces_subtitle, "field 'successSubtitleTextView'");
    view = finder.findRequiredView(source, R.id.iv_email_invalid_icon, "field 'invalidEmailIcon'");
    // Stored as a plain View with no cast, which matches the field's declared type;
    // contactUsButton below is handled the same way.
    target.invalidEmailIcon = view;
    view = finder.findRequiredView(source, R.id.btn_add_referral, "field 'addReferralButton' and method 'addReferral'");
    target.addReferralButton = finder.castView(view, R.id.btn_add_referral, "field 'addReferralButton'");
    // The debouncing listener suppresses clicks that follow one another too quickly, so a double
    // tap does not start two sends.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.addReferral();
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

  /**
   * Only the field references are cleared; the text watcher and the click listeners attached in
   * bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.viewAnimator = null;
    target.nameEditText = null;
    target.emailEditText = null;
    target.defaultSubtitleTextView = null;
    target.successSubtitleTextView = null;
    target.invalidEmailIcon = null;
    target.addReferralButton = null;
    target.contactUsButton = null;
  }
}
