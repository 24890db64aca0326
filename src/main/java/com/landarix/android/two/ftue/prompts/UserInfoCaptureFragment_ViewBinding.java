/*
 * Binds the email-capture fragment's views by id lookup in the fragment's root view and nulls them
 * on unbind. These are the title and subtitle texts, the email field and its error text, the
 * submit and skip controls with their labels and layouts, a progress bar and a logo image. Every
 * id must be present and of the stated widget type, or construction throws. Unbind is single-use:
 * the target reference is cleared before the fields, so a repeat call fails at the null check.
 */
package com.landarix.android.two.ftue.prompts;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class UserInfoCaptureFragment_ViewBinding implements Unbinder {
  private UserInfoCaptureFragment target;

  /**
   * There is no constructor that takes only the target, so the caller must pass the inflated root
   * view explicitly.
   */
  public UserInfoCaptureFragment_ViewBinding(UserInfoCaptureFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, com.landarix.android.app.R.id.subtitle, "field 'subtitle'", TextView.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, com.landarix.android.app.R.id.email_edit_text, "field 'emailEditText'", EditText.class);
    target.emailErrorText = Utils.findRequiredViewAsType(source, com.landarix.android.app.R.id.email_error_text, "field 'emailErrorText'", TextView.class);
    // The submit control is bound as a FrameLayout with a separate TextView for its label, so both
    // the container and its text can be reached from the fragment.
    target.submitButton = Utils.findRequiredViewAsType(source, com.landarix.android.app.R.id.submit_button, "field 'submitButton'", FrameLayout.class);
    target.submitButtonText = Utils.findRequiredViewAsType(source, com.landarix.android.app.R.id.submit_button_text, "field 'submitButtonText'", TextView.class);
    target.skipButton = Utils.findRequiredViewAsType(source, com.landarix.android.app.R.id.skip_button, "field 'skipButton'", TextView.class);
    // The skip control pairs the other way round: the button itself is a TextView and its layout
    // is bound as a FrameLayout.
    target.skipButtonLayout = Utils.findRequiredViewAsType(source, com.landarix.android.app.R.id.skip_button_layout, "field 'skipButtonLayout'", FrameLayout.class);
    target.progressIndicator = Utils.findRequiredViewAsType(source, com.landarix.android.app.R.id.progress_indicator, "field 'progressIndicator'", ProgressBar.class);
    target.logoImage = Utils.findRequiredViewAsType(source, com.landarix.android.app.R.id.app_logo_image, "field 'logoImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    UserInfoCaptureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subtitle = null;
    target.emailEditText = null;
    target.emailErrorText = null;
    target.submitButton = null;
    target.submitButtonText = null;
    target.skipButton = null;
    target.skipButtonLayout = null;
    target.progressIndicator = null;
    target.logoImage = null;
  }
}
