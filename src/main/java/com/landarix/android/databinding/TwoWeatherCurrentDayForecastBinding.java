/*
 * Gives typed access to the views of the two_weather_current_day_forecast layout, whose root is a
 * WeatherCurrentExpHourlyForecast. Both inflate overloads inflate the layout without attaching it,
 * may add it to a parent, and pass the root to bind. bind finds four required children by id in a
 * fixed order and throws on the first one absent, so every public field of an instance is
 * non-null.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.weather.view.WeatherCurrentExpHourlyForecast;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoWeatherCurrentDayForecastBinding implements ViewBinding {
  @NonNull
  private final WeatherCurrentExpHourlyForecast rootView;

  @NonNull
  public final HoundTextView tvNextDays;

  @NonNull
  public final HoundTextView tvNoDataCurrentDayForecast;

  @NonNull
  public final HorizontalScrollView vDayForecastScrollContainer;

  @NonNull
  public final LinearLayout vHourlyForecastContainer;

  /**
   * Private, so bind is the only way to get an instance, and each argument has already passed its
   * null check.
   */
  private TwoWeatherCurrentDayForecastBinding(@NonNull WeatherCurrentExpHourlyForecast rootView,
      @NonNull HoundTextView tvNextDays, @NonNull HoundTextView tvNoDataCurrentDayForecast,
      @NonNull HorizontalScrollView vDayForecastScrollContainer,
      @NonNull LinearLayout vHourlyForecastContainer) {
    this.rootView = rootView;
    this.tvNextDays = tvNextDays;
    this.tvNoDataCurrentDayForecast = tvNoDataCurrentDayForecast;
    this.vDayForecastScrollContainer = vDayForecastScrollContainer;
    this.vHourlyForecastContainer = vHourlyForecastContainer;
  }

  @Override
  @NonNull
  public WeatherCurrentExpHourlyForecast getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoWeatherCurrentDayForecastBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_* attributes are not applied until the caller adds it with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWeatherCurrentDayForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself and not the
    // parent; the parent only supplies layout params. Passing true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.two_weather_current_day_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherCurrentDayForecastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.tv_next_days;
      HoundTextView tvNextDays = ViewBindings.findChildViewById(rootView, id);
      if (tvNextDays == null) {
        break missingId;
      }

      id = R.id.tv_no_data_current_day_forecast;
      HoundTextView tvNoDataCurrentDayForecast = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataCurrentDayForecast == null) {
        break missingId;
      }

      id = R.id.v_day_forecast_scroll_container;
      HorizontalScrollView vDayForecastScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (vDayForecastScrollContainer == null) {
        break missingId;
      }

      id = R.id.v_hourly_forecast_container;
      LinearLayout vHourlyForecastContainer = ViewBindings.findChildViewById(rootView, id);
      if (vHourlyForecastContainer == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed; a root that is not a
      // WeatherCurrentExpHourlyForecast fails here with ClassCastException.
      return new TwoWeatherCurrentDayForecastBinding((WeatherCurrentExpHourlyForecast) rootView,
          tvNextDays, tvNoDataCurrentDayForecast, vDayForecastScrollContainer,
          vHourlyForecastContainer);
    }
    // id holds the last id tried. If tv_next_days is found but tv_no_data_current_day_forecast is
    // not, the message names the second id and the last two are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
