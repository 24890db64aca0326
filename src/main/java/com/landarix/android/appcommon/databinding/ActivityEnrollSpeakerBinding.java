/*
 * Wraps the speaker enrollment layout in a holder whose final fields reach the enroll button, name
 * input and its wrapper, status text, stepper, title and toolbar. The inflate overloads build the
 * view tree from the fixed layout and pass it to bind. bind finds each of the seven children by id
 * in a fixed order, and the private constructor runs only when all are present. If any is absent,
 * bind throws with that view's resource name instead of returning a binding.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.landarix.android.appcommon.R;
import com.landarix.android.two.view.stepper.StepperView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class ActivityEnrollSpeakerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout enrollButton;

  public final EditText enrollmentNameEditText;

  public final TextInputLayout enrollmentNameWrapper;

  public final TextView enrollmentStatus;

  public final StepperView enrollmentStepper;

  public final HoundTextView titleText;

  public final Toolbar toolbar;

  private ActivityEnrollSpeakerBinding(ConstraintLayout rootView, FrameLayout enrollButton,
      EditText enrollmentNameEditText, TextInputLayout enrollmentNameWrapper,
      TextView enrollmentStatus, StepperView enrollmentStepper, HoundTextView titleText,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.enrollButton = enrollButton;
    this.enrollmentNameEditText = enrollmentNameEditText;
    this.enrollmentNameWrapper = enrollmentNameWrapper;
    this.enrollmentStatus = enrollmentStatus;
    this.enrollmentStepper = enrollmentStepper;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityEnrollSpeakerBinding inflate(LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  public static ActivityEnrollSpeakerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, not the parent, which bind
    // needs to cast; attachment happens separately below.
    View root = inflater.inflate(R.layout.activity_enroll_speaker, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityEnrollSpeakerBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.enroll_button;
      FrameLayout enrollButton = ViewBindings.findChildViewById(rootView, id);
      if (enrollButton == null) {
        // The enroll button is looked up as a FrameLayout; the first id that fails stops the
        // search, so later children are not checked.
        break missingId;
      }

      id = R.id.enrollment_name_edit_text;
      EditText enrollmentNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentNameEditText == null) {
        break missingId;
      }

      id = R.id.enrollment_name_wrapper;
      TextInputLayout enrollmentNameWrapper = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentNameWrapper == null) {
        // If the edit text is found but its wrapper is not, the error names
        // enrollment_name_wrapper because id was set just before this lookup.
        break missingId;
      }

      id = R.id.enrollment_status;
      TextView enrollmentStatus = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentStatus == null) {
        break missingId;
      }

      id = R.id.enrollment_stepper;
      StepperView enrollmentStepper = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentStepper == null) {
        break missingId;
      }

      id = R.id.title_text;
      HoundTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout at the layout root, or it throws ClassCastException.
      return new ActivityEnrollSpeakerBinding((ConstraintLayout) rootView, enrollButton,
          enrollmentNameEditText, enrollmentNameWrapper, enrollmentStatus, enrollmentStepper,
          titleText, toolbar);
    }
    // Converts the id of the first missing child into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
