/*
 * Binds the nutrition section's servings label and facts container into the target, searching the
 * given source or the target itself, and nulls both on unbind.
 */
package com.landarix.android.domain.recipe.dish.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public final class NutritionalFactsView_ViewBinding implements Unbinder {
  private NutritionalFactsView target;

  public NutritionalFactsView_ViewBinding(NutritionalFactsView target) {
    this(target, target);
  }

  public NutritionalFactsView_ViewBinding(NutritionalFactsView target, View source) {
    this.target = target;

    target.servingsView = Utils.findRequiredViewAsType(source, R.id.servings, "field 'servingsView'", TextView.class);
    // facts_container must resolve to a ViewGroup; a widget that is not a container fails the
    // typed lookup.
    target.factsContainer = Utils.findRequiredViewAsType(source, R.id.facts_container, "field 'factsContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    NutritionalFactsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared before the fields, any later call stops at the null check above.
    this.target = null;

    target.servingsView = null;
    target.factsContainer = null;
  }
}
