/*
 * Binds two IconActionRowItemView rows of a TheaterActionsView, the navigation row and the call
 * row, by id under the source view, and clears both on unbind.
 */
package com.landarix.android.two.viewholder.entertain.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.domain.local.view.IconActionRowItemView;

public class TheaterActionsView_ViewBinding implements Unbinder {
  private TheaterActionsView target;

  public TheaterActionsView_ViewBinding(TheaterActionsView target) {
    this(target, target);
  }

  public TheaterActionsView_ViewBinding(TheaterActionsView target, View source) {
    this.target = target;

    // The cast is to the custom row class, so the ids btn_navigation and btn_call must point to
    // IconActionRowItemView instances in the layout or the lookup throws.
    target.navActionRow = Utils.findRequiredViewAsType(source, R.id.btn_navigation, "field 'navActionRow'", IconActionRowItemView.class);
    target.callActionRow = Utils.findRequiredViewAsType(source, R.id.btn_call, "field 'callActionRow'", IconActionRowItemView.class);
  }

  @Override
  public void unbind() {
    TheaterActionsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navActionRow = null;
    target.callActionRow = null;
  }
}
