/*
 * Binds the daily forecast header, a LinearLayout holding date and location texts. Besides its own
 * inflate path, its bind is called by TwoWeatherDailyForecastRvBinding on the header view found
 * inside that layout, so the same checks apply there. A missing tv_date is reported before
 * tv_location.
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

public final class TwoWeatherDailyForecastHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView tvDate;

  @NonNull
  public final HoundTextView tvLocation;

  private TwoWeatherDailyForecastHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull HoundTextView tvDate, @NonNull HoundTextView tvLocation) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoWeatherDailyForecastHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWeatherDailyForecastHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attaching is left to the caller's flag.
    View root = inflater.inflate(R.layout.two_weather_daily_forecast_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherDailyForecastHeaderBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // tv_date is looked up first, so if both texts are absent the error names tv_date.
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

      // The header root must be a LinearLayout; otherwise this cast throws ClassCastException
      // instead of the missing-view error.
      return new TwoWeatherDailyForecastHeaderBinding((LinearLayout) rootView, tvDate, tvLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
