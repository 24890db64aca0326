/*
 * Looks up nine views of the theater detail screen by id in the given root view and stores each
 * one in a field of TheaterDetailed, after checking it against its declared type. The constructor
 * does all of the binding at once, and unbind later nulls the same fields so that the target no
 * longer holds any views. The binding keeps its own reference to the target, and that reference
 * also marks whether it is still bound, so unbind can run only once.
 */
package com.landarix.android.two.detail.entertainment.theater;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.entertain.view.TheaterDetailsView;
import com.landarix.android.two.viewholder.entertain.view.TheaterHeaderView;

public class TheaterDetailed_ViewBinding implements Unbinder {
  private TheaterDetailed target;

  /**
   * Any id missing from source makes the lookup throw, so the layout must contain all nine views
   * before this runs.
   */
  public TheaterDetailed_ViewBinding(TheaterDetailed target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.navigateChip = Utils.findRequiredViewAsType(source, R.id.nav_tap_target, "field 'navigateChip'", ViewGroup.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.theater_header, "field 'headerView'", TheaterHeaderView.class);
    target.showtimesContainer = Utils.findRequiredViewAsType(source, R.id.showtimes_container, "field 'showtimesContainer'", ViewGroup.class);
    target.tileScrollView = Utils.findRequiredViewAsType(source, R.id.day_tile_hscroll_view, "field 'tileScrollView'", HorizontalScrollView.class);
    target.dayTileContainer = Utils.findRequiredViewAsType(source, R.id.day_tile_container, "field 'dayTileContainer'", ViewGroup.class);
    target.linksContainer = Utils.findRequiredViewAsType(source, R.id.links_container, "field 'linksContainer'", ViewGroup.class);
    target.ticketsView = Utils.findRequiredViewAsType(source, R.id.theater_tickets, "field 'ticketsView'", TheaterDetailsView.class);
    target.detailsView = Utils.findRequiredViewAsType(source, R.id.theater_details, "field 'detailsView'", TheaterDetailsView.class);
  }

  @Override
  public void unbind() {
    TheaterDetailed target = this.target;
    // A second unbind finds the reference already cleared and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.navigateChip = null;
    target.headerView = null;
    target.showtimesContainer = null;
    target.tileScrollView = null;
    target.dayTileContainer = null;
    target.linksContainer = null;
    target.ticketsView = null;
    target.detailsView = null;
  }
}
