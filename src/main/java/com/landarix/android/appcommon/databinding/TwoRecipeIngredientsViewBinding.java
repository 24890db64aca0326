/*
 * Binds an ingredients section layout into a required parent and exposes its container, its title
 * text and a nested see-all binding. The see_all child is bound in turn with
 * TwoRecipeSeeAllRvBinding.bind, so this binding holds a sub-binding rather than a plain view.
 * That nested bind runs before title is looked up.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoRecipeIngredientsViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout ingredientContainer;

  /**
   * A nested binding built over the see_all view, giving access to that included layout's own
   * children.
   */
  @NonNull
  public final TwoRecipeSeeAllRvBinding seeAll;

  @NonNull
  public final HoundTextView title;

  private TwoRecipeIngredientsViewBinding(@NonNull View rootView,
      @NonNull LinearLayout ingredientContainer, @NonNull TwoRecipeSeeAllRvBinding seeAll,
      @NonNull HoundTextView title) {
    this.rootView = rootView;
    this.ingredientContainer = ingredientContainer;
    this.seeAll = seeAll;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoRecipeIngredientsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards at runtime, since @NonNull is not enforced.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent; bind then uses parent as the root.
    inflater.inflate(R.layout.two_recipe_ingredients_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoRecipeIngredientsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order ingredient_container, see_all, title, and the first null decides
      // which id is reported.
      LinearLayout ingredientContainer = ViewBindings.findChildViewById(rootView, R.id.ingredient_container);
      if (ingredientContainer == null) {
        id = R.id.ingredient_container;
        break missingId;
      }

      // Found as a plain View first, so a missing see_all is reported by id here, before the
      // nested binding is attempted.
      View seeAll = ViewBindings.findChildViewById(rootView, R.id.see_all);
      if (seeAll == null) {
        id = R.id.see_all;
        break missingId;
      }
      // Runs before title is checked, so anything the nested bind throws surfaces even when title
      // is also missing.
      TwoRecipeSeeAllRvBinding binding_seeAll = TwoRecipeSeeAllRvBinding.bind(seeAll);

      HoundTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      return new TwoRecipeIngredientsViewBinding(rootView, ingredientContainer,
          binding_seeAll, title);
    }
    // Reached only through a break, with id set to the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
