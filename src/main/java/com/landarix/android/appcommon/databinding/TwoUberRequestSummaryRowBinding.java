/*
 * Binds a request summary row whose root is a LinearLayout. It exposes one product ImageView and
 * five HoundTextViews for capacity, dropoff location, ETA, fare and pickup location. inflate
 * builds the views from two_uber_request_summary_row and hands the root to bind. bind looks up
 * each child by id and constructs the binding only once all six are present. Callers read and
 * update the row through the final fields, and getRoot supplies the view to insert into a parent.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoUberRequestSummaryRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProductIcon;

  @NonNull
  public final HoundTextView tvCapacity;

  @NonNull
  public final HoundTextView tvDropoffLocation;

  @NonNull
  public final HoundTextView tvEta;

  @NonNull
  public final HoundTextView tvFare;

  @NonNull
  public final HoundTextView tvPickupLocation;

  private TwoUberRequestSummaryRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProductIcon, @NonNull HoundTextView tvCapacity,
      @NonNull HoundTextView tvDropoffLocation, @NonNull HoundTextView tvEta,
      @NonNull HoundTextView tvFare, @NonNull HoundTextView tvPickupLocation) {
    this.rootView = rootView;
    this.ivProductIcon = ivProductIcon;
    this.tvCapacity = tvCapacity;
    this.tvDropoffLocation = tvDropoffLocation;
    this.tvEta = tvEta;
    this.tvFare = tvFare;
    this.tvPickupLocation = tvPickupLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoUberRequestSummaryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoUberRequestSummaryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays separate from inflation, so the returned root is always the inflated row. A
    // true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.two_uber_request_summary_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoUberRequestSummaryRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Children are resolved in alphabetical id order, starting with iv_product_icon and ending
    // with tv_pickup_location, and the first null ends the search. For example, if only tv_eta and
    // tv_fare are missing, id stays R.id.tv_eta and the fare is never looked up.
    missingId: {
      id = R.id.iv_product_icon;
      ImageView ivProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProductIcon == null) {
        break missingId;
      }

      id = R.id.tv_capacity;
      HoundTextView tvCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacity == null) {
        break missingId;
      }

      id = R.id.tv_dropoff_location;
      HoundTextView tvDropoffLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDropoffLocation == null) {
        break missingId;
      }

      id = R.id.tv_eta;
      HoundTextView tvEta = ViewBindings.findChildViewById(rootView, id);
      if (tvEta == null) {
        break missingId;
      }

      id = R.id.tv_fare;
      HoundTextView tvFare = ViewBindings.findChildViewById(rootView, id);
      if (tvFare == null) {
        break missingId;
      }

      id = R.id.tv_pickup_location;
      HoundTextView tvPickupLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupLocation == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all six
      // lookups have succeeded.
      return new TwoUberRequestSummaryRowBinding((LinearLayout) rootView, ivProductIcon,
          tvCapacity, tvDropoffLocation, tvEta, tvFare, tvPickupLocation);
    }
    // id is the one lookup that failed, and its resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
