/*
 * Binds the two_v_ent_theater_showtimes_view layout, whose root is itself a TheaterShowtimesView.
 * bind resolves a missing-location ErrorCardView, a nested see-more binding, a LinearLayout
 * container and a header text view under that root, and both inflate overloads go through bind
 * after building the tree. The movieShowtimes field and getRoot both return the root object, so
 * only four ids are searched, and a missing one is reported by name through a
 * NullPointerException.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.view.ErrorCardView;
import com.landarix.android.two.viewholder.entertain.view.TheaterShowtimesView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoVEntTheaterShowtimesViewBinding implements ViewBinding {
  @NonNull
  private final TheaterShowtimesView rootView;

  @NonNull
  public final ErrorCardView missingLocationCard;

  @NonNull
  public final TheaterShowtimesView movieShowtimes;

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
    View root = inflater.inflate(R.layout.two_v_ent_theater_showtimes_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoVEntTheaterShowtimesViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.missing_location_card;
      ErrorCardView missingLocationCard = ViewBindings.findChildViewById(rootView, id);
      if (missingLocationCard == null) {
        break missingId;
      }

      // No lookup here: the field is the root cast to its own type, so it cannot be missing and
      // refers to the same object getRoot returns.
      TheaterShowtimesView movieShowtimes = (TheaterShowtimesView) rootView;

      id = R.id.see_more_view;
      // Found as a plain View because its contents are described by another layout. The next line
      // wraps it in TwoSeeMoreBottomBinding, and the seeMoreView field exposes that nested
      // binding, not the view.
      View seeMoreView = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreView == null) {
        break missingId;
      }
      // Whatever the nested bind does runs here, after missingLocationCard has been found and
      // before the container and header are searched.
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

      return new TwoVEntTheaterShowtimesViewBinding((TheaterShowtimesView) rootView,
          missingLocationCard, movieShowtimes, binding_seeMoreView, showtimesContainer,
          tvShowtimesHeader);
    }
    // Reached only through a break, with id holding the last id tried; for example,
    // R.id.showtimes_container if the container was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
