/*
 * Binds a forecast layout whose root is a WeatherCurrentExpHourlyForecast to four children. Those
 * are two HoundTextViews, a HorizontalScrollView and a LinearLayout container. inflate loads the
 * layout without attaching it, optionally adds it to the parent, then calls bind. bind resolves
 * each child by id in a fixed order and either builds the binding from all four or throws for the
 * first one missing. Nothing changes after construction, so every field keeps pointing at the view
 * found at bind time.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.viewholder.weather.view.WeatherCurrentExpHourlyForecast;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoWeatherCurrentDayForecastBinding {
  @NonNull
  private final WeatherCurrentExpHourlyForecast rootView;

  @NonNull
  public final HoundTextView tvNextDays;

  @NonNull
  public final HoundTextView tvNoDataCurrentDayForecast;

  /**
   * Scroll view and the LinearLayout below are separate lookups; the binding does not check that
   * one sits inside the other.
   */
  @NonNull
  public final HorizontalScrollView vDayForecastScrollContainer;

  @NonNull
  public final LinearLayout vHourlyForecastContainer;

  private TwoWeatherCurrentDayForecastBinding(
      @NonNull WeatherCurrentExpHourlyForecast rootView, @NonNull HoundTextView tvNextDays,
      @NonNull HoundTextView tvNoDataCurrentDayForecast,
      @NonNull HorizontalScrollView vDayForecastScrollContainer,
      @NonNull LinearLayout vHourlyForecastContainer) {
    this.rootView = rootView;
    this.tvNextDays = tvNextDays;
    this.tvNoDataCurrentDayForecast = tvNoDataCurrentDayForecast;
    this.vDayForecastScrollContainer = vDayForecastScrollContainer;
    this.vHourlyForecastContainer = vHourlyForecastContainer;
  }

  /**
   * Same root object as getRoot_2, returned as a plain View.
   */
  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public WeatherCurrentExpHourlyForecast getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoWeatherCurrentDayForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWeatherCurrentDayForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, so bind
    // searches the right tree. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.two_weather_current_day_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherCurrentDayForecastBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // Order is tv_next_days, tv_no_data_current_day_forecast, v_day_forecast_scroll_container and
    // then v_hourly_forecast_container. If only the last is absent, three lookups succeed before
    // the break, and id names v_hourly_forecast_container.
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

      // The root must be a WeatherCurrentExpHourlyForecast; that is checked only here, after every
      // lookup, and a mismatch throws ClassCastException.
      return new TwoWeatherCurrentDayForecastBinding((WeatherCurrentExpHourlyForecast) rootView,
          tvNextDays, tvNoDataCurrentDayForecast, vDayForecastScrollContainer,
          vHourlyForecastContainer);
    }
    // The message carries the resource name for id, not the raw int, so the failing view can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
