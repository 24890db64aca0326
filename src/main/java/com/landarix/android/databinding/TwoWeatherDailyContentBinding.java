/*
 * Binds the views of the daily weather content layout to typed fields, so callers can reach the
 * day tile strip, the detail rows and the no-data text without repeated lookups. Instances come
 * only from bind, which checks nine ids in a fixed order and fails on the first absent one.
 * inflate adds the layout's views to the caller's parent and then binds that parent. Every field
 * is final and set once in the constructor, so a binding reflects the view tree as it stood when
 * bind ran.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.weather.view.DetailsRowDoubleView;
import com.landarix.android.two.viewholder.weather.view.DetailsRowSingleView;
import com.landarix.android.two.viewholder.weather.view.DetailsRowTripleView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoWeatherDailyContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout dayTileContainer;

  @NonNull
  public final HorizontalScrollView dayTileHscrollView;

  @NonNull
  public final DetailsRowDoubleView rdvHumidity;

  @NonNull
  public final DetailsRowDoubleView rdvWind;

  @NonNull
  public final DetailsRowSingleView rsvConditions;

  @NonNull
  public final DetailsRowTripleView rtvPrecip;

  @NonNull
  public final DetailsRowTripleView rtvSnow;

  @NonNull
  public final DetailsRowTripleView rtvSunmoon;

  @NonNull
  public final HoundTextView tvNoDataDailyForecast;

  /**
   * Private, so bind is the only way in, and every argument has already been checked for null
   * before it arrives here.
   */
  private TwoWeatherDailyContentBinding(@NonNull View rootView,
      @NonNull LinearLayout dayTileContainer, @NonNull HorizontalScrollView dayTileHscrollView,
      @NonNull DetailsRowDoubleView rdvHumidity, @NonNull DetailsRowDoubleView rdvWind,
      @NonNull DetailsRowSingleView rsvConditions, @NonNull DetailsRowTripleView rtvPrecip,
      @NonNull DetailsRowTripleView rtvSnow, @NonNull DetailsRowTripleView rtvSunmoon,
      @NonNull HoundTextView tvNoDataDailyForecast) {
    this.rootView = rootView;
    this.dayTileContainer = dayTileContainer;
    this.dayTileHscrollView = dayTileHscrollView;
    this.rdvHumidity = rdvHumidity;
    this.rdvWind = rdvWind;
    this.rsvConditions = rsvConditions;
    this.rtvPrecip = rtvPrecip;
    this.rtvSnow = rtvSnow;
    this.rtvSunmoon = rtvSunmoon;
    this.tvNoDataDailyForecast = tvNoDataDailyForecast;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoWeatherDailyContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout goes straight into parent and parent then serves as the root, so this class has
    // no detached form; a null parent is rejected here with the message "parent", before any
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind reads them
    // from parent on the next line.
    inflater.inflate(R.layout.two_weather_daily_content, parent);
    return TwoWeatherDailyContentBinding.bind(parent);
  }

  @NonNull
  public static TwoWeatherDailyContentBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still naming the view that was not
    // found; reaching the return means all nine were present.
    missingId: {
      id = R.id.day_tile_container;
      // findChildViewById is generic, so the assignment fixes the type; a view of another class
      // under this id raises ClassCastException here instead of leading to the missing-view error.
      LinearLayout dayTileContainer = ViewBindings.findChildViewById(rootView, id);
      if (dayTileContainer == null) {
        break missingId;
      }

      id = R.id.day_tile_hscroll_view;
      HorizontalScrollView dayTileHscrollView = ViewBindings.findChildViewById(rootView, id);
      if (dayTileHscrollView == null) {
        break missingId;
      }

      id = R.id.rdv_humidity;
      DetailsRowDoubleView rdvHumidity = ViewBindings.findChildViewById(rootView, id);
      if (rdvHumidity == null) {
        break missingId;
      }

      id = R.id.rdv_wind;
      DetailsRowDoubleView rdvWind = ViewBindings.findChildViewById(rootView, id);
      if (rdvWind == null) {
        break missingId;
      }

      id = R.id.rsv_conditions;
      DetailsRowSingleView rsvConditions = ViewBindings.findChildViewById(rootView, id);
      if (rsvConditions == null) {
        break missingId;
      }

      id = R.id.rtv_precip;
      DetailsRowTripleView rtvPrecip = ViewBindings.findChildViewById(rootView, id);
      if (rtvPrecip == null) {
        break missingId;
      }

      id = R.id.rtv_snow;
      DetailsRowTripleView rtvSnow = ViewBindings.findChildViewById(rootView, id);
      if (rtvSnow == null) {
        break missingId;
      }

      id = R.id.rtv_sunmoon;
      DetailsRowTripleView rtvSunmoon = ViewBindings.findChildViewById(rootView, id);
      if (rtvSunmoon == null) {
        break missingId;
      }

      id = R.id.tv_no_data_daily_forecast;
      HoundTextView tvNoDataDailyForecast = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataDailyForecast == null) {
        break missingId;
      }

      return new TwoWeatherDailyContentBinding(rootView, dayTileContainer,
          dayTileHscrollView, rdvHumidity, rdvWind, rsvConditions, rtvPrecip, rtvSnow, rtvSunmoon,
          tvNoDataDailyForecast);
    }
    // Only the first absent id in lookup order is reported: with both rdv_wind and rtv_snow
    // absent, the block stops at rdv_wind, and the message gives its full resource name in the
    // form package:id/rdv_wind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
