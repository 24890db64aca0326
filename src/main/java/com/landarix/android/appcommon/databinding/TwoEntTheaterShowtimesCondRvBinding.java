/*
 * Binds the LinearLayout inflated from two_ent_theater_showtimes_cond_rv, exposing a horizontally
 * scrolling day tile strip and its container, an ErrorCardView for a missing location, a showtimes
 * container and a header text. The root serves twice: getRoot and the movieShowtimes field return
 * the same object. Both inflate overloads end in bind. bind checks five child IDs in alphabetical
 * order and throws a NullPointerException naming the first one that is absent. The root is cast to
 * LinearLayout, so binding any other root type fails with ClassCastException.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.view.ErrorCardView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoEntTheaterShowtimesCondRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dayTileContainer;

  @NonNull
  public final HorizontalScrollView dayTileHscrollView;

  @NonNull
  public final ErrorCardView missingLocationCard;

  @NonNull
  public final LinearLayout movieShowtimes;

  @NonNull
  public final LinearLayout showtimesContainer;

  @NonNull
  public final HoundTextView tvShowtimesHeader;

  private TwoEntTheaterShowtimesCondRvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dayTileContainer, @NonNull HorizontalScrollView dayTileHscrollView,
      @NonNull ErrorCardView missingLocationCard, @NonNull LinearLayout movieShowtimes,
      @NonNull LinearLayout showtimesContainer, @NonNull HoundTextView tvShowtimesHeader) {
    this.rootView = rootView;
    this.dayTileContainer = dayTileContainer;
    this.dayTileHscrollView = dayTileHscrollView;
    this.missingLocationCard = missingLocationCard;
    this.movieShowtimes = movieShowtimes;
    this.showtimesContainer = showtimesContainer;
    this.tvShowtimesHeader = tvShowtimesHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoEntTheaterShowtimesCondRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout attributes are not turned into layout params until
    // the caller adds the view somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoEntTheaterShowtimesCondRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row itself, while a non-null parent still
    // supplies its layout params. The row is then added by hand if asked, which means a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.two_ent_theater_showtimes_cond_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoEntTheaterShowtimesCondRvBinding bind(@NonNull View rootView) {
    // id always names the lookup in progress. For example, if both day tile views and
    // missing_location_card are found but showtimes_container is not, id is left at
    // R.id.showtimes_container, the exception message ends with its resource name, and
    // tv_showtimes_header is never checked.
    int id;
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

      id = R.id.missing_location_card;
      ErrorCardView missingLocationCard = ViewBindings.findChildViewById(rootView, id);
      if (missingLocationCard == null) {
        break missingId;
      }

      // The root layout itself is the movie showtimes view.
      LinearLayout movieShowtimes = (LinearLayout) rootView;

      id = R.id.showtimes_container;
      LinearLayout showtimesContainer = ViewBindings.findChildViewById(rootView, id);
      if (showtimesContainer == null) {
        break missingId;
      }

      id = R.id.tv_showtimes_header;
      HoundTextView tvShowtimesHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvShowtimesHeader == null) {
        break missingId;
      }

      return new TwoEntTheaterShowtimesCondRvBinding((LinearLayout) rootView, dayTileContainer,
          dayTileHscrollView, missingLocationCard, movieShowtimes, showtimesContainer,
          tvShowtimesHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
