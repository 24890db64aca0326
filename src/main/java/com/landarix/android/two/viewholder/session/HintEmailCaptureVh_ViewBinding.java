/*
 * Wires the eleven views of an email-capture hint card into HintEmailCaptureVh: an image and body
 * text, an email field with its error label, a submit button and its label, the entry and success
 * ConstraintLayout groups, a success message and two ImageView calls to action. The base
 * ResponseVh_ViewBinding constructor runs first and binds its own fields from the same source
 * view. Unbind clears this class's fields and only then calls the base unbind, reversing that
 * order.
 */
package com.landarix.android.two.viewholder.session;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public final class HintEmailCaptureVh_ViewBinding extends ResponseVh_ViewBinding {
  private HintEmailCaptureVh target;

  public HintEmailCaptureVh_ViewBinding(HintEmailCaptureVh target, View source) {
    super(target, source);

    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.bodyText = Utils.findRequiredViewAsType(source, R.id.body_text, "field 'bodyText'", TextView.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.email_edit_text, "field 'emailEditText'", EditText.class);
    target.emailErrorText = Utils.findRequiredViewAsType(source, R.id.email_error_text, "field 'emailErrorText'", TextView.class);
    // submitButton is taken as a plain ViewGroup, so any container layout works for the button;
    // its label is bound separately as submitButtonText.
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.submit_button, "field 'submitButton'", ViewGroup.class);
    target.submitButtonText = Utils.findRequiredViewAsType(source, R.id.submit_button_text, "field 'submitButtonText'", TextView.class);
    // Both groups must exist in the layout together, since each is looked up by id regardless of
    // its current visibility.
    target.successGroup = Utils.findRequiredViewAsType(source, R.id.success_group, "field 'successGroup'", ConstraintLayout.class);
    target.emailEntryGroup = Utils.findRequiredViewAsType(source, R.id.email_entry_group, "field 'emailEntryGroup'", ConstraintLayout.class);
    target.successText = Utils.findRequiredViewAsType(source, R.id.success_text, "field 'successText'", TextView.class);
    target.facebookCta = Utils.findRequiredViewAsType(source, R.id.facebook_cta, "field 'facebookCta'", ImageView.class);
    target.twitterCta = Utils.findRequiredViewAsType(source, R.id.twitter_cta, "field 'twitterCta'", ImageView.class);
  }

  @Override
  public void unbind() {
    HintEmailCaptureVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.bodyText = null;
    target.emailEditText = null;
    target.emailErrorText = null;
    target.submitButton = null;
    target.submitButtonText = null;
    target.successGroup = null;
    target.emailEntryGroup = null;
    target.successText = null;
    target.facebookCta = null;
    target.twitterCta = null;

    super.unbind();
  }
}
