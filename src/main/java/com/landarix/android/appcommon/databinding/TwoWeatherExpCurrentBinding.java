/*
 * Binds the expanded current-weather layout, whose root is a WeatherCurrentExp, to five nested
 * section bindings: celestial data, misc details, day forecast, header and hourly. inflate builds
 * the tree and passes the root to bind. bind casts the root first, then finds each section child
 * by id in a fixed order and binds it with that section's own binding class before looking up the
 * next. The first absent section stops the chain with a NullPointerException naming its id. A
 * nested bind can also throw for a child missing inside its section.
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
import com.landarix.android.two.viewholder.weather.view.WeatherCurrentExp;

public final class TwoWeatherExpCurrentBinding implements ViewBinding {
  @NonNull
  private final WeatherCurrentExp rootView;

  /**
   * Same object as rootView, taken from the cast at the start of bind.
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
    // Passing the parent lets the root's layout attributes become layout params, while attaching
    // stays with addView so the returned view is the new root rather than the parent.
    View root = inflater.inflate(R.layout.two_weather_exp_current, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherExpCurrentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // even when every section child is present.
      WeatherCurrentExp currentWeatherExpanded = (WeatherCurrentExp) rootView;

      id = R.id.weather_celestial_data;
      View weatherCelestialData = ViewBindings.findChildViewById(rootView, id);
      if (weatherCelestialData == null) {
        break missingId;
      }
      // Each section is bound as soon as it is found, so a missing view inside the celestial
      // section throws before the remaining sections are looked up.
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
      // Example: if weather_details and weather_hourly were both absent, bind breaks at
      // weather_details and the message names only that id, since the checks run in the order
      // written.
      View weatherHourly = ViewBindings.findChildViewById(rootView, id);
      if (weatherHourly == null) {
        break missingId;
      }
      TwoWeatherCurrentHourlyBinding binding_weatherHourly = TwoWeatherCurrentHourlyBinding.bind(weatherHourly);

      return new TwoWeatherExpCurrentBinding((WeatherCurrentExp) rootView, currentWeatherExpanded,
          binding_weatherCelestialData, binding_weatherDetails, binding_weatherForecast,
          binding_weatherHeader, binding_weatherHourly);
    }
    // The resource name, not the bare integer id, goes into the message so the failing layout
    // entry can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
