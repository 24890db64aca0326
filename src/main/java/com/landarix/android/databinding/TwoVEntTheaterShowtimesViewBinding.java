/*
 * Binds a showtimes section whose root is itself a TheaterShowtimesView, exposing a
 * missing-location error card, a nested see-more binding, a showtimes container and a header. bind
 * finds the error card, takes the root as the movieShowtimes field, binds the see-more layout
 * through TwoSeeMoreBottomBinding.bind, and then finds the container and header. The first absent
 * id ends the search and is reported by name in a NullPointerException.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.appcommon.view.ErrorCardView;
import com.landarix.android.two.viewholder.entertain.view.TheaterShowtimesView;
import com.miderio.android.utils.view.font.HoundTextView;

@SuppressWarnings("all")
public final class TwoVEntTheaterShowtimesViewBinding implements ViewBinding {
  @NonNull
  private final TheaterShowtimesView rootView;

  @NonNull
  public final ErrorCardView missingLocationCard;

  /**
   * The same object as rootView: bind fills it by casting the root, not by a lookup, so it can
   * never be the view reported missing.
   */
  @NonNull
  public final TheaterShowtimesView movieShowtimes;

  /**
   * A nested binding, built by TwoSeeMoreBottomBinding.bind from the view found under
   * see_more_view.
   */
  @NonNull
  public final TwoSeeMoreBottomBinding seeMoreView;

  @NonNull
  public final LinearLayout showtimesContainer;

  @NonNull
  public final HoundTextView tvShowtimesHeader;

  private TwoVEntTheaterShowtimesViewBinding(@NonNull TheaterShowtimesView rootView,
      @NonNull ErrorCardView missingLocationCard, @NonNull TheaterShowtimesView movieShowtimes,
      @NonNull TwoSeeMoreBottomBinding seeMoreView, @NonNull LinearLayout showtimesContainer,
      @NonNull HoundTextView tvShowtimesHeader) {
    this.rootView = rootView;
    this.missingLocationCard = missingLocationCard;
    this.movieShowtimes = movieShowtimes;
    this.seeMoreView = seeMoreView;
    this.showtimesContainer = showtimesContainer;
    this.tvShowtimesHeader = tvShowtimesHeader;
  }

  @Override
  @NonNull
  public TheaterShowtimesView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoVEntTheaterShowtimesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoVEntTheaterShowtimesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the TheaterShowtimesView root, which bind then casts
    // twice.
    View root = inflater.inflate(R.layout.two_v_ent_theater_showtimes_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoVEntTheaterShowtimesViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is missing_location_card, see_more_view, showtimes_container, then
    // tv_showtimes_header; the first null among them decides the message.
    missingId: {
      id = R.id.missing_location_card;
      ErrorCardView missingLocationCard = ViewBindings.findChildViewById(rootView, id);
      if (missingLocationCard == null) {
        break missingId;
      }

      // id is not set here because the root needs no search. A root of another type throws
      // ClassCastException before see_more_view is looked up.
      TheaterShowtimesView movieShowtimes = (TheaterShowtimesView) rootView;

      id = R.id.see_more_view;
      View seeMoreView = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreView == null) {
        break missingId;
      }
      // Called only after the nested root is found. Exceptions from the nested binding propagate
      // from that call, outside the missingId path.
      TwoSeeMoreBottomBinding binding_seeMoreView = TwoSeeMoreBottomBinding.bind(seeMoreView);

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

      // Passes the root both as rootView and as movieShowtimes, so those two fields refer to one
      // view.
      return new TwoVEntTheaterShowtimesViewBinding((TheaterShowtimesView) rootView,
          missingLocationCard, movieShowtimes, binding_seeMoreView, showtimesContainer,
          tvShowtimesHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
