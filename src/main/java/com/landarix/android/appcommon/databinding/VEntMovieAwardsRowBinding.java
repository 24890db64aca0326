/*
 * Binds the RelativeLayout root of the v_ent_movie_awards_row layout to four children: a details
 * container and three text views. bind looks them up in a fixed order: award_details_container,
 * tv_award_details, tv_award_status, then tv_award_subtitle. It leaves the labelled block at the
 * first one missing, and the exception message names the id held at that point.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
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
    // Passing false makes inflate return the row's root for bind to cast, and parent still
    // supplies layout params. Attaching with true is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.v_ent_movie_awards_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VEntMovieAwardsRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before each lookup, so it always names the lookup that just ran. On a
      // break, that is the missing view.
      id = R.id.award_details_container;
      LinearLayout awardDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (awardDetailsContainer == null) {
        break missingId;
      }

      id = R.id.tv_award_details;
      HoundTextView tvAwardDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardDetails == null) {
        break missingId;
      }

      // Example: if the first two views are found but tv_award_status is not, id is
      // R.id.tv_award_status at the break. tv_award_subtitle is never looked up, and the message
      // names tv_award_status.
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

      // This point is reached only when all four lookups returned non-null views. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new VEntMovieAwardsRowBinding((RelativeLayout) rootView, awardDetailsContainer,
          tvAwardDetails, tvAwardStatus, tvAwardSubtitle);
    }
    // getResourceName converts the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
