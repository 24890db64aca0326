/*
 * Binds the expanded daily forecast layout, whose root is itself a WeatherDailyForecastExp, and
 * exposes its date and location texts. bind finds the two text views, then casts the root and
 * stores it both as rootView and as weatherDailyForecastExp, so both fields refer to one object.
 * inflate builds the tree from its layout and passes the new root to bind.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.weather.view.WeatherDailyForecastExp;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoWeatherDailyForecastExpBinding implements ViewBinding {
  @NonNull
  private final WeatherDailyForecastExp rootView;

  @NonNull
  public final HoundTextView tvDate;

  @NonNull
  public final HoundTextView tvLocation;

  /**
   * The same object as rootView, exposed under the layout root's own name and typed as the custom
   * view.
   */
  @NonNull
  public final WeatherDailyForecastExp weatherDailyForecastExp;

  private TwoWeatherDailyForecastExpBinding(@NonNull WeatherDailyForecastExp rootView,
      @NonNull HoundTextView tvDate, @NonNull HoundTextView tvLocation,
      @NonNull WeatherDailyForecastExp weatherDailyForecastExp) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.weatherDailyForecastExp = weatherDailyForecastExp;
  }

  @Override
  @NonNull
  public WeatherDailyForecastExp getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoWeatherDailyForecastExpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWeatherDailyForecastExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get parent-based layout params,
    // while the caller still chooses whether it is added.
    View root = inflater.inflate(R.layout.two_weather_daily_forecast_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherDailyForecastExpBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Only two children are checked; the root needs no lookup, because bind already holds it.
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

      // A root that is not a WeatherDailyForecastExp throws ClassCastException here, once both
      // text lookups have succeeded.
      WeatherDailyForecastExp weatherDailyForecastExp = (WeatherDailyForecastExp) rootView;

      return new TwoWeatherDailyForecastExpBinding((WeatherDailyForecastExp) rootView, tvDate,
          tvLocation, weatherDailyForecastExp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
