/*
 * Binds an ingredient row layout. inflate attaches it to a required parent, and bind looks up a
 * chevron image and three text views under the root, exposing them as public final fields. An
 * absent view aborts binding with an exception naming the first missing id, checked in the order
 * chevron, ingredient, ingredient_desc, quantity.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoRecipeIngredientsRvBinding implements ViewBinding {
  /**
   * Set to the parent when the binding is created through inflate, so getRoot returns that parent
   * rather than a row-specific view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final HoundTextView ingredient;

  @NonNull
  public final HoundTextView ingredientDesc;

  @NonNull
  public final HoundTextView quantity;

  private TwoRecipeIngredientsRvBinding(@NonNull View rootView, @NonNull ImageView chevron,
      @NonNull HoundTextView ingredient, @NonNull HoundTextView ingredientDesc,
      @NonNull HoundTextView quantity) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.ingredient = ingredient;
    this.ingredientDesc = ingredientDesc;
    this.quantity = quantity;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoRecipeIngredientsRvBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is only a compile-time hint.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent. The return value is not kept, because bind works
    // against parent.
    inflater.inflate(R.layout.two_recipe_ingredients_rv, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoRecipeIngredientsRvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById casts to the declared type, so a view with id chevron that is not an
      // ImageView throws ClassCastException here.
      ImageView chevron = ViewBindings.findChildViewById(rootView, R.id.chevron);
      if (chevron == null) {
        id = R.id.chevron;
        break missingId;
      }

      HoundTextView ingredient = ViewBindings.findChildViewById(rootView, R.id.ingredient);
      if (ingredient == null) {
        id = R.id.ingredient;
        break missingId;
      }

      HoundTextView ingredientDesc = ViewBindings.findChildViewById(rootView, R.id.ingredient_desc);
      if (ingredientDesc == null) {
        id = R.id.ingredient_desc;
        break missingId;
      }

      HoundTextView quantity = ViewBindings.findChildViewById(rootView, R.id.quantity);
      if (quantity == null) {
        id = R.id.quantity;
        break missingId;
      }

      // Only reached after all four lookups returned non-null.
      return new TwoRecipeIngredientsRvBinding(rootView, chevron, ingredient,
          ingredientDesc, quantity);
    }
    // Every break reaches here with id set to the missing view. For example, if only quantity is
    // absent, the message ends with its resource name, of the form package:id/quantity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
