/*
 * Holds the views of the activity_enroll_speaker layout under a ConstraintLayout root. These are a
 * FrameLayout found as enroll_button, an EditText and a TextInputLayout for the enrollment name, a
 * status TextView, a StepperView, a title HoundTextView and a Toolbar. inflate builds the tree and
 * passes its root to bind. bind looks up the seven children in a fixed order and throws, naming
 * the first missing ID, if any is absent.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.landarix.android.R;
import com.landarix.android.two.view.stepper.StepperView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class ActivityEnrollSpeakerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FrameLayout rather than a button class, so code using this field sees only
   * FrameLayout's API.
   */
  @NonNull
  public final FrameLayout enrollButton;

  @NonNull
  public final EditText enrollmentNameEditText;

  @NonNull
  public final TextInputLayout enrollmentNameWrapper;

  @NonNull
  public final TextView enrollmentStatus;

  @NonNull
  public final StepperView enrollmentStepper;

  @NonNull
  public final HoundTextView titleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind once all seven lookups have succeeded, so every field is non-null.
   */
  private ActivityEnrollSpeakerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout enrollButton, @NonNull EditText enrollmentNameEditText,
      @NonNull TextInputLayout enrollmentNameWrapper, @NonNull TextView enrollmentStatus,
      @NonNull StepperView enrollmentStepper, @NonNull HoundTextView titleText,
      @NonNull Toolbar toolbar) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnrollSpeakerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnrollSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand, so bind always receives the
    // layout root. A true flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_enroll_speaker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnrollSpeakerBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every lookup first stores its ID, so a break leaves id on the view that was
    // not found.
    missingId: {
      id = R.id.enroll_button;
      FrameLayout enrollButton = ViewBindings.findChildViewById(rootView, id);
      if (enrollButton == null) {
        break missingId;
      }

      id = R.id.enrollment_name_edit_text;
      EditText enrollmentNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentNameEditText == null) {
        break missingId;
      }

      // The wrapper and the edit text are found separately by ID; bind does not check that one
      // sits inside the other.
      id = R.id.enrollment_name_wrapper;
      TextInputLayout enrollmentNameWrapper = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentNameWrapper == null) {
        break missingId;
      }

      id = R.id.enrollment_status;
      TextView enrollmentStatus = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentStatus == null) {
        break missingId;
      }

      id = R.id.enrollment_stepper;
      // Assigned straight to StepperView, so a view of another class under this ID throws
      // ClassCastException instead of the missing-view exception.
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

      // The root is cast only here, after all lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException rather than the missing-view exception.
      return new ActivityEnrollSpeakerBinding((ConstraintLayout) rootView, enrollButton,
          enrollmentNameEditText, enrollmentNameWrapper, enrollmentStatus, enrollmentStepper,
          titleText, toolbar);
    }
    // Reached only through a break. For example, if enrollment_status and toolbar are both absent,
    // the message names enrollment_status, because it is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
