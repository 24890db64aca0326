/*
 * Wires BtSetupView's rowView field to the ExperienceRowView found by id in a source view, and
 * clears that field when unbind is called.
 */
package com.landarix.android.two.experience.incar.education.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.experience.incar.education.view.component.ExperienceRowView;

public final class BtSetupView_ViewBinding implements Unbinder {
  private BtSetupView target;

  public BtSetupView_ViewBinding(BtSetupView target) {
    // The view binds its own children, so it serves as both the target and the root to search.
    this(target, target);
  }

  public BtSetupView_ViewBinding(BtSetupView target, View source) {
    this.target = target;

    target.rowView = Utils.findRequiredViewAsType(source, R.id.experience_row_view, "field 'rowView'", ExperienceRowView.class);
  }

  @Override
  public void unbind() {
    BtSetupView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rowView = null;
  }
}
