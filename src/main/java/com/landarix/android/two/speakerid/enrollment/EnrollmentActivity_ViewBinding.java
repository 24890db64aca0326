/*
 * Binds an EnrollmentActivity's toolbar, stepper, name input layout, name field, enroll button and
 * status text to the views with matching ids, and clears those fields again in unbind.
 * Construction looks up every view, and unbind must follow it exactly once.
 */
package com.landarix.android.two.speakerid.enrollment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.landarix.android.app.R;
import com.landarix.android.two.view.stepper.StepperView;

public final class EnrollmentActivity_ViewBinding implements Unbinder {
  private EnrollmentActivity target;

  /**
   * Searches the activity's whole window decor view, so the activity's layout must already be set,
   * or the first required lookup fails.
   */
  public EnrollmentActivity_ViewBinding(EnrollmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnrollmentActivity_ViewBinding(EnrollmentActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception when the id is absent or the view is of another type,
    // and the quoted field name goes into that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.stepperView = Utils.findRequiredViewAsType(source, R.id.enrollment_stepper, "field 'stepperView'", StepperView.class);
    target.enrollmentInputLayout = Utils.findRequiredViewAsType(source, R.id.enrollment_name_wrapper, "field 'enrollmentInputLayout'", TextInputLayout.class);
    target.enrollmentEditText = Utils.findRequiredViewAsType(source, R.id.enrollment_name_edit_text, "field 'enrollmentEditText'", EditText.class);
    target.enrollButton = Utils.findRequiredViewAsType(source, R.id.enroll_button, "field 'enrollButton'", ViewGroup.class);
    target.enrollmentStatus = Utils.findRequiredViewAsType(source, R.id.enrollment_status, "field 'enrollmentStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    EnrollmentActivity target = this.target;
    // A second unbind finds target null and throws, because the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.stepperView = null;
    target.enrollmentInputLayout = null;
    target.enrollmentEditText = null;
    target.enrollButton = null;
    target.enrollmentStatus = null;
  }
}
