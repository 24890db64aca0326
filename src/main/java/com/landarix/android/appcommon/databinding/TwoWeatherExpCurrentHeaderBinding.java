/*
 * Binds the current-weather header layout, rooted at a WeatherCurrentHeader, to its condition icon
 * and four HoundTextView fields for date, location, temperature and high/low temperature. bind
 * looks up the five children by id in that order and breaks out at the first absent one, so the
 * thrown NullPointerException names it. Only after all five are found does it cast the root, which
 * it stores twice. TwoWeatherExpCurrentBinding reaches this class by binding its weather_header
 * child through it.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.viewholder.weather.view.WeatherCurrentHeader;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoWeatherExpCurrentHeaderBinding implements ViewBinding {
  @NonNull
  private final WeatherCurrentHeader rootView;

  @NonNull
  public final ImageView ivConditions;

  @NonNull
  public final HoundTextView tvDate;

  @NonNull
  public final HoundTextView tvLocation;

  @NonNull
  public final HoundTextView tvTemperature;

  @NonNull
  public final HoundTextView tvTemperatureHighLow;

  /**
   * Same object as rootView; both come from the one root view bind receives.
   */
  @NonNull
  public final WeatherCurrentHeader weatherCurrentHeader;

  private TwoWeatherExpCurrentHeaderBinding(@NonNull WeatherCurrentHeader rootView,
      @NonNull ImageView ivConditions, @NonNull HoundTextView tvDate,
      @NonNull HoundTextView tvLocation, @NonNull HoundTextView tvTemperature,
      @NonNull HoundTextView tvTemperatureHighLow,
      @NonNull WeatherCurrentHeader weatherCurrentHeader) {
    this.rootView = rootView;
    this.ivConditions = ivConditions;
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
  public static TwoWeatherExpCurrentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWeatherExpCurrentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root. Attaching is done separately so bind
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.two_weather_exp_current_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherExpCurrentHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_conditions;
      // findChildViewById is generic, so a view with this id but of another type fails with
      // ClassCastException at this assignment rather than returning null.
      ImageView ivConditions = ViewBindings.findChildViewById(rootView, id);
      if (ivConditions == null) {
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

      // Example: with tv_temperature and tv_temperature_high_low both absent, bind stops at
      // tv_temperature and only that name reaches the message.
      id = R.id.tv_temperature_high_low;
      HoundTextView tvTemperatureHighLow = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureHighLow == null) {
        break missingId;
      }

      // Cast after the lookups, so a missing child is reported before a wrong root type would be.
      WeatherCurrentHeader weatherCurrentHeader = (WeatherCurrentHeader) rootView;

      return new TwoWeatherExpCurrentHeaderBinding((WeatherCurrentHeader) rootView, ivConditions,
          tvDate, tvLocation, tvTemperature, tvTemperatureHighLow, weatherCurrentHeader);
    }
    // The message carries the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
