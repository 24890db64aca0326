/*
 * Binds the hourly forecast header layout, a RelativeLayout root with an alert image, a condition
 * image and four HoundTextViews for condition phrase, date, location and high/low temperature.
 * bind visits the six ids in the order btn_alert, iv_conditions, tv_condition_phrase, tv_date,
 * tv_location, tv_temperature_high_low. It stops at the first one missing and throws a
 * NullPointerException that names it. The root is cast only after all six are found.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoWeatherHourlyForecastHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAlert;

  @NonNull
  public final ImageView ivConditions;

  @NonNull
  public final HoundTextView tvConditionPhrase;

  @NonNull
  public final HoundTextView tvDate;

  @NonNull
  public final HoundTextView tvLocation;

  @NonNull
  public final HoundTextView tvTemperatureHighLow;

  private TwoWeatherHourlyForecastHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnAlert, @NonNull ImageView ivConditions,
      @NonNull HoundTextView tvConditionPhrase, @NonNull HoundTextView tvDate,
      @NonNull HoundTextView tvLocation, @NonNull HoundTextView tvTemperatureHighLow) {
    this.rootView = rootView;
    this.btnAlert = btnAlert;
    this.ivConditions = ivConditions;
    this.tvConditionPhrase = tvConditionPhrase;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvTemperatureHighLow = tvTemperatureHighLow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoWeatherHourlyForecastHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWeatherHourlyForecastHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the root's layout params; attaching is done below so that bind gets
    // the inflated root.
    View root = inflater.inflate(R.layout.two_weather_hourly_forecast_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherHourlyForecastHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_alert;
      // The lookup runs over the root's children, so the root itself never matches. A view found
      // with this id but of another type fails with ClassCastException at this assignment.
      ImageView btnAlert = ViewBindings.findChildViewById(rootView, id);
      if (btnAlert == null) {
        break missingId;
      }

      id = R.id.iv_conditions;
      ImageView ivConditions = ViewBindings.findChildViewById(rootView, id);
      if (ivConditions == null) {
        break missingId;
      }

      id = R.id.tv_condition_phrase;
      HoundTextView tvConditionPhrase = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionPhrase == null) {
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

      // Example: if both tv_location and tv_temperature_high_low are absent, bind has already left
      // at tv_location, so only that id is reported.
      id = R.id.tv_temperature_high_low;
      HoundTextView tvTemperatureHighLow = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureHighLow == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after every child check, so a missing child is reported ahead
      // of a wrong root type.
      return new TwoWeatherHourlyForecastHeaderBinding((RelativeLayout) rootView, btnAlert,
          ivConditions, tvConditionPhrase, tvDate, tvLocation, tvTemperatureHighLow);
    }
    // The full resource name of the first missing id is looked up for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
