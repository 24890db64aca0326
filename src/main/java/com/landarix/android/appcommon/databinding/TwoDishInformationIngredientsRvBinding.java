/*
 * Wraps a layout whose root is an IngredientsView, exposing it both as the root and as the
 * ingredients field, so both refer to the same object. inflate builds the view from the layout
 * resource, and bind only null-checks and casts it.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.android.appcommon.R;
import com.landarix.android.domain.recipe.dish.view.IngredientsView;

public final class TwoDishInformationIngredientsRvBinding {
  @NonNull
  private final IngredientsView rootView;

  @NonNull
  public final IngredientsView ingredients;

  private TwoDishInformationIngredientsRvBinding(@NonNull IngredientsView rootView,
      @NonNull IngredientsView ingredients) {
    this.rootView = rootView;
    this.ingredients = ingredients;
  }

  @NonNull
  public IngredientsView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoDishInformationIngredientsRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoDishInformationIngredientsRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_dish_information_ingredients_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoDishInformationIngredientsRvBinding bind(@NonNull View rootView) {
    // The cast below accepts null, so without this check a null root would give a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top view is not an IngredientsView.
    IngredientsView ingredients = (IngredientsView) rootView;

    return new TwoDishInformationIngredientsRvBinding((IngredientsView) rootView, ingredients);
  }
}
