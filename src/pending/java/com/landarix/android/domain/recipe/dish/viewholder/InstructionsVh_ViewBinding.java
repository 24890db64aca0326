/*
 * Binds the instructions view holder by running the base binding first, then adding the
 * instructions section view found under the same source. Teardown goes in reverse order.
 */
package com.landarix.android.domain.recipe.dish.viewholder;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.domain.recipe.dish.view.InstructionsView;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public final class InstructionsVh_ViewBinding extends ResponseVh_ViewBinding {
  private InstructionsVh target;

  public InstructionsVh_ViewBinding(InstructionsVh target, View source) {
    super(target, source);

    this.target = target;

    target.instructionsView = Utils.findRequiredViewAsType(source, R.id.instructions, "field 'instructionsView'", InstructionsView.class);
  }

  @Override
  public void unbind() {
    InstructionsVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.instructionsView = null;

    // The base fields are released only after this class's field; a second call throws above and
    // never gets here.
    super.unbind();
  }
}
