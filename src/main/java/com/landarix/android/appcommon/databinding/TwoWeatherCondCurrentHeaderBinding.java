/*
 * Holds typed references to a header layout's root view and to the condition image and five text
 * views found inside it. Callers can inflate the layout, which ends in bind. They can also pass an
 * existing root straight to bind. bind looks up each child by id in a fixed order, stops at the
 * first one that is absent and throws with that id's resource name. The binding keeps no state
 * beyond the final fields set once by the private constructor, so each field points at the same
 * view for as long as the binding is held.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.viewholder.weather.view.WeatherCurrentHeader;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoWeatherCondCurrentHeaderBinding {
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

  /**
   * Same object as the private root: bind casts the root into this field rather than looking it up
   * as a child.
   */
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

  /**
   * Gives the root widened to View; it is the same object that getRoot_2 returns with its full
   * type.
   */
  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public WeatherCurrentHeader getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoWeatherCondCurrentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWeatherCondCurrentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the parent supply only layout parameters, so the layout's own root comes
    // back and is attached by addView only when asked. With attachToParent true the parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.two_weather_cond_current_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherCondCurrentHeaderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // id always holds the last id tried, so if both tv_date and tv_location are missing, only
    // tv_date is reported because the block exits at the first null.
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

      // The root itself must be a WeatherCurrentHeader. Another type fails here with
      // ClassCastException, after every child lookup has already passed.
      WeatherCurrentHeader weatherCurrentHeader = (WeatherCurrentHeader) rootView;

      return new TwoWeatherCondCurrentHeaderBinding((WeatherCurrentHeader) rootView, ivConditions,
          tvAltTemperature, tvDate, tvLocation, tvTemperature, tvTemperatureHighLow,
          weatherCurrentHeader);
    }
    // getResourceName turns the int id into its package-qualified name for the message; it runs
    // only on the path where a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
