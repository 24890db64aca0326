/*
 * Binds the two_theater_detailed layout into a typed holder for its nine required child views, and
 * fails fast if any of them is absent. A caller either calls inflate, which creates the view tree
 * and passes its root to bind, or calls bind on a tree it already has. bind looks up each child by
 * id in a fixed order and hands the included overlay subtree to that subtree's own binding class.
 * Only after every lookup succeeds does it construct the holder, so each public field is non-null
 * once an instance exists.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.landarix.android.R;
import com.landarix.android.two.viewholder.entertain.view.TheaterDetailsView;
import com.landarix.android.two.viewholder.entertain.view.TheaterHeaderView;

public final class TwoTheaterDetailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dayTileContainer;

  @NonNull
  public final HorizontalScrollView dayTileHscrollView;

  @NonNull
  public final LinearLayout linksContainer;

  /**
   * Only looked up here. Nothing in this class forwards lifecycle calls to the MapView, so the
   * code that owns the binding has to supply them.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final LinearLayout showtimesContainer;

  @NonNull
  public final TheaterDetailsView theaterDetails;

  @NonNull
  public final TheaterHeaderView theaterHeader;

  @NonNull
  public final TheaterDetailsView theaterTickets;

  /**
   * Holds a nested binding rather than a raw view. bind wraps the child found under
   * v_ent_theater_container with VEntTheaterNavDistanceOverlayBinding.bind, so the overlay's own
   * views are reached through this object.
   */
  @NonNull
  public final VEntTheaterNavDistanceOverlayBinding vEntTheaterContainer;

  private TwoTheaterDetailedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dayTileContainer, @NonNull HorizontalScrollView dayTileHscrollView,
      @NonNull LinearLayout linksContainer, @NonNull MapView map,
      @NonNull LinearLayout showtimesContainer, @NonNull TheaterDetailsView theaterDetails,
      @NonNull TheaterHeaderView theaterHeader, @NonNull TheaterDetailsView theaterTickets,
      @NonNull VEntTheaterNavDistanceOverlayBinding vEntTheaterContainer) {
    this.rootView = rootView;
    this.dayTileContainer = dayTileContainer;
    this.dayTileHscrollView = dayTileHscrollView;
    this.linksContainer = linksContainer;
    this.map = map;
    this.showtimesContainer = showtimesContainer;
    this.theaterDetails = theaterDetails;
    this.theaterHeader = theaterHeader;
    this.theaterTickets = theaterTickets;
    this.vEntTheaterContainer = vEntTheaterContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the inflated LinearLayout root, which is the view given to bind, not the parent it
    // may have been added to.
    return rootView;
  }

  @NonNull
  public static TwoTheaterDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTheaterDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it can supply layout params while the
    // inflater still returns the inflated root. Passing true would return the parent instead, and
    // bind needs the inflated root.
    View root = inflater.inflate(R.layout.two_theater_detailed, parent, false);
    // The root is attached by hand after inflation, so the same root reaches bind whether or not
    // it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTheaterDetailedBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // Every failed lookup breaks out of this labeled block. Reaching the return at its end means
    // all nine views were found.
    missingId: {
      id = R.id.day_tile_container;
      // findChildViewById searches below the root, not the root itself. The lookup order decides
      // which id is reported when several are absent: if links_container and map are both missing,
      // only links_container is named.
      LinearLayout dayTileContainer = ViewBindings.findChildViewById(rootView, id);
      if (dayTileContainer == null) {
        break missingId;
      }

      id = R.id.day_tile_hscroll_view;
      HorizontalScrollView dayTileHscrollView = ViewBindings.findChildViewById(rootView, id);
      if (dayTileHscrollView == null) {
        break missingId;
      }

      id = R.id.links_container;
      LinearLayout linksContainer = ViewBindings.findChildViewById(rootView, id);
      if (linksContainer == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.showtimes_container;
      LinearLayout showtimesContainer = ViewBindings.findChildViewById(rootView, id);
      if (showtimesContainer == null) {
        break missingId;
      }

      id = R.id.theater_details;
      TheaterDetailsView theaterDetails = ViewBindings.findChildViewById(rootView, id);
      if (theaterDetails == null) {
        break missingId;
      }

      id = R.id.theater_header;
      TheaterHeaderView theaterHeader = ViewBindings.findChildViewById(rootView, id);
      if (theaterHeader == null) {
        break missingId;
      }

      id = R.id.theater_tickets;
      TheaterDetailsView theaterTickets = ViewBindings.findChildViewById(rootView, id);
      if (theaterTickets == null) {
        break missingId;
      }

      id = R.id.v_ent_theater_container;
      View vEntTheaterContainer = ViewBindings.findChildViewById(rootView, id);
      if (vEntTheaterContainer == null) {
        break missingId;
      }
      // Any exception thrown while binding the overlay propagates from this call, before the outer
      // holder is built.
      VEntTheaterNavDistanceOverlayBinding binding__vEntTheaterContainer = VEntTheaterNavDistanceOverlayBinding.bind(vEntTheaterContainer);

      // The root is cast to LinearLayout, so a layout with a different root type fails here with
      // ClassCastException.
      return new TwoTheaterDetailedBinding((LinearLayout) rootView, dayTileContainer,
          dayTileHscrollView, linksContainer, map, showtimesContainer, theaterDetails,
          theaterHeader, theaterTickets, binding__vEntTheaterContainer);
    }
    // getResourceName turns the failed id into its full resource name, of the form
    // package:id/entry, so the message shows a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
