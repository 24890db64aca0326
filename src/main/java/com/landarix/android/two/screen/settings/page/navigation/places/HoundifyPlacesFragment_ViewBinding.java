/*
 * Wires a HoundifyPlacesFragment to its layout through ButterKnife. It stores the home and work
 * row views, their delete buttons and a loading view on the fragment. Both delete buttons call the
 * shared onDeleteClicked(v), and both row containers call the shared onEditClicked(v). The clicked
 * View is passed along so the fragment can tell home from work by it. unbind() clears those fields
 * and removes the four listeners, and it can run only once.
 */
package com.landarix.android.two.screen.settings.page.navigation.places;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.screen.settings.view.SettingsRowView;

public final class HoundifyPlacesFragment_ViewBinding implements Unbinder {
  private HoundifyPlacesFragment target;

  /**
   * Separate references to the clickable views, kept so unbind() can detach listeners even after
   * the fragment's own fields are cleared.
   */
  private View homeDeleteClickView;

  private View workDeleteClickView;

  private View homeRowClickView;

  private View workRowClickView;

  /**
   * Each required lookup throws if its id is missing from source; the quoted text names the field
   * and method in that error.
   */
  public HoundifyPlacesFragment_ViewBinding(final HoundifyPlacesFragment target, View source) {
    this.target = target;

    target.homeRowView = Utils.findRequiredViewAsType(source, R.id.home_row_view, "field 'homeRowView'", SettingsRowView.class);
    target.workRowView = Utils.findRequiredViewAsType(source, R.id.work_row_view, "field 'workRowView'", SettingsRowView.class);
    // One scratch variable is reused for each clickable lookup. A delete view is stored twice,
    // once on the target as a field and once here for listener cleanup.
    View view;
    view = Utils.findRequiredView(source, R.id.home_delete, "field 'homeDeleteView' and method 'onDeleteClicked'");
    target.homeDeleteView = view;
    homeDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both delete buttons share this handler, so v, home_delete or work_delete, is the only
        // thing that tells them apart.
        target.onDeleteClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_delete, "field 'workDeleteView' and method 'onDeleteClicked'");
    target.workDeleteView = view;
    workDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteClicked(v);
      }
    });
    // The loading view gets only a field assignment and no listener, so unbind() just nulls it.
    target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    view = Utils.findRequiredView(source, R.id.home_row_container, "method 'onEditClicked'");
    homeRowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The container view, not the SettingsRowView inside it, is what reaches onEditClicked as
        // v.
        target.onEditClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_row_container, "method 'onEditClicked'");
    workRowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    HoundifyPlacesFragment target = this.target;
    // Calling unbind() a second time throws here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeRowView = null;
    target.workRowView = null;
    target.homeDeleteView = null;
    target.workDeleteView = null;
    target.loadingView = null;

    // Detaching each listener releases its captured reference to the fragment.
    homeDeleteClickView.setOnClickListener(null);
    homeDeleteClickView = null;
    workDeleteClickView.setOnClickListener(null);
    workDeleteClickView = null;
    homeRowClickView.setOnClickListener(null);
    homeRowClickView = null;
    workRowClickView.setOnClickListener(null);
    workRowClickView = null;
  }
}
