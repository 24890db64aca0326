/*
 * Binds the ingredients section's child container and its see-all view into the target, searching
 * a given source or the target itself, and clears both fields on unbind.
 */
package com.landarix.android.domain.recipe.dish.view;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public final class IngredientsView_ViewBinding implements Unbinder {
  private IngredientsView target;

  public IngredientsView_ViewBinding(IngredientsView target) {
    this(target, target);
  }

  public IngredientsView_ViewBinding(IngredientsView target, View source) {
    this.target = target;

    // Typed as ViewGroup, so the lookup fails unless the view under ingredient_container is a
    // container type.
    target.ingredientsContainer = Utils.findRequiredViewAsType(source, R.id.ingredient_container, "field 'ingredientsContainer'", ViewGroup.class);
    target.seeAllView = Utils.findRequiredView(source, R.id.see_all, "field 'seeAllView'");
  }

  @Override
  public void unbind() {
    IngredientsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ingredientsContainer = null;
    target.seeAllView = null;
  }
}
