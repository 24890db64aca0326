/*
 * Wraps the two_radio_station_listing_cond_vh layout, whose LinearLayout root is itself the bound
 * listingContainer. bind performs no lookup: it casts the root, so getRoot() and listingContainer
 * refer to the same view.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;

public final class TwoRadioStationListingCondVhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listingContainer;

  private TwoRadioStationListingCondVhBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listingContainer) {
    this.rootView = rootView;
    this.listingContainer = listingContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoRadioStationListingCondVhBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoRadioStationListingCondVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.two_radio_station_listing_cond_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoRadioStationListingCondVhBinding bind(@NonNull View rootView) {
    // A null root would pass the cast unchanged, so it is rejected here with the argument's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root element of the layout to be a LinearLayout.
    LinearLayout listingContainer = (LinearLayout) rootView;

    return new TwoRadioStationListingCondVhBinding((LinearLayout) rootView, listingContainer);
  }
}
