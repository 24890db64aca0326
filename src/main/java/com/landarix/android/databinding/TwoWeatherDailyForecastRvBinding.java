/*
 * Binds the daily forecast layout whose root is a WeatherDailyForecast, exposing the day tile
 * container and the header. bind first finds day_tile_container, then finds the header view and
 * binds it through TwoWeatherDailyForecastHeaderBinding, so the header's own tv_date and
 * tv_location must also exist. The root is cast last and stored both in rootView and in
 * weatherDailyForecast.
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
import com.landarix.android.two.viewholder.weather.view.WeatherDailyForecast;

public final class TwoWeatherDailyForecastRvBinding implements ViewBinding {
  @NonNull
  private final WeatherDailyForecast rootView;

  @NonNull
  public final LinearLayout dayTileContainer;

  /**
   * A nested binding rather than a view; the header's LinearLayout is reached through its
   * getRoot().
   */
  @NonNull
  public final TwoWeatherDailyForecastHeaderBinding twoWeatherDailyForecastHeader;

  @NonNull
  public final WeatherDailyForecast weatherDailyForecast;

  private TwoWeatherDailyForecastRvBinding(@NonNull WeatherDailyForecast rootView,
      @NonNull LinearLayout dayTileContainer,
      @NonNull TwoWeatherDailyForecastHeaderBinding twoWeatherDailyForecastHeader,
      @NonNull WeatherDailyForecast weatherDailyForecast) {
    this.rootView = rootView;
    this.dayTileContainer = dayTileContainer;
    this.twoWeatherDailyForecastHeader = twoWeatherDailyForecastHeader;
    this.weatherDailyForecast = weatherDailyForecast;
  }

  @Override
  @NonNull
  public WeatherDailyForecast getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoWeatherDailyForecastRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWeatherDailyForecastRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_weather_daily_forecast_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherDailyForecastRvBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.day_tile_container;
      LinearLayout dayTileContainer = ViewBindings.findChildViewById(rootView, id);
      if (dayTileContainer == null) {
        break missingId;
      }

      id = R.id.two_weather_daily_forecast_header;
      // Fetched as a plain View, because the header binding's own bind casts it to LinearLayout
      // and checks its children.
      View twoWeatherDailyForecastHeader = ViewBindings.findChildViewById(rootView, id);
      if (twoWeatherDailyForecastHeader == null) {
        break missingId;
      }
      // A failure inside the nested bind throws from there and names the header's missing child,
      // for example tv_location, without reaching this method's own error path.
      TwoWeatherDailyForecastHeaderBinding binding_twoWeatherDailyForecastHeader = TwoWeatherDailyForecastHeaderBinding.bind(twoWeatherDailyForecastHeader);

      // Same object as rootView; a root of another class throws ClassCastException here, after the
      // container and header have been bound.
      WeatherDailyForecast weatherDailyForecast = (WeatherDailyForecast) rootView;

      return new TwoWeatherDailyForecastRvBinding((WeatherDailyForecast) rootView, dayTileContainer,
          binding_twoWeatherDailyForecastHeader, weatherDailyForecast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
