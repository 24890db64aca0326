/*
 * Binding for the email-capture hint holder. The constructor lets the base binding fill its
 * fields, then looks up eleven views in the source view and stores each in the holder's matching
 * field. unbind reverses this: it nulls the same eleven fields and then calls the base unbind.
 * target is nulled on the first unbind, so a second call throws instead of running again.
 */
package com.landarix.android.two.viewholder.session;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.R;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public final class NewSessionHintEmailCaptureVh_ViewBinding extends ResponseVh_ViewBinding {
  /**
   * Holds the holder only between construction and unbind, and is also the marker that unbind has
   * already run.
   */
  private NewSessionHintEmailCaptureVh target;

  public NewSessionHintEmailCaptureVh_ViewBinding(NewSessionHintEmailCaptureVh target,
      View source) {
    // The base class binds its own fields before this subclass looks up the email-capture views.
    super(target, source);

    this.target = target;

    // Each lookup throws if its view is missing or of another type, so a layout lacking any one of
    // these ids fails here.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.bodyText = Utils.findRequiredViewAsType(source, com.landarix.android.app.R.id.body_text, "field 'bodyText'", TextView.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, com.landarix.android.app.R.id.email_edit_text, "field 'emailEditText'", EditText.class);
    target.emailErrorText = Utils.findRequiredViewAsType(source, com.landarix.android.app.R.id.email_error_text, "field 'emailErrorText'", TextView.class);
    // The submit button is a ViewGroup, and its label is the separate TextView bound next.
    target.submitButton = Utils.findRequiredViewAsType(source, com.landarix.android.app.R.id.submit_button, "field 'submitButton'", ViewGroup.class);
    target.submitButtonText = Utils.findRequiredViewAsType(source, com.landarix.android.app.R.id.submit_button_text, "field 'submitButtonText'", TextView.class);
    // Two ConstraintLayout containers, one for the success state and one for email entry.
    target.successGroup = Utils.findRequiredViewAsType(source, com.landarix.android.app.R.id.success_group, "field 'successGroup'", ConstraintLayout.class);
    target.emailEntryGroup = Utils.findRequiredViewAsType(source, com.landarix.android.app.R.id.email_entry_group, "field 'emailEntryGroup'", ConstraintLayout.class);
    target.successText = Utils.findRequiredViewAsType(source, com.landarix.android.app.R.id.success_text, "field 'successText'", TextView.class);
    target.facebookCta = Utils.findRequiredViewAsType(source, com.landarix.android.app.R.id.facebook_cta, "field 'facebookCta'", ImageView.class);
    target.twitterCta = Utils.findRequiredViewAsType(source, com.landarix.android.app.R.id.twitter_cta, "field 'twitterCta'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewSessionHintEmailCaptureVh target = this.target;
    // A second unbind on the same binding throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the holder from keeping references to views after it is unbound.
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

    // The base fields are released last, the reverse of the order used in the constructor.
    super.unbind();
  }
}
