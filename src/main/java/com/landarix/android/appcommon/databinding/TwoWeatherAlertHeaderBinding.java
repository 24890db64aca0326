/*
 * Binds the two_weather_alert_header layout, whose root is a WeatherAlertView. bind finds an alert
 * title and a weather_alert LinearLayout below the root, then stores the root twice, as the
 * private root and as weatherAlertView, so only two ids can be reported missing.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.viewholder.weather.view.WeatherAlertView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoWeatherAlertHeaderBinding implements ViewBinding {
  @NonNull
  private final WeatherAlertView rootView;

  @NonNull
  public final HoundTextView alertTitle;

  @NonNull
  public final LinearLayout weatherAlert;

  @NonNull
  public final WeatherAlertView weatherAlertView;

  private TwoWeatherAlertHeaderBinding(@NonNull WeatherAlertView rootView,
      @NonNull HoundTextView alertTitle, @NonNull LinearLayout weatherAlert,
      @NonNull WeatherAlertView weatherAlertView) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.weatherAlert = weatherAlert;
    this.weatherAlertView = weatherAlertView;
  }

  @Override
  @NonNull
  public WeatherAlertView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoWeatherAlertHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater applies no container layout params to the root; callers that
    // need them use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWeatherAlertHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_weather_alert_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherAlertHeaderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.alert_title;
      // alert_title and weather_alert are ids TwoWeatherAlertBinding also uses, but each binding
      // resolves them under its own root.
      HoundTextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.weather_alert;
      LinearLayout weatherAlert = ViewBindings.findChildViewById(rootView, id);
      if (weatherAlert == null) {
        break missingId;
      }

      // Taken straight from the root, so it cannot be null once the two lookups have passed; a
      // root of another type throws ClassCastException here.
      WeatherAlertView weatherAlertView = (WeatherAlertView) rootView;

      return new TwoWeatherAlertHeaderBinding((WeatherAlertView) rootView, alertTitle, weatherAlert,
          weatherAlertView);
    }
    // The message carries the full resource name, such as one ending in id/alert_title when the
    // title lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
