/*
 * Binds the daily content layout, which holds a horizontally scrolling row of day tiles, single,
 * double and triple detail rows, and a no-data text view. Unlike the other bindings here, its
 * inflate writes the layout's views directly into the given parent and then binds against that
 * parent. So the binding's root is the caller's own ViewGroup and not a new view. bind checks nine
 * ids in order and throws on the first one that is missing. Because the root can be any View, no
 * cast is made, and bind can also be used on an existing container that already holds these
 * children.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.viewholder.weather.view.DetailsRowDoubleView;
import com.landarix.android.two.viewholder.weather.view.DetailsRowSingleView;
import com.landarix.android.two.viewholder.weather.view.DetailsRowTripleView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoWeatherDailyContentBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent was inflated into or passed to bind.
   * It is not necessarily an instance of one layout class.
   */
  @NonNull
  private final View rootView;

  /**
   * Sits inside dayTileHscrollView per the layout, and is where day tile views are placed so the
   * scroll view can move them sideways.
   */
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

  /**
   * There is no overload without a parent, and no attachToParent flag: the views of this layout
   * are always added to parent.
   */
  @NonNull
  public static TwoWeatherDailyContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with the message "parent" before any inflation
    // is tried, even though the parameter is annotated NonNull.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated content to parent. So
    // the children must be searched for under parent, not under the returned view.
    inflater.inflate(R.layout.two_weather_daily_content, parent);
    // Binding the parent makes getRoot return the caller's container. Callers must not add that
    // container somewhere else as if it were a fresh view.
    return bind(parent);
  }

  @NonNull
  public static TwoWeatherDailyContentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The nine lookups follow field order. The first id that cannot be found, for example
    // R.id.rtv_snow when the precipitation row exists but the snow row does not, is the one named
    // in the exception.
    missingId: {
      id = R.id.day_tile_container;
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

      // rootView is passed through unchanged, because no particular root class is required here.
      return new TwoWeatherDailyContentBinding(rootView, dayTileContainer, dayTileHscrollView,
          rdvHumidity, rdvWind, rsvConditions, rtvPrecip, rtvSnow, rtvSunmoon,
          tvNoDataDailyForecast);
    }
    // Only one missing id is ever reported, even if several views are absent, because the block
    // exits at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
