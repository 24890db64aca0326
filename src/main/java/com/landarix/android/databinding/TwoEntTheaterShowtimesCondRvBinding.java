/*
 * Binds the showtimes section: a LinearLayout root containing a horizontally scrolling strip of
 * day tiles, an ErrorCardView, a showtimes container and a header text. inflate builds the root
 * and hands it to bind. bind resolves five children by ID in a fixed order and, if any lookup
 * fails, throws naming the first missing ID. movieShowtimes needs no lookup, so rootView and
 * movieShowtimes always refer to the same LinearLayout.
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

import com.landarix.android.R;
import com.landarix.android.appcommon.view.ErrorCardView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoEntTheaterShowtimesCondRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by day_tile_container and checked before the scroll view, so if both are absent this ID
   * is the one reported.
   */
  @NonNull
  public final LinearLayout dayTileContainer;

  @NonNull
  public final HorizontalScrollView dayTileHscrollView;

  /**
   * bind fails if the layout lacks missing_location_card, so this field is never null once a
   * binding exists.
   */
  @NonNull
  public final ErrorCardView missingLocationCard;

  /**
   * Not a child view: it holds the same LinearLayout as the private rootView, so changes made
   * through either affect one view.
   */
  @NonNull
  public final LinearLayout movieShowtimes;

  @NonNull
  public final LinearLayout showtimesContainer;

  @NonNull
  public final HoundTextView tvShowtimesHeader;

  private TwoEntTheaterShowtimesCondRvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dayTileContainer,
      @NonNull HorizontalScrollView dayTileHscrollView,
      @NonNull ErrorCardView missingLocationCard,
      @NonNull LinearLayout movieShowtimes,
      @NonNull LinearLayout showtimesContainer,
      @NonNull HoundTextView tvShowtimesHeader) {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoEntTheaterShowtimesCondRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, with a possible addView afterwards; attachToParent true with a
    // null parent fails at that addView.
    View root = inflater.inflate(R.layout.two_ent_theater_showtimes_cond_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoEntTheaterShowtimesCondRvBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id first, so the code after this block sees the ID that was
    // not found.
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

      // The root assignment just above cannot fail, so the ID reported on a break is still that of
      // the first failing lookup.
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

      // The root is cast to LinearLayout twice, once for movieShowtimes and once here. A root of
      // another type therefore fails at the first cast, before showtimes_container is searched.
      return new TwoEntTheaterShowtimesCondRvBinding((LinearLayout) rootView, dayTileContainer,
          dayTileHscrollView, missingLocationCard, movieShowtimes, showtimesContainer,
          tvShowtimesHeader);
    }
    // Reached only by a break; getResourceName turns the saved ID into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
