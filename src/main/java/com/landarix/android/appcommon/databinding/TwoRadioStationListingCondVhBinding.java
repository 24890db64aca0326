/*
 * Binds a layout whose sole view is a LinearLayout used both as the root and as listingContainer,
 * so both fields point to one object. bind checks the view for null and casts it, with no lookup
 * of children. inflate creates the view, attaches it to the parent only when asked, and delegates
 * to bind.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoRadioStationListingCondVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_radio_station_listing_cond_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoRadioStationListingCondVhBinding bind(@NonNull View rootView) {
    // Without this check null would pass the cast and be stored in both @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any LinearLayout or subclass passes; no child views are required, so an empty container
    // binds too.
    LinearLayout listingContainer = (LinearLayout) rootView;

    return new TwoRadioStationListingCondVhBinding((LinearLayout) rootView, listingContainer);
  }
}
