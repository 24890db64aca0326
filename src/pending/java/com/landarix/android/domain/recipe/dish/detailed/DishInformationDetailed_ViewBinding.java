/*
 * Finds the detailed dish screen's loading indicator and its header, ingredients, instructions and
 * nutrition section views by id under a given root view, and writes them into the target's fields.
 * The constructor does every lookup at once, so the layout must already be inflated. unbind nulls
 * the same five fields and drops the target, and may run only once.
 */
package com.landarix.android.domain.recipe.dish.detailed;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.domain.recipe.dish.view.IngredientsView;
import com.landarix.android.domain.recipe.dish.view.InstructionsView;
import com.landarix.android.domain.recipe.dish.view.NutritionalFactsView;
import com.landarix.android.domain.recipe.dish.view.RecipeHeaderView;

public final class DishInformationDetailed_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null here is the only sign that the bindings were
   * already cleared.
   */
  private DishInformationDetailed target;

  public DishInformationDetailed_ViewBinding(DishInformationDetailed target, View source) {
    this.target = target;

    // The loading indicator is fetched as a plain View with no type check, unlike the four typed
    // section lookups below.
    target.loadingView = Utils.findRequiredView(source, R.id.loading, "field 'loadingView'");
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header, "field 'headerView'", RecipeHeaderView.class);
    target.ingredientsView = Utils.findRequiredViewAsType(source, R.id.ingredients, "field 'ingredientsView'", IngredientsView.class);
    target.instructionsView = Utils.findRequiredViewAsType(source, R.id.instructions, "field 'instructionsView'", InstructionsView.class);
    target.nutritionView = Utils.findRequiredViewAsType(source, R.id.nutrition, "field 'nutritionView'", NutritionalFactsView.class);
  }

  @Override
  public void unbind() {
    DishInformationDetailed target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.headerView = null;
    target.ingredientsView = null;
    target.instructionsView = null;
    target.nutritionView = null;
  }
}
