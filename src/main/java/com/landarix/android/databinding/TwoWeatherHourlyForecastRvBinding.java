/*
 * Binds the two_weather_hourly_forecast_rv layout, a LinearLayout root that holds containers, a
 * horizontal scroll view, detail row views, a no-data text view and an included header. The
 * inflate methods inflate the layout and call bind. bind finds every required child in a fixed
 * order. For the header it finds the included view and hands it to
 * TwoWeatherHourlyForecastHeaderBinding.bind, keeping the nested binding rather than a raw view.
 * Any missing view, at either level, ends binding with a NullPointerException that names the
 * missing ID.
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
import com.landarix.android.two.viewholder.weather.view.DetailsRowDoubleView;
import com.landarix.android.two.viewholder.weather.view.DetailsRowSingleView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoWeatherHourlyForecastRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout detailRowContainer;

  /**
   * This holds a binding, not a view; its views are reached through it, and its root is the view
   * found under R.id.header.
   */
  @NonNull
  public final TwoWeatherHourlyForecastHeaderBinding header;

  @NonNull
  public final LinearLayout hourTileContainer;

  @NonNull
  public final HorizontalScrollView hourTileHscrollView;

  @NonNull
  public final DetailsRowDoubleView rdvConditions;

  @NonNull
  public final DetailsRowDoubleView rdvPrecip;

  @NonNull
  public final DetailsRowDoubleView rdvSnow;

  @NonNull
  public final DetailsRowSingleView rsvAvgWind;

  @NonNull
  public final DetailsRowSingleView rsvDewPoint;

  @NonNull
  public final DetailsRowSingleView rsvHumidity;

  @NonNull
  public final DetailsRowSingleView rsvPressure;

  @NonNull
  public final DetailsRowSingleView rsvUvIndex;

  @NonNull
  public final HoundTextView tvNoDataHourlyForecast;

  private TwoWeatherHourlyForecastRvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout detailRowContainer, @NonNull TwoWeatherHourlyForecastHeaderBinding header,
      @NonNull LinearLayout hourTileContainer, @NonNull HorizontalScrollView hourTileHscrollView,
      @NonNull DetailsRowDoubleView rdvConditions, @NonNull DetailsRowDoubleView rdvPrecip,
      @NonNull DetailsRowDoubleView rdvSnow, @NonNull DetailsRowSingleView rsvAvgWind,
      @NonNull DetailsRowSingleView rsvDewPoint, @NonNull DetailsRowSingleView rsvHumidity,
      @NonNull DetailsRowSingleView rsvPressure, @NonNull DetailsRowSingleView rsvUvIndex,
      @NonNull HoundTextView tvNoDataHourlyForecast) {
    this.rootView = rootView;
    this.detailRowContainer = detailRowContainer;
    this.header = header;
    this.hourTileContainer = hourTileContainer;
    this.hourTileHscrollView = hourTileHscrollView;
    this.rdvConditions = rdvConditions;
    this.rdvPrecip = rdvPrecip;
    this.rdvSnow = rdvSnow;
    this.rsvAvgWind = rsvAvgWind;
    this.rsvDewPoint = rsvDewPoint;
    this.rsvHumidity = rsvHumidity;
    this.rsvPressure = rsvPressure;
    this.rsvUvIndex = rsvUvIndex;
    this.tvNoDataHourlyForecast = tvNoDataHourlyForecast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoWeatherHourlyForecastRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWeatherHourlyForecastRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As elsewhere, the parent supplies layout params only, and attaching is a separate addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.two_weather_hourly_forecast_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherHourlyForecastRvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a break reports the view being sought. If
      // detail_row_container is missing, the exception names it and no other lookup runs.
      id = R.id.detail_row_container;
      LinearLayout detailRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailRowContainer == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is found as a plain View, because its type only matters to the nested binding
      // that receives it next.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException if a header child is missing. That
      // error names the header's missing child, not R.id.header, and it leaves this block directly
      // without reaching the labelled break below.
      TwoWeatherHourlyForecastHeaderBinding headerBinding = TwoWeatherHourlyForecastHeaderBinding.bind(header);

      id = R.id.hour_tile_container;
      LinearLayout hourTileContainer = ViewBindings.findChildViewById(rootView, id);
      if (hourTileContainer == null) {
        break missingId;
      }

      id = R.id.hour_tile_hscroll_view;
      HorizontalScrollView hourTileHscrollView = ViewBindings.findChildViewById(rootView, id);
      if (hourTileHscrollView == null) {
        break missingId;
      }

      id = R.id.rdv_conditions;
      DetailsRowDoubleView rdvConditions = ViewBindings.findChildViewById(rootView, id);
      if (rdvConditions == null) {
        break missingId;
      }

      id = R.id.rdv_precip;
      DetailsRowDoubleView rdvPrecip = ViewBindings.findChildViewById(rootView, id);
      if (rdvPrecip == null) {
        break missingId;
      }

      id = R.id.rdv_snow;
      DetailsRowDoubleView rdvSnow = ViewBindings.findChildViewById(rootView, id);
      if (rdvSnow == null) {
        break missingId;
      }

      id = R.id.rsv_avg_wind;
      DetailsRowSingleView rsvAvgWind = ViewBindings.findChildViewById(rootView, id);
      if (rsvAvgWind == null) {
        break missingId;
      }

      id = R.id.rsv_dew_point;
      DetailsRowSingleView rsvDewPoint = ViewBindings.findChildViewById(rootView, id);
      if (rsvDewPoint == null) {
        break missingId;
      }

      id = R.id.rsv_humidity;
      DetailsRowSingleView rsvHumidity = ViewBindings.findChildViewById(rootView, id);
      if (rsvHumidity == null) {
        break missingId;
      }

      id = R.id.rsv_pressure;
      DetailsRowSingleView rsvPressure = ViewBindings.findChildViewById(rootView, id);
      if (rsvPressure == null) {
        break missingId;
      }

      id = R.id.rsv_uv_index;
      DetailsRowSingleView rsvUvIndex = ViewBindings.findChildViewById(rootView, id);
      if (rsvUvIndex == null) {
        break missingId;
      }

      id = R.id.tv_no_data_hourly_forecast;
      HoundTextView tvNoDataHourlyForecast = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataHourlyForecast == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups have succeeded. The cast requires a LinearLayout root
      // and throws ClassCastException otherwise.
      return new TwoWeatherHourlyForecastRvBinding((LinearLayout) rootView, detailRowContainer,
          headerBinding, hourTileContainer, hourTileHscrollView, rdvConditions, rdvPrecip, rdvSnow,
          rsvAvgWind, rsvDewPoint, rsvHumidity, rsvPressure, rsvUvIndex, tvNoDataHourlyForecast);
    }
    // This is reached only by a break, so id is the first of this layout's own IDs that was not
    // found, turned into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
