/*
 * Binds the two_dish_information_ingredients_rv layout, whose root is an IngredientsView, and
 * exposes that single view as both the root and the ingredients field. bind performs no child
 * lookups; it only null-checks and casts.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;
import com.landarix.android.domain.recipe.dish.view.IngredientsView;

public final class TwoDishInformationIngredientsRvBinding implements ViewBinding {
  @NonNull
  private final IngredientsView rootView;

  @NonNull
  public final IngredientsView ingredients;

  private TwoDishInformationIngredientsRvBinding(@NonNull IngredientsView rootView,
                                                 @NonNull IngredientsView ingredients) {
    this.rootView = rootView;
    this.ingredients = ingredients;
  }

  @Override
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
    // parent is used for layout parameters only. When attachToParent is true, addView attaches the
    // view, so parent must be non-null.
    View root = inflater.inflate(R.layout.two_dish_information_ingredients_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoDishInformationIngredientsRvBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java. This check keeps a null root out of the @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with a ClassCastException. Both fields end up referring
    // to the same object.
    IngredientsView ingredients = (IngredientsView) rootView;

    return new TwoDishInformationIngredientsRvBinding((IngredientsView) rootView, ingredients);
  }
}
