/*
 * Binds an ingredient row layout that exposes a chevron image and three text views for the
 * ingredient, its description and its quantity. inflate attaches the layout to the given parent
 * and hands that parent to bind, which finds the four views by id in order and throws on the first
 * one missing.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoRecipeIngredientsRvBinding {
  private final View rootView;

  public final ImageView chevron;

  public final HoundTextView ingredient;

  public final HoundTextView ingredientDesc;

  public final HoundTextView quantity;

  private TwoRecipeIngredientsRvBinding(View rootView, ImageView chevron,
      HoundTextView ingredient, HoundTextView ingredientDesc,
      HoundTextView quantity) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.ingredient = ingredient;
    this.ingredientDesc = ingredientDesc;
    this.quantity = quantity;
  }

  public View getRoot() {
    return rootView;
  }

  public static TwoRecipeIngredientsRvBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // inflate attaches the layout to parent and binds through it, so a null parent is rejected
    // before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.two_recipe_ingredients_rv, parent);
    return bind(parent);
  }

  public static TwoRecipeIngredientsRvBinding bind(View rootView) {
    int id;
    // Lookups run chevron, ingredient, ingredient_desc, then quantity. A null result breaks
    // straight to the error path, with id still set to the id of the failed lookup.
    missingId: {
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.ingredient;
      HoundTextView ingredient = ViewBindings.findChildViewById(rootView, id);
      if (ingredient == null) {
        break missingId;
      }

      id = R.id.ingredient_desc;
      HoundTextView ingredientDesc = ViewBindings.findChildViewById(rootView, id);
      if (ingredientDesc == null) {
        break missingId;
      }

      id = R.id.quantity;
      HoundTextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views, so no field of the result is
      // null.
      return new TwoRecipeIngredientsRvBinding(rootView, chevron, ingredient, ingredientDesc,
          quantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
