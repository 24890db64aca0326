/*
 * Binds the seven views of EmailCaptureDialog's layout to its package-private fields by id, and
 * clears them again in unbind. findRequiredView fails when an id is absent under source, using the
 * quoted description to name the field. castView casts each view to its field's type, while
 * cancelButton is stored as a plain View. unbind nulls every field, so the dialog holds no view
 * references after unbinding.
 */
package com.landarix.android.appcommon.onboarding.adventure;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.onboarding.ObTextInputLayout;

public class EmailCaptureDialog$$ViewBinder<T extends EmailCaptureDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * The target's fields are null until this runs, so EmailCaptureDialog calls bind before it
   * touches any of them.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.message_title, "field 'messageTitle'");
    target.messageTitle = finder.castView(view, R.id.message_title, "field 'messageTitle'");
    view = finder.findRequiredView(source, R.id.message_text, "field 'messageText'");
    target.messageText = finder.castView(view, R.id.message_text, "field 'messageText'");
    view = finder.findRequiredView(source, R.id.message_text_marketing, "field 'marketingText'");
    target.marketingText = finder.castView(view, R.id.message_text_marketing, "field 'marketingText'");
    view = finder.findRequiredView(source, R.id.message_email, "field 'captureEmail'");
    target.captureEmail = finder.castView(view, R.id.message_email, "field 'captureEmail'");
    view = finder.findRequiredView(source, R.id.message_continue, "field 'continueButton'");
    target.continueButton = finder.castView(view, R.id.message_continue, "field 'continueButton'");
    view = finder.findRequiredView(source, R.id.cancel_button, "field 'cancelButton'");
    target.cancelButton = view;
    view = finder.findRequiredView(source, R.id.floating_email, "field 'floatingEmail'");
    target.floatingEmail = finder.castView(view, R.id.floating_email, "field 'floatingEmail'");
  }

  @Override public void unbind(T target) {
    target.messageTitle = null;
    target.messageText = null;
    target.marketingText = null;
    target.captureEmail = null;
    target.continueButton = null;
    target.cancelButton = null;
    target.floatingEmail = null;
  }
}
