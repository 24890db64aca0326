/*
 * Binds the two_weather_cond_history layout, which has a ConstraintLayout root with tv_date,
 * tv_location and tv_temperature_high_low text views. inflate creates the root unattached and
 * optionally adds it to parent before calling bind. bind finds the three children by id and either
 * returns the holder or throws an exception naming the first missing one.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

/**
 * A view binding class for the two_weather_cond_history layout.
 */
@SuppressWarnings({
    "unused",
    "RedundantCast",
    "RedundantSuppression",
})
public final class TwoWeatherCondHistoryBinding implements ViewBinding {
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoWeatherCondHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from one and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWeatherCondHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_weather_cond_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherCondHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tv_date, tv_location, then tv_temperature_high_low. id holds the one just tried,
    // so a break leaves it on the missing view.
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

      // The root is cast to ConstraintLayout only after all three children are found; a root of
      // another type throws ClassCastException.
      return new TwoWeatherCondHistoryBinding((ConstraintLayout) rootView, tvDate, tvLocation,
          tvTemperatureHighLow);
    }
    // getResourceName converts the id into a readable resource name for the NullPointerException
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
