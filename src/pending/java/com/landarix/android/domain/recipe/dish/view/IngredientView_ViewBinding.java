/*
 * Binds an ingredient row's quantity, name and description text views and its chevron into the
 * target's fields, and nulls them again on unbind. Lookups search the given source view, or the
 * target itself when the one-argument constructor is used.
 */
package com.landarix.android.domain.recipe.dish.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public final class IngredientView_ViewBinding implements Unbinder {
  private IngredientView target;

  public IngredientView_ViewBinding(IngredientView target) {
    // With the target as its own source, it must already contain the quantity, ingredient,
    // ingredient_desc and chevron children when this runs.
    this(target, target);
  }

  public IngredientView_ViewBinding(IngredientView target, View source) {
    this.target = target;

    target.quantityView = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantityView'", TextView.class);
    target.ingredientView = Utils.findRequiredViewAsType(source, R.id.ingredient, "field 'ingredientView'", TextView.class);
    target.ingredientDescView = Utils.findRequiredViewAsType(source, R.id.ingredient_desc, "field 'ingredientDescView'", TextView.class);
    // Only the chevron is untyped, so any widget under that id satisfies the lookup.
    target.chevronView = Utils.findRequiredView(source, R.id.chevron, "field 'chevronView'");
  }

  @Override
  public void unbind() {
    IngredientView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quantityView = null;
    target.ingredientView = null;
    target.ingredientDescView = null;
    target.chevronView = null;
  }
}
