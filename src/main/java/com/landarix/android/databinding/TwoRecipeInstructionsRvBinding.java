/*
 * Binds an instruction row with two text views, instruction and step_number. inflate attaches the
 * layout to the caller's parent and binds that parent, and bind throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoRecipeInstructionsRvBinding {
  private final View rootView;

  public final HoundTextView instruction;

  public final HoundTextView stepNumber;

  private TwoRecipeInstructionsRvBinding(View rootView,
      HoundTextView instruction, HoundTextView stepNumber) {
    this.rootView = rootView;
    this.instruction = instruction;
    this.stepNumber = stepNumber;
  }

  public View getRoot() {
    return rootView;
  }

  public static TwoRecipeInstructionsRvBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Required because the inflated views are attached to parent and looked up through it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.two_recipe_instructions_rv, parent);
    return bind(parent);
  }

  public static TwoRecipeInstructionsRvBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.instruction;
      HoundTextView instruction = ViewBindings.findChildViewById(rootView, id);
      if (instruction == null) {
        break missingId;
      }

      // If instruction is present but step_number is not, id is R.id.step_number when the break
      // runs, so the message names step_number.
      id = R.id.step_number;
      HoundTextView stepNumber = ViewBindings.findChildViewById(rootView, id);
      if (stepNumber == null) {
        break missingId;
      }

      return new TwoRecipeInstructionsRvBinding(rootView, instruction, stepNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
