/*
 * Binds a dish information view holder in two layers. The base binding runs first on the same
 * target and source, then this class adds the header, ingredients, instructions and nutrition
 * section views. unbind reverses the order: it clears its own four fields, then delegates to the
 * base.
 */
package com.landarix.android.domain.recipe.dish.viewholder;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.domain.recipe.dish.view.IngredientsView;
import com.landarix.android.domain.recipe.dish.view.InstructionsView;
import com.landarix.android.domain.recipe.dish.view.NutritionalFactsView;
import com.landarix.android.domain.recipe.dish.view.RecipeHeaderView;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public final class DishInformationVh_ViewBinding extends ResponseVh_ViewBinding {
  /**
   * Typed as DishInformationVh so the section fields can be written without casts; it is set after
   * the super call, which Java requires to come first.
   */
  private DishInformationVh target;

  public DishInformationVh_ViewBinding(DishInformationVh target, View source) {
    super(target, source);

    this.target = target;

    target.headerView = Utils.findRequiredViewAsType(source, R.id.header, "field 'headerView'", RecipeHeaderView.class);
    target.ingredientsView = Utils.findRequiredViewAsType(source, R.id.ingredients, "field 'ingredientsView'", IngredientsView.class);
    target.instructionsView = Utils.findRequiredViewAsType(source, R.id.instructions, "field 'instructionsView'", InstructionsView.class);
    // Uses the same nutrition id as the detailed screen, but the result is stored in a field named
    // nutritionalFactsView.
    target.nutritionalFactsView = Utils.findRequiredViewAsType(source, R.id.nutrition, "field 'nutritionalFactsView'", NutritionalFactsView.class);
  }

  @Override
  public void unbind() {
    DishInformationVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
    target.ingredientsView = null;
    target.instructionsView = null;
    target.nutritionalFactsView = null;

    // Runs last, so a repeated unbind throws from this class's own check before the base is
    // reached.
    super.unbind();
  }
}
