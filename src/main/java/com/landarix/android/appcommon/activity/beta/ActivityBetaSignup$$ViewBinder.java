/*
 * Wires the signup screen's views into ActivityBetaSignup's fields and sends email edits and the
 * two button taps to its methods. unbind later drops the field references. bind must run after the
 * layout is set, because each lookup needs the view to exist in source.
 */
package com.landarix.android.appcommon.activity.beta;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.landarix.android.appcommon.R;

public class ActivityBetaSignup$$ViewBinder<T extends ActivityBetaSignup> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View obj;
    // Each lookup is required, so binding fails if the layout lacks the id. The quoted text names
    // the field in that failure.
    obj = finder.findRequiredView(source, R.id.view_animator, "field 'viewAnimator'");
    target.viewAnimator = (ViewAnimator) finder.castView(obj, R.id.view_animator, "field 'viewAnimator'");
    obj = finder.findRequiredView(source, R.id.et_name, "field 'nameEditText'");
    target.nameEditText = (EditText) finder.castView(obj, R.id.et_name, "field 'nameEditText'");
    obj = finder.findRequiredView(source, R.id.et_email, "field 'emailEditText' and method 'onTextChanged'");
    target.emailEditText = (EditText) finder.castView(obj, R.id.et_email, "field 'emailEditText'");
    ((TextView) obj).addTextChangedListener(new TextWatcher() {
      @Override public void onTextChanged(
        CharSequence p0,
        int p1,
        int p2,
        int p3
      ) {
        target.onTextChanged(p0);
      }
      @Override public void beforeTextChanged(
        CharSequence p0,
        int p1,
        int p2,
        int p3
      ) {
      }
      @Override public void afterTextChanged(Editable p0) {
      }
    });
    obj = finder.findRequiredView(source, R.id.iv_email_invalid_icon, "field 'invalidEmailIcon'");
    target.invalidEmailIcon = obj;
    obj = finder.findRequiredView(source, R.id.btn_join_now, "field 'joinUpButton' and method 'activate'");
    target.joinUpButton = obj;
    // ButterKnife's debouncing listener ignores a tap that follows too closely on the previous
    // one, so a quick double tap calls activate once.
    obj.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.activate();
      }
    });
    obj = finder.findRequiredView(source, R.id.btn_contact_us, "field 'contactUsButton' and method 'contactUs'");
    target.contactUsButton = obj;
    obj.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.contactUs();
      }
    });
  }

  /**
   * Clears only the field references. The text watcher and click listeners set in bind stay
   * attached to the views.
   */
  @Override public void unbind(T target) {
    target.viewAnimator = null;
    target.nameEditText = null;
    target.emailEditText = null;
    target.invalidEmailIcon = null;
    target.joinUpButton = null;
    target.contactUsButton = null;
  }
}
