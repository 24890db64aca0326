/*
 * Binds the two_weather_hourly_forecast_header layout, whose RelativeLayout root holds an alert
 * image, a conditions image and four text views. The inflate methods inflate the layout and defer
 * to bind. bind finds each child by ID in a fixed order and returns them in final fields. The
 * first child it cannot find ends the search with a NullPointerException naming that ID.
 * TwoWeatherHourlyForecastRvBinding also calls bind directly on the header view nested in its own
 * layout.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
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
    // The root is inflated unattached so it still picks up layout params from the parent, and it
    // is added only when the caller asks. attachToParent set to true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.two_weather_hourly_forecast_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherHourlyForecastHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in the order btn_alert, iv_conditions, tv_condition_phrase, tv_date,
    // tv_location and tv_temperature_high_low. For example, if only the last two are missing, the
    // break happens at tv_location and the error names it, never reaching tv_temperature_high_low.
    missingId: {
      id = R.id.btn_alert;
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

      id = R.id.tv_temperature_high_low;
      HoundTextView tvTemperatureHighLow = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureHighLow == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new TwoWeatherHourlyForecastHeaderBinding((RelativeLayout) rootView, btnAlert,
          ivConditions, tvConditionPhrase, tvDate, tvLocation, tvTemperatureHighLow);
    }
    // id still holds the failed lookup's ID, and getResourceName converts it to a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
