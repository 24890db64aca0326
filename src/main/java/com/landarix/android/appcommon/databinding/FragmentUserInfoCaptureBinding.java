/*
 * Wraps the user-info capture screen's view tree. Both inflate overloads inflate
 * R.layout.fragment_user_info_capture and pass the root to bind, and callers that already hold an
 * inflated view call bind directly. bind looks up eleven required descendants by ID and stores
 * them, with the LinearLayout root, in final fields. Because every path ends in the same checks, a
 * layout missing any listed ID fails when this object is built rather than at first use. After
 * that the fields are fixed references and no further lookups happen.
 */
package com.landarix.android.appcommon.databinding;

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

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundEditText;
import com.miderio.android.utils.view.font.HoundTextView;

public final class FragmentUserInfoCaptureBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot as a LinearLayout; it is the view handed to
   * bind, not the result of an ID search.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appLogoImage;

  @NonNull
  public final HoundEditText emailEditText;

  @NonNull
  public final HoundTextView emailErrorText;

  /**
   * Found by ID among the root's descendants, so it is a different view from rootView even though
   * both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final HoundTextView skipButton;

  @NonNull
  public final FrameLayout skipButtonLayout;

  /**
   * A FrameLayout has no text methods, so the visible text of this control is on the separate
   * submitButtonText view.
   */
  @NonNull
  public final FrameLayout submitButton;

  @NonNull
  public final HoundTextView submitButtonText;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final HoundTextView title;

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

  /**
   * Inflates with no parent and no attaching. With a null parent the inflater builds no
   * LayoutParams from the root's XML layout_ attributes, so whoever adds the view later must
   * supply them or accept the parent's defaults.
   */
  @NonNull
  public static FragmentUserInfoCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so the root's layout_ attributes become LayoutParams for
   * that parent's type. attachToRoot is always false, and attaching is done here by addView
   * instead. With attachToParent true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentUserInfoCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_info_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its ID in id before searching the root's descendants. The first null result
   * breaks out of the labeled block with id still naming that view. For example, a layout lacking
   * both subtitle and title reports subtitle, which is checked first. Only after all eleven
   * lookups succeed is the root cast to LinearLayout, and a root of another class throws
   * ClassCastException at that cast.
   */
  @NonNull
  public static FragmentUserInfoCaptureBinding bind(@NonNull View rootView) {
    int id;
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

      return new FragmentUserInfoCaptureBinding((LinearLayout) rootView, appLogoImage,
          emailEditText, emailErrorText, mainContainer, progressIndicator, skipButton,
          skipButtonLayout, submitButton, submitButtonText, subtitle, title);
    }
    // Turns the integer ID into its full package:type/entry resource name, so the exception
    // message names the missing view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
