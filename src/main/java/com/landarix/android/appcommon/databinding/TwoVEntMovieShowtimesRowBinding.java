/*
 * Binds the views of the two_v_ent_movie_showtimes_row layout: a LinearLayout root holding a nav
 * image with its tap target, a MovieShowtimePillsView and four HoundTextView fields. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each child by id in a
 * fixed order and hands them all to the private constructor, so each public field is set once and
 * is non-null afterwards. If any lookup comes back empty, bind throws a NullPointerException
 * naming that id instead of returning a partial binding.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.viewholder.entertain.view.MovieShowtimePillsView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoVEntMovieShowtimesRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageTheaterNav;

  @NonNull
  public final LinearLayout navTapTarget;

  @NonNull
  public final MovieShowtimePillsView theaterShowtimes;

  @NonNull
  public final HoundTextView tvTheaterAddress;

  @NonNull
  public final HoundTextView tvTheaterAmenities;

  @NonNull
  public final HoundTextView tvTheaterDistance;

  @NonNull
  public final HoundTextView tvTheaterName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private TwoVEntMovieShowtimesRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageTheaterNav, @NonNull LinearLayout navTapTarget,
      @NonNull MovieShowtimePillsView theaterShowtimes, @NonNull HoundTextView tvTheaterAddress,
      @NonNull HoundTextView tvTheaterAmenities, @NonNull HoundTextView tvTheaterDistance,
      @NonNull HoundTextView tvTheaterName) {
    this.rootView = rootView;
    this.imageTheaterNav = imageTheaterNav;
    this.navTapTarget = navTapTarget;
    this.theaterShowtimes = theaterShowtimes;
    this.tvTheaterAddress = tvTheaterAddress;
    this.tvTheaterAmenities = tvTheaterAmenities;
    this.tvTheaterDistance = tvTheaterDistance;
    this.tvTheaterName = tvTheaterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoVEntMovieShowtimesRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoVEntMovieShowtimesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root parent's layout
    // params without adding it. The add happens below only on request, and bind runs either way.
    View root = inflater.inflate(R.layout.two_v_ent_movie_showtimes_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoVEntMovieShowtimesRowBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each lookup stores its id before searching. When a check fails, the break jumps past the
    // return with id still naming the view that was not found, so the seven checks stop at the
    // first miss.
    missingId: {
      id = R.id.image_theater_nav;
      ImageView imageTheaterNav = ViewBindings.findChildViewById(rootView, id);
      if (imageTheaterNav == null) {
        break missingId;
      }

      id = R.id.nav_tap_target;
      LinearLayout navTapTarget = ViewBindings.findChildViewById(rootView, id);
      if (navTapTarget == null) {
        break missingId;
      }

      id = R.id.theater_showtimes;
      MovieShowtimePillsView theaterShowtimes = ViewBindings.findChildViewById(rootView, id);
      if (theaterShowtimes == null) {
        break missingId;
      }

      id = R.id.tv_theater_address;
      HoundTextView tvTheaterAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTheaterAddress == null) {
        break missingId;
      }

      id = R.id.tv_theater_amenities;
      HoundTextView tvTheaterAmenities = ViewBindings.findChildViewById(rootView, id);
      if (tvTheaterAmenities == null) {
        break missingId;
      }

      id = R.id.tv_theater_distance;
      HoundTextView tvTheaterDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTheaterDistance == null) {
        break missingId;
      }

      id = R.id.tv_theater_name;
      HoundTextView tvTheaterName = ViewBindings.findChildViewById(rootView, id);
      if (tvTheaterName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new TwoVEntMovieShowtimesRowBinding((LinearLayout) rootView, imageTheaterNav,
          navTapTarget, theaterShowtimes, tvTheaterAddress, tvTheaterAmenities, tvTheaterDistance,
          tvTheaterName);
    }
    // getResourceName turns the int id into package:type/entry form; for example, a missing name
    // view gives a message ending in id/tv_theater_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
