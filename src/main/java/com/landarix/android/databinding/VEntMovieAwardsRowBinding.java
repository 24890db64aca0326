/*
 * Binds the v_ent_movie_awards_row layout, a RelativeLayout root whose four children are exposed
 * as typed fields: one LinearLayout container and three text views. Both inflate overloads end in
 * bind, which resolves the four ids one after another and builds the binding only when all are
 * present. The id variable tracks the lookup in progress, so the exception on failure names the
 * first id not found.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class VEntMovieAwardsRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout awardDetailsContainer;

  @NonNull
  public final HoundTextView tvAwardDetails;

  @NonNull
  public final HoundTextView tvAwardStatus;

  @NonNull
  public final HoundTextView tvAwardSubtitle;

  private VEntMovieAwardsRowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout awardDetailsContainer, @NonNull HoundTextView tvAwardDetails,
      @NonNull HoundTextView tvAwardStatus, @NonNull HoundTextView tvAwardSubtitle) {
    this.rootView = rootView;
    this.awardDetailsContainer = awardDetailsContainer;
    this.tvAwardDetails = tvAwardDetails;
    this.tvAwardStatus = tvAwardStatus;
    this.tvAwardSubtitle = tvAwardSubtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VEntMovieAwardsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VEntMovieAwardsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the row root instead of the parent, so bind casts the right view.
    // Attaching is done afterward by addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.v_ent_movie_awards_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VEntMovieAwardsRowBinding bind(@NonNull View rootView) {
    // Leaves the block when a required child view is missing.
    int id;
    missingId: {
      id = R.id.award_details_container;
      LinearLayout awardDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (awardDetailsContainer == null) {
        break missingId;
      }

      // Lookups run container first, then details, status and subtitle. For example, with
      // tv_award_status and tv_award_subtitle both absent, the block is left at tv_award_status
      // and that id is reported.
      id = R.id.tv_award_details;
      HoundTextView tvAwardDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardDetails == null) {
        break missingId;
      }

      id = R.id.tv_award_status;
      HoundTextView tvAwardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardStatus == null) {
        break missingId;
      }

      id = R.id.tv_award_subtitle;
      HoundTextView tvAwardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardSubtitle == null) {
        break missingId;
      }

      // Only the root is cast here. Each child was already cast to its declared type at its
      // assignment, so a child of the wrong class throws a ClassCastException there.
      return new VEntMovieAwardsRowBinding((RelativeLayout) rootView, awardDetailsContainer,
          tvAwardDetails, tvAwardStatus, tvAwardSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
