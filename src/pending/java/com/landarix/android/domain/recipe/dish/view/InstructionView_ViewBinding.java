/*
 * Binds an instruction row's step number and instruction text views into the target's fields and
 * clears them on unbind; the one-argument constructor makes the target its own search root.
 */
package com.landarix.android.domain.recipe.dish.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public final class InstructionView_ViewBinding implements Unbinder {
  private InstructionView target;

  public InstructionView_ViewBinding(InstructionView target) {
    this(target, target);
  }

  public InstructionView_ViewBinding(InstructionView target, View source) {
    this.target = target;

    target.stepNumberView = Utils.findRequiredViewAsType(source, R.id.step_number, "field 'stepNumberView'", TextView.class);
    target.instructionView = Utils.findRequiredViewAsType(source, R.id.instruction, "field 'instructionView'", TextView.class);
  }

  @Override
  public void unbind() {
    InstructionView target = this.target;
    // A second unbind finds target already null here and throws before it touches any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepNumberView = null;
    target.instructionView = null;
  }
}
