/*
 * Binds an award row whose root LinearLayout doubles as its details container and holds two text
 * views. bind casts the root first, then looks up the two texts in order. It builds the binding
 * only when both texts are found, and inflate creates the row and delegates to bind.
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
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoPersonAwardRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so layout changes made through either field affect the
   * same view.
   */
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
    View root = inflater.inflate(R.layout.two_person_award_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoPersonAwardRowBinding bind(@NonNull View rootView) {
    int id;
    // The root cast inside this block runs before any id is assigned. A root that is not a
    // LinearLayout therefore throws ClassCastException instead of the missing-view exception
    // below.
    missingId: {
      // The root layout itself is the award details container.
      LinearLayout awardDetailsContainer = (LinearLayout) rootView;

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
    // id names whichever of the two text views was not found first. If tv_award_details is absent,
    // tv_award_status is never searched and so is not reported even if it is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
