/*
 * Binds the expanded daily forecast layout, whose root is itself a WeatherDailyForecastExp and
 * holds date and location text views. inflate creates that root without attaching it unless asked,
 * then calls bind. bind finds the two text views by id and puts the root in two places: the
 * private rootView used by getRoot, and the public weatherDailyForecastExp field. A missing text
 * view is reported by name through a NullPointerException.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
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
   * This is the same object as getRoot's result, exposed as a public field so callers can reach
   * the root through the same field style as the child views.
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
    // With attachToRoot false the call returns the WeatherDailyForecastExp root itself, which bind
    // then casts. Attaching needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.two_weather_daily_forecast_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherDailyForecastExpBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Only two lookups can fail. If tv_date is found but tv_location is not, id keeps
    // R.id.tv_location for the error.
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

      // The root is taken by cast and not looked up by id, because findChildViewById only searches
      // the root's children and would not return the root itself.
      WeatherDailyForecastExp weatherDailyForecastExp = (WeatherDailyForecastExp) rootView;

      // Both constructor arguments come from the same cast, so the root must be a
      // WeatherDailyForecastExp or a ClassCastException is thrown.
      return new TwoWeatherDailyForecastExpBinding((WeatherDailyForecastExp) rootView, tvDate,
          tvLocation, weatherDailyForecastExp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
