/*
 * Binds the instructions section's time label, step container, see-all view, start-cooking control
 * and clock icon into the target, and clears all five on unbind. Lookups search the supplied
 * source, or the target itself when only one argument is given, and each id must be found or
 * construction fails.
 */
package com.landarix.android.domain.recipe.dish.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.landarix.android.app.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class InstructionsView_ViewBinding implements Unbinder {
  private InstructionsView target;

  public InstructionsView_ViewBinding(InstructionsView target) {
    this(target, target);
  }

  public InstructionsView_ViewBinding(InstructionsView target, View source) {
    this.target = target;

    target.timeView = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeView'", TextView.class);
    // The fully qualified R is the same class imported above, so every id in this constructor
    // comes from one resource set.
    target.instructionContainer = Utils.findRequiredViewAsType(source, com.landarix.android.app.R.id.instructions_container, "field 'instructionContainer'", ViewGroup.class);
    target.seeAllView = Utils.findRequiredView(source, com.landarix.android.app.R.id.see_all, "field 'seeAllView'");
    // Typed only as TextView, so a Button, which extends TextView, also passes this lookup.
    target.startCookingButton = Utils.findRequiredViewAsType(source, com.landarix.android.app.R.id.start_cooking, "field 'startCookingButton'", TextView.class);
    target.clockIcon = Utils.findRequiredViewAsType(source, com.landarix.android.app.R.id.clock, "field 'clockIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    InstructionsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeView = null;
    target.instructionContainer = null;
    target.seeAllView = null;
    target.startCookingButton = null;
    target.clockIcon = null;
  }
}
