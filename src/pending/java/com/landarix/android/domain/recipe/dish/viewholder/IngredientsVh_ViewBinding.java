/*
 * Binds the ingredients view holder: the base binding runs first on the same target and source,
 * then the ingredients section view is added. unbind clears that field before calling the base
 * unbind.
 */
package com.landarix.android.domain.recipe.dish.viewholder;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.domain.recipe.dish.view.IngredientsView;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public final class IngredientsVh_ViewBinding extends ResponseVh_ViewBinding {
  private IngredientsVh target;

  public IngredientsVh_ViewBinding(IngredientsVh target, View source) {
    super(target, source);

    this.target = target;

    target.ingredientsView = Utils.findRequiredViewAsType(source, R.id.ingredients, "field 'ingredientsView'", IngredientsView.class);
  }

  @Override
  public void unbind() {
    IngredientsVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ingredientsView = null;

    // Reached only after this binding's own null check passes, so the base unbind runs once per
    // successful call.
    super.unbind();
  }
}
