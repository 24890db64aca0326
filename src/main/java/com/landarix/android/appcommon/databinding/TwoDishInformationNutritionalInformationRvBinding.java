/*
 * Wraps a layout whose root is a NutritionalFactsView, exposing it both as the root and as the
 * nutrition field, so both refer to the same object. inflate builds the view from the layout
 * resource, and bind only null-checks and casts it without any child lookup.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.android.appcommon.R;
import com.landarix.android.domain.recipe.dish.view.NutritionalFactsView;

public final class TwoDishInformationNutritionalInformationRvBinding {
  @NonNull
  private final NutritionalFactsView rootView;

  @NonNull
  public final NutritionalFactsView nutrition;

  private TwoDishInformationNutritionalInformationRvBinding(@NonNull NutritionalFactsView rootView,
      @NonNull NutritionalFactsView nutrition) {
    this.rootView = rootView;
    this.nutrition = nutrition;
  }

  @NonNull
  public NutritionalFactsView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoDishInformationNutritionalInformationRvBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoDishInformationNutritionalInformationRvBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_dish_information_nutritional_information_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoDishInformationNutritionalInformationRvBinding bind(@NonNull View rootView) {
    // The cast below accepts null, so without this check a null root would give a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top view is not a NutritionalFactsView.
    NutritionalFactsView nutrition = (NutritionalFactsView) rootView;

    return new TwoDishInformationNutritionalInformationRvBinding((NutritionalFactsView) rootView, nutrition);
  }
}
