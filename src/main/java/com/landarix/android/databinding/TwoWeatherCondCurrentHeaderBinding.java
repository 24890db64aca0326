/*
 * Binds the two_weather_cond_current_header layout, whose root is a WeatherCurrentHeader with an
 * iv_conditions image and five HoundTextViews. It is used on its own through inflate and also as a
 * nested binding, because TwoWeatherCondCurrentRvBinding.bind passes its weather_current_header
 * child straight to bind here. bind finds the six children in a fixed order, casts the root, and
 * throws an exception naming the first missing id.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.weather.view.WeatherCurrentHeader;
import com.miderio.android.utils.view.font.HoundTextView;

/**
 * A view binding class for the two_weather_cond_current_header layout.
 */
@SuppressWarnings({
    "unused",
    "RedundantCast",
    "RedundantSuppression",
})
public final class TwoWeatherCondCurrentHeaderBinding implements ViewBinding {
  @NonNull
  private final WeatherCurrentHeader rootView;

  @NonNull
  public final ImageView ivConditions;

  @NonNull
  public final HoundTextView tvAltTemperature;

  @NonNull
  public final HoundTextView tvDate;

  @NonNull
  public final HoundTextView tvLocation;

  @NonNull
  public final HoundTextView tvTemperature;

  @NonNull
  public final HoundTextView tvTemperatureHighLow;

  // This is the same object as rootView, cast to WeatherCurrentHeader in bind.
  @NonNull
  public final WeatherCurrentHeader weatherCurrentHeader;

  private TwoWeatherCondCurrentHeaderBinding(@NonNull WeatherCurrentHeader rootView,
      @NonNull ImageView ivConditions, @NonNull HoundTextView tvAltTemperature,
      @NonNull HoundTextView tvDate, @NonNull HoundTextView tvLocation,
      @NonNull HoundTextView tvTemperature, @NonNull HoundTextView tvTemperatureHighLow,
      @NonNull WeatherCurrentHeader weatherCurrentHeader) {
    this.rootView = rootView;
    this.ivConditions = ivConditions;
    this.tvAltTemperature = tvAltTemperature;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvTemperature = tvTemperature;
    this.tvTemperatureHighLow = tvTemperatureHighLow;
    this.weatherCurrentHeader = weatherCurrentHeader;
  }

  @Override
  @NonNull
  public WeatherCurrentHeader getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoWeatherCondCurrentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWeatherCondCurrentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and is attached, if requested, through parent.addView, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.two_weather_cond_current_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherCondCurrentHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: iv_conditions, tv_alt_temperature, tv_date, tv_location,
    // tv_temperature, tv_temperature_high_low. For example, if only tv_date is absent, the first
    // two lookups succeed, id is left as R.id.tv_date, and the exception message names tv_date.
    missingId: {
      id = R.id.iv_conditions;
      ImageView ivConditions = ViewBindings.findChildViewById(rootView, id);
      if (ivConditions == null) {
        break missingId;
      }

      id = R.id.tv_alt_temperature;
      HoundTextView tvAltTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvAltTemperature == null) {
        break missingId;
      }

      id = R.id.tv_date;
      HoundTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_location;
      HoundTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      HoundTextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_temperature_high_low;
      HoundTextView tvTemperatureHighLow = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureHighLow == null) {
        break missingId;
      }

      // This is reached only when all six children exist. A root of another type throws
      // ClassCastException here rather than the missing-view NullPointerException.
      WeatherCurrentHeader weatherCurrentHeader = (WeatherCurrentHeader) rootView;

      return new TwoWeatherCondCurrentHeaderBinding((WeatherCurrentHeader) rootView, ivConditions,
          tvAltTemperature, tvDate, tvLocation, tvTemperature, tvTemperatureHighLow,
          weatherCurrentHeader);
    }
    // When this bind is called from TwoWeatherCondCurrentRvBinding, the exception passes through
    // that caller unchanged, so its message names the header's missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
