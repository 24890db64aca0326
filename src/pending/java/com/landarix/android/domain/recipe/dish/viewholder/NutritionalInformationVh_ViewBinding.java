/*
 * Binds the nutritional information view holder: the base binding runs first, then the nutrition
 * section view is looked up in the same source. unbind clears it, then delegates to the base.
 */
package com.landarix.android.domain.recipe.dish.viewholder;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.domain.recipe.dish.view.NutritionalFactsView;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public final class NutritionalInformationVh_ViewBinding extends ResponseVh_ViewBinding {
  private NutritionalInformationVh target;

  public NutritionalInformationVh_ViewBinding(NutritionalInformationVh target, View source) {
    super(target, source);

    this.target = target;

    // Must resolve to a NutritionalFactsView; any other widget type under the nutrition id fails
    // construction.
    target.nutritionView = Utils.findRequiredViewAsType(source, R.id.nutrition, "field 'nutritionView'", NutritionalFactsView.class);
  }

  @Override
  public void unbind() {
    NutritionalInformationVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nutritionView = null;

    super.unbind();
  }
}
