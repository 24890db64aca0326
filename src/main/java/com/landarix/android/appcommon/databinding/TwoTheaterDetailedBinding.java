/*
 * Collects the nine views of the two_theater_detailed layout behind one object. They are a
 * LinearLayout root, a horizontal scroll view and a day tile container, link and showtime
 * containers, a map, a header view and two detail views. Callers get a binding through either
 * inflate overload, or by passing an existing root to bind. bind looks each child up by ID and
 * stops at the first failure. Only a complete set reaches the private constructor, so no public
 * field is left null.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.landarix.android.appcommon.R;
import com.landarix.android.two.viewholder.entertain.view.TheaterDetailsView;
import com.landarix.android.two.viewholder.entertain.view.TheaterHeaderView;

/**
 * A view binding for the layout {@code two_theater_detailed.xml}.
 */
public final class TwoTheaterDetailedBinding {
  @NonNull
  private final LinearLayout rootView;

  public final LinearLayout dayTileContainer;

  public final HorizontalScrollView dayTileHscrollView;

  public final LinearLayout linksContainer;

  public final MapView map;

  public final LinearLayout showtimesContainer;

  /**
   * theaterDetails and theaterTickets share the TheaterDetailsView type but are separate views,
   * found under the IDs theater_details and theater_tickets.
   */
  public final TheaterDetailsView theaterDetails;

  public final TheaterHeaderView theaterHeader;

  public final TheaterDetailsView theaterTickets;

  private TwoTheaterDetailedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dayTileContainer,
      @NonNull HorizontalScrollView dayTileHscrollView, @NonNull LinearLayout linksContainer,
      @NonNull MapView map, @NonNull LinearLayout showtimesContainer,
      @NonNull TheaterDetailsView theaterDetails, @NonNull TheaterHeaderView theaterHeader,
      @NonNull TheaterDetailsView theaterTickets) {
    this.rootView = rootView;
    this.dayTileContainer = dayTileContainer;
    this.dayTileHscrollView = dayTileHscrollView;
    this.linksContainer = linksContainer;
    this.map = map;
    this.showtimesContainer = showtimesContainer;
    this.theaterDetails = theaterDetails;
    this.theaterHeader = theaterHeader;
    this.theaterTickets = theaterTickets;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoTheaterDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return TwoTheaterDetailedBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTheaterDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The addView call that follows does so only when
    // attachToParent is true, and it needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.two_theater_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTheaterDetailedBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the eight lookups, so after a break it still holds the ID that
    // failed. For example, a tree lacking only map yields a message ending in id/map, since the
    // three earlier lookups succeeded.
    missingId: {
      id = R.id.day_tile_container;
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

      // Looked up before theater_header and theater_tickets, so if several of these are absent,
      // theater_details is the one reported.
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

      // The root is cast to LinearLayout only here, after all lookups. So a root of the wrong type
      // throws ClassCastException only once every child has been found.
      return new TwoTheaterDetailedBinding((LinearLayout) rootView, dayTileContainer,
          dayTileHscrollView, linksContainer, map, showtimesContainer, theaterDetails,
          theaterHeader, theaterTickets);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
