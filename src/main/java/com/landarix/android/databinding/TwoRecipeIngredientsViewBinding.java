/*
 * Binds the ingredients section layout: a LinearLayout container, a nested see-all binding and a
 * title. bind finds the container, then the see_all view, builds a TwoRecipeSeeAllRvBinding from
 * that view, and then finds the title. Any missing id ends in a NullPointerException that names
 * it.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoRecipeIngredientsViewBinding {
  private final View rootView;

  public final LinearLayout ingredientContainer;

  /**
   * Held as a whole binding rather than as a view. It is built by TwoRecipeSeeAllRvBinding.bind
   * from the see_all view.
   */
  public final TwoRecipeSeeAllRvBinding seeAll;

  public final HoundTextView title;

  private TwoRecipeIngredientsViewBinding(View rootView,
      LinearLayout ingredientContainer, TwoRecipeSeeAllRvBinding seeAll,
      HoundTextView title) {
    this.rootView = rootView;
    this.ingredientContainer = ingredientContainer;
    this.seeAll = seeAll;
    this.title = title;
  }

  public View getRoot() {
    return rootView;
  }

  public static TwoRecipeIngredientsViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.two_recipe_ingredients_view, parent);
    return bind(parent);
  }

  public static TwoRecipeIngredientsViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ingredient_container;
      LinearLayout ingredientContainer = ViewBindings.findChildViewById(rootView, id);
      if (ingredientContainer == null) {
        break missingId;
      }

      id = R.id.see_all;
      View seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }
      // The nested binding is built before title is looked up. Whatever that call throws is not
      // caught here and surfaces ahead of a missing title.
      TwoRecipeSeeAllRvBinding binding_seeAll = TwoRecipeSeeAllRvBinding.bind(seeAll);

      id = R.id.title;
      HoundTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TwoRecipeIngredientsViewBinding(rootView, ingredientContainer, binding_seeAll,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
