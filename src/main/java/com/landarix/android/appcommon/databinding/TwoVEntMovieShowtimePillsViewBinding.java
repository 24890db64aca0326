/*
 * Binds the movie showtime pills view under a RelativeLayout root. bind requires four children: a
 * poster image, a missing-showtimes message, a container for pills and a theater header. It stores
 * them as final fields. Both inflate overloads pass the inflated root to bind, so both creation
 * paths apply the same four checks. The binding holds no other state, and setting text, images and
 * the container's children is left to callers.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoVEntMovieShowtimePillsViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageShowtimeMoviePoster;

  @NonNull
  public final HoundTextView showtimeMissingMsg;

  /**
   * This class adds no children to this container; it only exposes it.
   */
  @NonNull
  public final LinearLayout showtimePillsContainer;

  @NonNull
  public final HoundTextView showtimeTheaterHeader;

  private TwoVEntMovieShowtimePillsViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageShowtimeMoviePoster, @NonNull HoundTextView showtimeMissingMsg,
      @NonNull LinearLayout showtimePillsContainer,
      @NonNull HoundTextView showtimeTheaterHeader) {
    this.rootView = rootView;
    this.imageShowtimeMoviePoster = imageShowtimeMoviePoster;
    this.showtimeMissingMsg = showtimeMissingMsg;
    this.showtimePillsContainer = showtimePillsContainer;
    this.showtimeTheaterHeader = showtimeTheaterHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes produce no layout params, and the view is
   * returned unattached.
   */
  @NonNull
  public static TwoVEntMovieShowtimePillsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoVEntMovieShowtimePillsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is kept detached so the inflater returns the RelativeLayout root, which bind then
    // casts. A true attachToRoot would return parent instead.
    View root = inflater.inflate(R.layout.two_v_ent_movie_showtime_pills_view, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoVEntMovieShowtimePillsViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The four lookups run in a fixed order. If the poster is found but showtime_missing_msg is
    // not, that id is the one reported, and the pills container and header go unchecked.
    missingId: {
      id = R.id.image_showtime_movie_poster;
      ImageView imageShowtimeMoviePoster = ViewBindings.findChildViewById(rootView, id);
      if (imageShowtimeMoviePoster == null) {
        break missingId;
      }

      id = R.id.showtime_missing_msg;
      HoundTextView showtimeMissingMsg = ViewBindings.findChildViewById(rootView, id);
      if (showtimeMissingMsg == null) {
        break missingId;
      }

      id = R.id.showtime_pills_container;
      LinearLayout showtimePillsContainer = ViewBindings.findChildViewById(rootView, id);
      if (showtimePillsContainer == null) {
        break missingId;
      }

      id = R.id.showtime_theater_header;
      HoundTextView showtimeTheaterHeader = ViewBindings.findChildViewById(rootView, id);
      if (showtimeTheaterHeader == null) {
        break missingId;
      }

      // The root is cast only after all four views are found. A root that is not a RelativeLayout
      // throws ClassCastException instead of the missing-view error.
      return new TwoVEntMovieShowtimePillsViewBinding((RelativeLayout) rootView,
          imageShowtimeMoviePoster, showtimeMissingMsg, showtimePillsContainer,
          showtimeTheaterHeader);
    }
    // The resource name is built only on this failure path. It comes out as package:id/entry for
    // whichever id the block stopped at.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
