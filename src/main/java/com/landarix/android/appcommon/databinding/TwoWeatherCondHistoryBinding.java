/*
 * Binds a layout rooted in a ConstraintLayout to the three HoundTextViews it holds under the ids
 * tv_date, tv_location and tv_temperature_high_low. inflate loads the layout and hands its root to
 * bind, and bind can also be called on a root inflated elsewhere. The fields are fixed once built,
 * and a missing child stops binding with an exception naming it.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoWeatherCondHistoryBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HoundTextView tvDate;

  @NonNull
  public final HoundTextView tvLocation;

  @NonNull
  public final HoundTextView tvTemperatureHighLow;

  private TwoWeatherCondHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull HoundTextView tvDate, @NonNull HoundTextView tvLocation,
      @NonNull HoundTextView tvTemperatureHighLow) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvTemperatureHighLow = tvTemperatureHighLow;
  }

  /**
   * Returns the ConstraintLayout root typed as View; getRoot_2 gives the same object without
   * widening.
   */
  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoWeatherCondHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWeatherCondHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the layout root; addView then attaches it only on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.two_weather_cond_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherCondHistoryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // With three lookups in order, a layout lacking only tv_location fails on the second step and
    // reports tv_location, even if tv_temperature_high_low is missing too.
    missingId: {
      id = R.id.tv_date;
      HoundTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_location;
      HoundTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_temperature_high_low;
      HoundTextView tvTemperatureHighLow = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureHighLow == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException instead of the missing-view error.
      return new TwoWeatherCondHistoryBinding((ConstraintLayout) rootView, tvDate, tvLocation,
          tvTemperatureHighLow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
