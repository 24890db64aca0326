/*
 * Binds one theater row: a navigation icon, a tap-target container, a MovieShowtimePillsView for
 * showtimes, and four text views for the theater's address, amenities, distance and name. bind
 * finds all seven by id under a LinearLayout root, and either returns the populated object or
 * throws a NullPointerException naming the first id it could not find. Both inflate overloads
 * create the row from its layout and funnel through bind, so a binding is never built with a null
 * field.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.entertain.view.MovieShowtimePillsView;
import com.miderio.android.utils.view.font.HoundTextView;

@SuppressWarnings("all")
public final class TwoVEntMovieShowtimesRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageTheaterNav;

  /**
   * Found by its own id, separately from imageTheaterNav, so both ids must be present in the
   * layout.
   */
  @NonNull
  public final LinearLayout navTapTarget;

  /**
   * The layout must declare this id on a MovieShowtimePillsView, or the assignment in bind fails
   * with a cast error.
   */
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

  private TwoVEntMovieShowtimesRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageTheaterNav, @NonNull LinearLayout navTapTarget,
      @NonNull MovieShowtimePillsView theaterShowtimes,
      @NonNull HoundTextView tvTheaterAddress, @NonNull HoundTextView tvTheaterAmenities,
      @NonNull HoundTextView tvTheaterDistance, @NonNull HoundTextView tvTheaterName) {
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
    // Inflating with the parent but not attaching yields correct layout params while still
    // returning the row root for bind.
    View root = inflater.inflate(R.layout.two_v_ent_movie_showtimes_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoVEntMovieShowtimesRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups in field order. A row missing both tv_theater_address and tv_theater_name
    // reports only tv_theater_address, because the search stops at the first null.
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

      // Same lookup as the plain views. The generic findChildViewById result is assigned to
      // MovieShowtimePillsView, so the view with this id must be of that type.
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

      // Every lookup succeeded. The cast requires the layout root to be a LinearLayout and throws
      // ClassCastException otherwise.
      return new TwoVEntMovieShowtimesRowBinding((LinearLayout) rootView, imageTheaterNav,
          navTapTarget, theaterShowtimes, tvTheaterAddress, tvTheaterAmenities, tvTheaterDistance,
          tvTheaterName);
    }
    // The numeric id is turned into its resource name so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
