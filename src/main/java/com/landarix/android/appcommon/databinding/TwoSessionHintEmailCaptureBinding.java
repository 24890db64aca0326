/*
 * Wraps the two_session_hint_email_capture layout so callers reach its child views through typed
 * fields instead of repeated id lookups. The inflate methods build the view tree from the layout
 * resource, add it to a parent only on request, and pass the root to bind. bind looks up twelve
 * children by id in a fixed order and throws on the first one that is missing, so an instance
 * exists only when every lookup succeeded. The root ConstraintLayout is returned by getRoot and
 * also stored as emailCaptureContent, so both refer to one view.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundEditText;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoSessionHintEmailCaptureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HoundTextView bodyText;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout emailCaptureContent;

  @NonNull
  public final HoundEditText emailEditText;

  @NonNull
  public final ConstraintLayout emailEntryGroup;

  @NonNull
  public final HoundTextView emailErrorText;

  @NonNull
  public final ImageView facebookCta;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout submitButton;

  @NonNull
  public final HoundTextView submitButtonText;

  @NonNull
  public final ConstraintLayout successGroup;

  @NonNull
  public final HoundTextView successText;

  @NonNull
  public final ImageView twitterCta;

  private TwoSessionHintEmailCaptureBinding(@NonNull ConstraintLayout rootView,
      @NonNull HoundTextView bodyText, @NonNull View divider,
      @NonNull ConstraintLayout emailCaptureContent, @NonNull HoundEditText emailEditText,
      @NonNull ConstraintLayout emailEntryGroup, @NonNull HoundTextView emailErrorText,
      @NonNull ImageView facebookCta, @NonNull ImageView image, @NonNull FrameLayout submitButton,
      @NonNull HoundTextView submitButtonText, @NonNull ConstraintLayout successGroup,
      @NonNull HoundTextView successText, @NonNull ImageView twitterCta) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.divider = divider;
    this.emailCaptureContent = emailCaptureContent;
    this.emailEditText = emailEditText;
    this.emailEntryGroup = emailEntryGroup;
    this.emailErrorText = emailErrorText;
    this.facebookCta = facebookCta;
    this.image = image;
    this.submitButton = submitButton;
    this.submitButtonText = submitButtonText;
    this.successGroup = successGroup;
    this.successText = successText;
    this.twitterCta = twitterCta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoSessionHintEmailCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the tree is built without a parent's layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoSessionHintEmailCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so the parent only supplies layout params; attaching
    // is done separately below, which keeps the inflated root as the value handed to bind.
    View root = inflater.inflate(R.layout.two_session_hint_email_capture, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoSessionHintEmailCaptureBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first one missing, breaks out with its id.
    int id;
    // Each step writes id before its lookup, so breaking out leaves id naming the child that
    // failed; the return inside the block is reached only when all twelve lookups succeed.
    missingId: {
      id = R.id.body_text;
      // findChildViewById searches below rootView, not rootView itself, and yields null when
      // nothing under it has this id.
      HoundTextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a layout whose root is not a
      // ConstraintLayout fails here with a ClassCastException instead of the missing-view message.
      ConstraintLayout emailCaptureContent = (ConstraintLayout) rootView;

      id = R.id.email_edit_text;
      HoundEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.email_entry_group;
      ConstraintLayout emailEntryGroup = ViewBindings.findChildViewById(rootView, id);
      if (emailEntryGroup == null) {
        break missingId;
      }

      id = R.id.email_error_text;
      HoundTextView emailErrorText = ViewBindings.findChildViewById(rootView, id);
      if (emailErrorText == null) {
        break missingId;
      }

      id = R.id.facebook_cta;
      ImageView facebookCta = ViewBindings.findChildViewById(rootView, id);
      if (facebookCta == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.submit_button;
      FrameLayout submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.submit_button_text;
      HoundTextView submitButtonText = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonText == null) {
        break missingId;
      }

      id = R.id.success_group;
      ConstraintLayout successGroup = ViewBindings.findChildViewById(rootView, id);
      if (successGroup == null) {
        break missingId;
      }

      id = R.id.success_text;
      HoundTextView successText = ViewBindings.findChildViewById(rootView, id);
      if (successText == null) {
        break missingId;
      }

      id = R.id.twitter_cta;
      ImageView twitterCta = ViewBindings.findChildViewById(rootView, id);
      if (twitterCta == null) {
        break missingId;
      }

      return new TwoSessionHintEmailCaptureBinding((ConstraintLayout) rootView, bodyText, divider,
          emailCaptureContent, emailEditText, emailEntryGroup, emailErrorText, facebookCta, image,
          submitButton, submitButtonText, successGroup, successText, twitterCta);
    }
    // Turns the numeric id into its resource name for the message; for example, if body_text and
    // divider are found but email_edit_text is not, the message names email_edit_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
