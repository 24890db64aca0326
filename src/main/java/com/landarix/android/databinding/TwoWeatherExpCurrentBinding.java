/*
 * Binds the expanded current-weather layout, whose root is a WeatherCurrentExp holding five
 * sections: header, hourly strip, day forecast, misc details, and sun and moon data. bind casts
 * the root first. Then, for each section, it finds the container view and passes it to that
 * section's own binding class, so one call yields the whole tree of bindings. Sections are checked
 * in the order celestial data, details, forecast, header, hourly, and the first missing container
 * is the one named in the error.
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
import com.landarix.android.two.viewholder.weather.view.WeatherCurrentExp;

public final class TwoWeatherExpCurrentBinding implements ViewBinding {
  @NonNull
  private final WeatherCurrentExp rootView;

  /**
   * The same object as rootView, exposed under the layout root's own name and typed as the custom
   * view.
   */
  @NonNull
  public final WeatherCurrentExp currentWeatherExpanded;

  @NonNull
  public final TwoWeatherCurrentSunAndMoonBinding weatherCelestialData;

  @NonNull
  public final TwoWeatherCurrentMiscDetailsBinding weatherDetails;

  @NonNull
  public final TwoWeatherCurrentDayForecastBinding weatherForecast;

  @NonNull
  public final TwoWeatherExpCurrentHeaderBinding weatherHeader;

  @NonNull
  public final TwoWeatherCurrentHourlyBinding weatherHourly;

  private TwoWeatherExpCurrentBinding(@NonNull WeatherCurrentExp rootView,
      @NonNull WeatherCurrentExp currentWeatherExpanded,
      @NonNull TwoWeatherCurrentSunAndMoonBinding weatherCelestialData,
      @NonNull TwoWeatherCurrentMiscDetailsBinding weatherDetails,
      @NonNull TwoWeatherCurrentDayForecastBinding weatherForecast,
      @NonNull TwoWeatherExpCurrentHeaderBinding weatherHeader,
      @NonNull TwoWeatherCurrentHourlyBinding weatherHourly) {
    this.rootView = rootView;
    this.currentWeatherExpanded = currentWeatherExpanded;
    this.weatherCelestialData = weatherCelestialData;
    this.weatherDetails = weatherDetails;
    this.weatherForecast = weatherForecast;
    this.weatherHeader = weatherHeader;
    this.weatherHourly = weatherHourly;
  }

  @Override
  @NonNull
  public WeatherCurrentExp getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoWeatherExpCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWeatherExpCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root takes layout params from parent when one is given, and is added to it only if
    // attachToParent is set.
    View root = inflater.inflate(R.layout.two_weather_exp_current, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherExpCurrentBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong class throws ClassCastException
      // even when every section is present.
      WeatherCurrentExp currentWeatherExpanded = (WeatherCurrentExp) rootView;

      id = R.id.weather_celestial_data;
      // Each section container is fetched as a plain View; the nested bind decides its type and
      // which children it requires.
      View weatherCelestialData = ViewBindings.findChildViewById(rootView, id);
      if (weatherCelestialData == null) {
        break missingId;
      }
      // This nested bind runs before the next section is looked up, so whatever it throws for its
      // own children comes ahead of this method's checks on later sections.
      TwoWeatherCurrentSunAndMoonBinding binding_weatherCelestialData = TwoWeatherCurrentSunAndMoonBinding.bind(weatherCelestialData);

      id = R.id.weather_details;
      View weatherDetails = ViewBindings.findChildViewById(rootView, id);
      if (weatherDetails == null) {
        break missingId;
      }
      TwoWeatherCurrentMiscDetailsBinding binding_weatherDetails = TwoWeatherCurrentMiscDetailsBinding.bind(weatherDetails);

      id = R.id.weather_forecast;
      View weatherForecast = ViewBindings.findChildViewById(rootView, id);
      if (weatherForecast == null) {
        break missingId;
      }
      TwoWeatherCurrentDayForecastBinding binding_weatherForecast = TwoWeatherCurrentDayForecastBinding.bind(weatherForecast);

      id = R.id.weather_header;
      View weatherHeader = ViewBindings.findChildViewById(rootView, id);
      if (weatherHeader == null) {
        break missingId;
      }
      TwoWeatherExpCurrentHeaderBinding binding_weatherHeader = TwoWeatherExpCurrentHeaderBinding.bind(weatherHeader);

      id = R.id.weather_hourly;
      View weatherHourly = ViewBindings.findChildViewById(rootView, id);
      if (weatherHourly == null) {
        break missingId;
      }
      TwoWeatherCurrentHourlyBinding binding_weatherHourly = TwoWeatherCurrentHourlyBinding.bind(weatherHourly);

      // rootView and currentWeatherExpanded are passed as the same object.
      return new TwoWeatherExpCurrentBinding((WeatherCurrentExp) rootView, currentWeatherExpanded,
          binding_weatherCelestialData, binding_weatherDetails, binding_weatherForecast,
          binding_weatherHeader, binding_weatherHourly);
    }
    // Reached only when a section container is absent: if both weather_forecast and weather_hourly
    // are missing, id still holds weather_forecast when the block breaks, so that is the name
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
