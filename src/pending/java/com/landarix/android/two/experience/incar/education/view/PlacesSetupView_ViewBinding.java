/*
 * Binds the home and work ExperienceRowView rows of PlacesSetupView and sends a click on either
 * one to the same onEditPlaceClicked method, with the clicked row as the argument. The handler
 * must therefore tell home from work by that row. The rows are also held here as plain views so
 * unbind can remove their listeners once the target's fields are cleared.
 */
package com.landarix.android.two.experience.incar.education.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.experience.incar.education.view.component.ExperienceRowView;

public final class PlacesSetupView_ViewBinding implements Unbinder {
  private PlacesSetupView target;

  private View homeRowClickView;
  private View workRowClickView;

  public PlacesSetupView_ViewBinding(PlacesSetupView target) {
    this(target, target);
  }

  public PlacesSetupView_ViewBinding(final PlacesSetupView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.home_row_view, "field 'homeRowView' and method 'onEditPlaceClicked'");
    target.homeRowView = Utils.castView(view, R.id.home_row_view, "field 'homeRowView'", ExperienceRowView.class);
    homeRowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam turns the clicked View into an ExperienceRowView and throws
        // IllegalStateException if it is of another type.
        target.onEditPlaceClicked(Utils.castParam(p0, "doClick", 0, "onEditPlaceClicked", 0, ExperienceRowView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.work_row_view, "field 'workRowView' and method 'onEditPlaceClicked'");
    target.workRowView = Utils.castView(view, R.id.work_row_view, "field 'workRowView'", ExperienceRowView.class);
    workRowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditPlaceClicked(Utils.castParam(p0, "doClick", 0, "onEditPlaceClicked", 0, ExperienceRowView.class));
      }
    });
  }

  @Override
  public void unbind() {
    PlacesSetupView target = this.target;
    // A second unbind call throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeRowView = null;
    target.workRowView = null;

    // Detaching here drops each listener's reference to the target.
    homeRowClickView.setOnClickListener(null);
    homeRowClickView = null;
    workRowClickView.setOnClickListener(null);
    workRowClickView = null;
  }
}
