/*
 * Creates a holder for the feedback layout with typed access to its email, message and name
 * inputs, screenshot image, type spinner, log and screenshot toggles, toolbar, disclaimer and
 * three hint labels. inflate turns the fixed layout resource into a view tree and hands its root
 * to bind. bind checks the twelve children one by one in a fixed order and builds the binding only
 * if each is found. The first missing child ends the search and becomes the subject of a thrown
 * exception, so a returned binding never carries a null field.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.view.DeviceAccountAutoCompleteTextView;
import com.landarix.android.appcommon.view.TextViewSpinner;
import com.miderio.android.utils.view.font.HoundEditText;
import com.miderio.android.utils.view.font.HoundTextView;

public final class ActivityFeedbackBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final DeviceAccountAutoCompleteTextView etEmail;

  public final HoundEditText etMessage;

  public final HoundEditText etName;

  public final ImageView feedbackScreenshot;

  public final TextViewSpinner feedbackType;

  public final HoundTextView includeLogs;

  public final HoundTextView includeScreenshot;

  public final Toolbar toolbar;

  public final HoundTextView tvDisclaimer;

  public final HoundTextView tvEmailHint;

  public final HoundTextView tvMessageHint;

  public final HoundTextView tvNameHint;

  private ActivityFeedbackBinding(LinearLayout rootView, DeviceAccountAutoCompleteTextView etEmail,
      HoundEditText etMessage, HoundEditText etName, ImageView feedbackScreenshot,
      TextViewSpinner feedbackType, HoundTextView includeLogs, HoundTextView includeScreenshot,
      Toolbar toolbar, HoundTextView tvDisclaimer, HoundTextView tvEmailHint,
      HoundTextView tvMessageHint, HoundTextView tvNameHint) {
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
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
    // Leaves the inflated root detached, with no parent to supply its layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the feedback layout's own root; the given
    // parent, when non-null, still lets the inflater build fitting layout params.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFeedbackBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.et_email;
      DeviceAccountAutoCompleteTextView etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        // Lookup order decides which id is reported: if et_email is present but both et_message
        // and tv_name_hint are absent, the exception names et_message and never reaches the later
        // checks.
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
      // The screenshot view only has to be an ImageView; which image it shows is left to the
      // caller.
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
        // The toolbar id is checked only after the include toggles, so a layout missing both
        // toolbar and include_logs reports include_logs.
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
        // This last check is the only path onto the constructor call below; passing it means all
        // twelve lookups returned a view.
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws here.
      return new ActivityFeedbackBinding((LinearLayout) rootView, etEmail, etMessage, etName,
          feedbackScreenshot, feedbackType, includeLogs, includeScreenshot, toolbar, tvDisclaimer,
          tvEmailHint, tvMessageHint, tvNameHint);
    }
    // Resolves the id of the missing child into its resource name so the message identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
