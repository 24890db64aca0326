/*
 * Wraps the feedback screen's layout so callers reach its twelve named child views through typed
 * fields instead of repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods or hands an already inflated tree to bind, and both paths finish in bind. bind
 * finds every child by id below the given root and builds the object only if each one is present.
 * Otherwise it throws, naming the first missing id. Once built, the object holds only final
 * references, so its fields never change.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.appcommon.view.DeviceAccountAutoCompleteTextView;
import com.landarix.android.appcommon.view.TextViewSpinner;
import com.miderio.android.utils.view.font.HoundEditText;
import com.miderio.android.utils.view.font.HoundTextView;

/**
 * Each public field points at a view inside the tree whose root getRoot returns, so the fields
 * stay valid only as long as that tree is used.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DeviceAccountAutoCompleteTextView etEmail;

  @NonNull
  public final HoundEditText etMessage;

  @NonNull
  public final HoundEditText etName;

  @NonNull
  public final ImageView feedbackScreenshot;

  @NonNull
  public final TextViewSpinner feedbackType;

  @NonNull
  public final HoundTextView includeLogs;

  @NonNull
  public final HoundTextView includeScreenshot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final HoundTextView tvDisclaimer;

  @NonNull
  public final HoundTextView tvEmailHint;

  @NonNull
  public final HoundTextView tvMessageHint;

  @NonNull
  public final HoundTextView tvNameHint;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull DeviceAccountAutoCompleteTextView etEmail, @NonNull HoundEditText etMessage,
      @NonNull HoundEditText etName, @NonNull ImageView feedbackScreenshot,
      @NonNull TextViewSpinner feedbackType, @NonNull HoundTextView includeLogs,
      @NonNull HoundTextView includeScreenshot, @NonNull Toolbar toolbar,
      @NonNull HoundTextView tvDisclaimer, @NonNull HoundTextView tvEmailHint,
      @NonNull HoundTextView tvMessageHint, @NonNull HoundTextView tvNameHint) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etMessage = etMessage;
    this.etName = etName;
    this.feedbackScreenshot = feedbackScreenshot;
    this.feedbackType = feedbackType;
    this.includeLogs = includeLogs;
    this.includeScreenshot = includeScreenshot;
    this.toolbar = toolbar;
    this.tvDisclaimer = tvDisclaimer;
    this.tvEmailHint = tvEmailHint;
    this.tvMessageHint = tvMessageHint;
    this.tvNameHint = tvNameHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast, which is the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is left to
    // the following step, so bind sees the same tree either way.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in field order and stop at the first id not found. If et_email and toolbar are
   * both absent, only et_email is reported.
   */
  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this block and falls through to the throw below. Finishing the block normally
    // always returns, so the throw runs only after a failed lookup.
    missingId: {
      id = R.id.et_email;
      DeviceAccountAutoCompleteTextView etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_message;
      HoundEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.et_name;
      HoundEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.feedback_screenshot;
      ImageView feedbackScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (feedbackScreenshot == null) {
        break missingId;
      }

      id = R.id.feedback_type;
      TextViewSpinner feedbackType = ViewBindings.findChildViewById(rootView, id);
      if (feedbackType == null) {
        break missingId;
      }

      id = R.id.include_logs;
      HoundTextView includeLogs = ViewBindings.findChildViewById(rootView, id);
      if (includeLogs == null) {
        break missingId;
      }

      id = R.id.include_screenshot;
      HoundTextView includeScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (includeScreenshot == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_disclaimer;
      HoundTextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_email_hint;
      HoundTextView tvEmailHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailHint == null) {
        break missingId;
      }

      id = R.id.tv_message_hint;
      HoundTextView tvMessageHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageHint == null) {
        break missingId;
      }

      id = R.id.tv_name_hint;
      HoundTextView tvNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNameHint == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a LinearLayout. A different root type would
      // throw a ClassCastException here even though every child was found.
      return new ActivityFeedbackBinding((LinearLayout) rootView, etEmail, etMessage, etName,
          feedbackScreenshot, feedbackType, includeLogs, includeScreenshot, toolbar, tvDisclaimer,
          tvEmailHint, tvMessageHint, tvNameHint);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so a missing
    // et_name is reported with an entry of et_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
