/*
 * Wraps the daily forecast row layout so callers reach its day tile container and nested header
 * binding through typed fields instead of repeated view lookups. Either inflate overload builds
 * the view tree and hands its root to bind. bind finds the two required children and has the
 * header's own binding class bind that child's views. It stores the root twice: as the private
 * rootView and as the public weatherDailyForecast.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.viewholder.weather.view.WeatherDailyForecast;

public final class TwoWeatherDailyForecastRvBinding implements ViewBinding {
  @NonNull
  private final WeatherDailyForecast rootView;

  @NonNull
  public final LinearLayout dayTileContainer;

  @NonNull
  public final TwoWeatherDailyForecastHeaderBinding twoWeatherDailyForecastHeader;

  /**
   * Same object as rootView; bind fills both from the same root view.
   */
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
    // The parent is passed only so the root's layout attributes become layout params. Attaching is
    // left to addView below because inflate with attachToRoot true would return the parent, not
    // the new root that bind needs.
    View root = inflater.inflate(R.layout.two_weather_daily_forecast_rv, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherDailyForecastRvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.day_tile_container;
      LinearLayout dayTileContainer = ViewBindings.findChildViewById(rootView, id);
      if (dayTileContainer == null) {
        break missingId;
      }

      id = R.id.two_weather_daily_forecast_header;
      // TwoWeatherDailyForecastHeaderBinding.bind then checks this view's own children and may
      // throw for one of them.
      View twoWeatherDailyForecastHeader = ViewBindings.findChildViewById(rootView, id);
      if (twoWeatherDailyForecastHeader == null) {
        break missingId;
      }
      TwoWeatherDailyForecastHeaderBinding binding_twoWeatherDailyForecastHeader = TwoWeatherDailyForecastHeaderBinding.bind(twoWeatherDailyForecastHeader);

      WeatherDailyForecast weatherDailyForecast = (WeatherDailyForecast) rootView;

      return new TwoWeatherDailyForecastRvBinding((WeatherDailyForecast) rootView, dayTileContainer,
          binding_twoWeatherDailyForecastHeader, weatherDailyForecast);
    }
    // getResourceName gives the full package:type/entry name, so the message shows which id was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
