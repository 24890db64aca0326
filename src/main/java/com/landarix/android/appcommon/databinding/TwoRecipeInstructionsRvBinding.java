/*
 * Binds an instruction row layout into a required parent, exposing the instruction text and the
 * step number text as fields. bind requires both views and reports the first missing one by
 * resource name, checking instruction before step_number.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoRecipeInstructionsRvBinding implements ViewBinding {
  /**
   * Holds the parent when the binding is made through inflate, so getRoot returns that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final HoundTextView instruction;

  @NonNull
  public final HoundTextView stepNumber;

  private TwoRecipeInstructionsRvBinding(@NonNull View rootView, @NonNull HoundTextView instruction,
      @NonNull HoundTextView stepNumber) {
    this.rootView = rootView;
    this.instruction = instruction;
    this.stepNumber = stepNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoRecipeInstructionsRvBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit runtime check; the @NonNull annotation alone does not stop a null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout to parent. The returned view is discarded, and bind searches parent.
    inflater.inflate(R.layout.two_recipe_instructions_rv, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoRecipeInstructionsRvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search covers rootView's descendants, not rootView itself.
      HoundTextView instruction = ViewBindings.findChildViewById(rootView, R.id.instruction);
      if (instruction == null) {
        id = R.id.instruction;
        break missingId;
      }

      HoundTextView stepNumber = ViewBindings.findChildViewById(rootView, R.id.step_number);
      if (stepNumber == null) {
        id = R.id.step_number;
        break missingId;
      }

      return new TwoRecipeInstructionsRvBinding(rootView, instruction, stepNumber);
    }
    // For example, with step_number absent and instruction present, id holds step_number's id and
    // the message ends in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
