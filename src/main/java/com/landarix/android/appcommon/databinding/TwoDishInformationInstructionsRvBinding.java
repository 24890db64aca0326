/*
 * Wraps a layout whose root is an InstructionsView, exposing it both as the root and as the
 * instructions field, so both refer to the same object. inflate builds the view from the layout
 * resource, and bind only null-checks and casts it.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.android.appcommon.R;
import com.landarix.android.domain.recipe.dish.view.InstructionsView;

public final class TwoDishInformationInstructionsRvBinding {
  @NonNull
  private final InstructionsView rootView;

  @NonNull
  public final InstructionsView instructions;

  private TwoDishInformationInstructionsRvBinding(@NonNull InstructionsView rootView,
      @NonNull InstructionsView instructions) {
    this.rootView = rootView;
    this.instructions = instructions;
  }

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
    View root = inflater.inflate(R.layout.two_dish_information_instructions_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoDishInformationInstructionsRvBinding bind(@NonNull View rootView) {
    // The cast below accepts null, so without this check a null root would give a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top view is not an InstructionsView.
    InstructionsView instructions = (InstructionsView) rootView;

    return new TwoDishInformationInstructionsRvBinding((InstructionsView) rootView, instructions);
  }
}
