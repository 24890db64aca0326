/*
 * Binds the two_recipe_aid_ingredients_bsd layout, a LinearLayout root that must contain one
 * IngredientsView with the id ingredients. inflate creates the tree and hands it to bind. bind
 * searches for that child and returns a binding holding the root and the child in final fields. If
 * the child is missing, it throws a NullPointerException naming the ingredients id.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.domain.recipe.dish.view.IngredientsView;

public final class TwoRecipeAidIngredientsBsdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IngredientsView ingredients;

  private TwoRecipeAidIngredientsBsdBinding(@NonNull LinearLayout rootView,
      @NonNull IngredientsView ingredients) {
    this.rootView = rootView;
    this.ingredients = ingredients;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoRecipeAidIngredientsBsdBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is built with no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoRecipeAidIngredientsBsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params. When attachToParent is true,
    // addView attaches the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.two_recipe_aid_ingredients_bsd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoRecipeAidIngredientsBsdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The block has one lookup, so a break always leaves id equal to R.id.ingredients.
    missingId: {
      id = R.id.ingredients;
      IngredientsView ingredients = ViewBindings.findChildViewById(rootView, id);
      if (ingredients == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new TwoRecipeAidIngredientsBsdBinding((LinearLayout) rootView, ingredients);
    }
    // The id is turned into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
