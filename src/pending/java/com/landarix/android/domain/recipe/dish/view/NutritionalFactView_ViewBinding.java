/*
 * Binds one nutrition fact row: a label and an absolute value that must exist, plus a percentage
 * text and a sub-facts list that may be missing from the layout. unbind clears all four fields and
 * may be called only once.
 */
package com.landarix.android.domain.recipe.dish.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public final class NutritionalFactView_ViewBinding implements Unbinder {
  private NutritionalFactView target;

  public NutritionalFactView_ViewBinding(NutritionalFactView target) {
    this(target, target);
  }

  public NutritionalFactView_ViewBinding(NutritionalFactView target, View source) {
    this.target = target;

    target.labelView = Utils.findRequiredViewAsType(source, R.id.label, "field 'labelView'", TextView.class);
    target.absoluteView = Utils.findRequiredViewAsType(source, R.id.absolute, "field 'absoluteView'", TextView.class);
    // Optional lookups leave the field null instead of failing when the id is missing, so code
    // that reads percentageView or subFactsView has to allow for null.
    target.percentageView = Utils.findOptionalViewAsType(source, R.id.percentage, "field 'percentageView'", TextView.class);
    target.subFactsView = Utils.findOptionalViewAsType(source, R.id.sub_facts, "field 'subFactsView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NutritionalFactView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelView = null;
    target.absoluteView = null;
    target.percentageView = null;
    target.subFactsView = null;
  }
}
