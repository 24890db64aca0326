/*
 * Wires a condensed theater holder to its actions view: the constructor runs the parent binding,
 * then fills theaterActionsView from the layout, and unbind undoes both in reverse order.
 */
package com.landarix.android.two.viewholder.entertain.command.theater.condensed;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;
import com.landarix.android.two.viewholder.entertain.view.TheaterActionsView;

public class TheaterActionsCondVh_ViewBinding extends ResponseVh_ViewBinding {
  private TheaterActionsCondVh target;

  public TheaterActionsCondVh_ViewBinding(TheaterActionsCondVh target, View source) {
    super(target, source);

    this.target = target;

    // Throws an exception naming 'theaterActionsView' if theater_actions is absent or is not a
    // TheaterActionsView.
    target.theaterActionsView = Utils.findRequiredViewAsType(source, R.id.theater_actions, "field 'theaterActionsView'", TheaterActionsView.class);
  }

  @Override
  public void unbind() {
    TheaterActionsCondVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing the field makes any repeated unbind fail at the guard
    // above.
    this.target = null;

    target.theaterActionsView = null;

    super.unbind();
  }
}
