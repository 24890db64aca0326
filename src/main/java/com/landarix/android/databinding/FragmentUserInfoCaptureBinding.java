/*
 * Binds the user info capture layout, rooted at a LinearLayout, to its logo, email field and error
 * text, progress bar, skip and submit controls, and title texts. inflate builds the tree from
 * R.layout.fragment_user_info_capture and hands it to bind. bind checks eleven ids in a fixed
 * order and constructs the binding only when all of them are present. A missing view ends binding
 * with a NullPointerException naming that view's resource, so callers never receive a binding with
 * null fields.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundEditText;
import com.miderio.android.utils.view.font.HoundTextView;

/**
 * The root and the eleven child references are final and set once. mainContainer is found among
 * the root's descendants by its own id; it is not the root itself.
 */
public final class FragmentUserInfoCaptureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appLogoImage;

  @NonNull
  public final HoundEditText emailEditText;

  @NonNull
  public final HoundTextView emailErrorText;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ProgressBar progressIndicator;

  /**
   * skipButton is a HoundTextView and skipButtonLayout is a FrameLayout, each with its own id, and
   * both must exist for bind to succeed.
   */
  @NonNull
  public final HoundTextView skipButton;

  @NonNull
  public final FrameLayout skipButtonLayout;

  /**
   * submitButton is typed as a FrameLayout, so it has no text of its own to set. submitButtonText
   * is a separate HoundTextView.
   */
  @NonNull
  public final FrameLayout submitButton;

  @NonNull
  public final HoundTextView submitButtonText;

  /**
   * subtitle is a plain TextView, while title and the other texts are HoundTextView. The layout's
   * view at this id must be a TextView, or the generic lookup fails with ClassCastException.
   */
  @NonNull
  public final TextView subtitle;

  @NonNull
  public final HoundTextView title;

  /**
   * Private, so bind is the only caller. It passes its arguments in this exact order, and the
   * constructor assigns them by position.
   */
  private FragmentUserInfoCaptureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView appLogoImage, @NonNull HoundEditText emailEditText,
      @NonNull HoundTextView emailErrorText, @NonNull LinearLayout mainContainer,
      @NonNull ProgressBar progressIndicator, @NonNull HoundTextView skipButton,
      @NonNull FrameLayout skipButtonLayout, @NonNull FrameLayout submitButton,
      @NonNull HoundTextView submitButtonText, @NonNull TextView subtitle,
      @NonNull HoundTextView title) {
    this.rootView = rootView;
    this.appLogoImage = appLogoImage;
    this.emailEditText = emailEditText;
    this.emailErrorText = emailErrorText;
    this.mainContainer = mainContainer;
    this.progressIndicator = progressIndicator;
    this.skipButton = skipButton;
    this.skipButtonLayout = skipButtonLayout;
    this.submitButton = submitButton;
    this.submitButtonText = submitButtonText;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInfoCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInfoCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind casts to
    // LinearLayout. Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_info_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInfoCaptureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, in a layout where progress_indicator is absent, the first four lookups succeed
    // and id becomes R.id.progress_indicator. The remaining six ids are never checked.
    missingId: {
      id = R.id.app_logo_image;
      ImageView appLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (appLogoImage == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      HoundEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.email_error_text;
      HoundTextView emailErrorText = ViewBindings.findChildViewById(rootView, id);
      if (emailErrorText == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.skip_button;
      HoundTextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.skip_button_layout;
      FrameLayout skipButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skipButtonLayout == null) {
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

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      HoundTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every lookup succeeded, so each argument is non-null. The root is cast to LinearLayout,
      // which throws ClassCastException if the layout's root is of another type.
      return new FragmentUserInfoCaptureBinding((LinearLayout) rootView, appLogoImage, emailEditText,
          emailErrorText, mainContainer, progressIndicator, skipButton, skipButtonLayout,
          submitButton, submitButtonText, subtitle, title);
    }
    // The resource name comes from the root's own Resources, so the message identifies the exact
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
