/*
 * Builds a typed holder for the views of the two_weather_exp_current_header layout. Either inflate
 * method inflates the layout and hands the root to bind. bind looks up five required child views
 * by ID and stores them, together with the root, in final fields. The root view must be a
 * WeatherCurrentHeader, and it is reachable both through getRoot and through the
 * weatherCurrentHeader field. If any child is missing, bind throws a NullPointerException that
 * names the first missing ID instead of returning a partly filled binding.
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
   * This is the same object as rootView, because bind casts the one root view and passes it to the
   * constructor twice.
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
    // With a null parent and no attaching, the inflated root gets no layout params from a parent,
    // so a caller that adds it later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWeatherExpCurrentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params.
    // Attaching is done by hand just below, and an attachToParent of true with a null parent fails
    // at parent.addView.
    View root = inflater.inflate(R.layout.two_weather_exp_current_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherExpCurrentHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break out of this block leaves id
    // naming the view that was not found. For example, if tv_date is absent, id still holds
    // R.id.tv_date when the exception message is built.
    missingId: {
      id = R.id.iv_conditions;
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

      id = R.id.tv_temperature_high_low;
      HoundTextView tvTemperatureHighLow = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureHighLow == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout's root is not a WeatherCurrentHeader, for
      // instance if bind is handed a view from another layout.
      WeatherCurrentHeader weatherCurrentHeader = (WeatherCurrentHeader) rootView;

      return new TwoWeatherExpCurrentHeaderBinding((WeatherCurrentHeader) rootView, ivConditions,
          tvDate, tvLocation, tvTemperature, tvTemperatureHighLow, weatherCurrentHeader);
    }
    // getResourceName turns the integer ID into its readable "package:type/name" form, so the
    // message names the view rather than giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
