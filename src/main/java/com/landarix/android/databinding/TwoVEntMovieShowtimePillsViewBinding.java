/*
 * Binds a showtime block whose RelativeLayout root holds a poster image, a missing-showtimes
 * message, a container for showtime pills and a theater header. inflate expands the layout
 * detached, optionally adds it to the parent, and delegates to bind. bind resolves the four
 * children by id in field order, stops at the first absent one and reports its resource name
 * through a NullPointerException. The pills container is exposed as a LinearLayout, so callers get
 * a ViewGroup they can add child views to.
 */
package com.landarix.android.databinding;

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

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

@SuppressWarnings("all")
public final class TwoVEntMovieShowtimePillsViewBinding implements ViewBinding {
  /**
   * RelativeLayout root; bind casts to this type, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageShowtimeMoviePoster;

  @NonNull
  public final HoundTextView showtimeMissingMsg;

  /**
   * The view carrying this id must be a LinearLayout or a subclass, since bind assigns the lookup
   * result to this type.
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

  @NonNull
  public static TwoVEntMovieShowtimePillsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoVEntMovieShowtimePillsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the RelativeLayout root that bind casts,
    // not the parent.
    View root = inflater.inflate(R.layout.two_v_ent_movie_showtime_pills_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoVEntMovieShowtimePillsViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four lookups in order. For example, a layout with the poster and message but no pills
    // container leaves id as R.id.showtime_pills_container, and the header is never searched for.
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

      // All four children are non-null here, so the constructor's @NonNull contract holds for
      // every field.
      return new TwoVEntMovieShowtimePillsViewBinding((RelativeLayout) rootView,
          imageShowtimeMoviePoster, showtimeMissingMsg, showtimePillsContainer,
          showtimeTheaterHeader);
    }
    // Runs only after a break. id still holds the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
