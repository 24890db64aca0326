/*
 * Holds typed references to the views of the two_weather_hourly_forecast_rv layout, whose root
 * must be a LinearLayout. Either inflate overload turns the layout resource into a view tree and
 * hands it to bind. bind looks up thirteen child ids in a fixed order and binds the nested header
 * layout through its own binding class. Only when every id is found does it call the private
 * constructor, so a binding never holds a null field. The first absent id stops the lookups and
 * raises an exception that names it.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.viewholder.weather.view.DetailsRowDoubleView;
import com.landarix.android.two.viewholder.weather.view.DetailsRowSingleView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoWeatherHourlyForecastRvBinding implements ViewBinding {
  /**
   * The layout's root, kept private and reached only through getRoot as the ViewBinding contract
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout detailRowContainer;

  /**
   * This is not a view but the binding of the included header layout, built by that class's own
   * bind so the header's children are checked too.
   */
  @NonNull
  public final TwoWeatherHourlyForecastHeaderBinding header;

  @NonNull
  public final LinearLayout hourTileContainer;

  @NonNull
  public final HorizontalScrollView hourTileHscrollView;

  /**
   * The rows below are of two custom classes; a view found under one of these ids must be of the
   * declared class, or the assignment in bind throws ClassCastException instead of the
   * missing-view error.
   */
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

  /**
   * Private so that bind is the only caller, which guarantees every argument was already checked
   * for null.
   */
  private TwoWeatherHourlyForecastRvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout detailRowContainer,
      @NonNull TwoWeatherHourlyForecastHeaderBinding header,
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
    // With no parent, the root gets no layout params from a container and is attached nowhere; the
    // caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWeatherHourlyForecastRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params for the parent's
    // type without adding the view, so the layout's own root is what gets bound.
    View root = inflater.inflate(R.layout.two_weather_hourly_forecast_rv, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherHourlyForecastRvBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the missing view's
    // id; reaching the return inside means all thirteen were found.
    missingId: {
      id = R.id.detail_row_container;
      LinearLayout detailRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailRowContainer == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header's bind runs here, before the remaining lookups, so a view missing inside the
      // header throws from that class and the later ids are never checked.
      TwoWeatherHourlyForecastHeaderBinding binding_header = TwoWeatherHourlyForecastHeaderBinding.bind(header);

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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException even after every lookup succeeded.
      return new TwoWeatherHourlyForecastRvBinding((LinearLayout) rootView, detailRowContainer,
          binding_header, hourTileContainer, hourTileHscrollView, rdvConditions, rdvPrecip,
          rdvSnow, rsvAvgWind, rsvDewPoint, rsvHumidity, rsvPressure, rsvUvIndex,
          tvNoDataHourlyForecast);
    }
    // This is reached only through break. For example, if rsv_pressure is absent, id was last set
    // to R.id.rsv_pressure, so the message names that entry in package:type/name form, and
    // rsv_uv_index and tv_no_data_hourly_forecast are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
