/*
 * Binds the two_dish_information_instructions_rv layout, whose root is an InstructionsView, and
 * exposes that one view both as the root and as the instructions field. bind does no id lookups;
 * it only rejects null and casts.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;
import com.landarix.android.domain.recipe.dish.view.InstructionsView;

public final class TwoDishInformationInstructionsRvBinding implements ViewBinding {
  @NonNull
  private final InstructionsView rootView;

  @NonNull
  public final InstructionsView instructions;

  private TwoDishInformationInstructionsRvBinding(@NonNull InstructionsView rootView,
                                                  @NonNull InstructionsView instructions) {
    this.rootView = rootView;
    this.instructions = instructions;
  }

  @Override
  @NonNull
  public InstructionsView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoDishInformationInstructionsRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoDishInformationInstructionsRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout parameters without attaching. The optional addView
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.two_dish_information_instructions_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoDishInformationInstructionsRvBinding bind(@NonNull View rootView) {
    // A cast of null would not throw. This explicit check stops a null root from reaching the
    // @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an InstructionsView fails here with a ClassCastException. rootView and
    // instructions become the same object.
    InstructionsView instructions = (InstructionsView) rootView;

    return new TwoDishInformationInstructionsRvBinding((InstructionsView) rootView, instructions);
  }
}
