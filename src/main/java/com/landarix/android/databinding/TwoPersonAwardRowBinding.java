/*
 * Inflates or binds the two_person_award_row layout and holds its LinearLayout root plus two
 * HoundTextViews for award details and status. bind takes the root itself as
 * awardDetailsContainer, so rootView and awardDetailsContainer are the same object. Only the two
 * text views are looked up by ID, and bind throws with the name of the first one missing.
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
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoPersonAwardRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout awardDetailsContainer;

  @NonNull
  public final HoundTextView tvAwardDetails;

  @NonNull
  public final HoundTextView tvAwardStatus;

  private TwoPersonAwardRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout awardDetailsContainer, @NonNull HoundTextView tvAwardDetails,
      @NonNull HoundTextView tvAwardStatus) {
    this.rootView = rootView;
    this.awardDetailsContainer = awardDetailsContainer;
    this.tvAwardDetails = tvAwardDetails;
    this.tvAwardStatus = tvAwardStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoPersonAwardRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoPersonAwardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so bind receives the row itself; it is added to parent
    // afterwards only when attachToParent is set.
    View root = inflater.inflate(R.layout.two_person_award_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoPersonAwardRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed because the container is the root view. This cast runs before any id
      // is assigned, so a root of the wrong type fails with ClassCastException rather than the
      // missing-view message.
      LinearLayout awardDetailsContainer = (LinearLayout) rootView;

      // Details is checked before status, so when both are absent only tv_award_details appears in
      // the message.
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

      return new TwoPersonAwardRowBinding((LinearLayout) rootView, awardDetailsContainer,
          tvAwardDetails, tvAwardStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
