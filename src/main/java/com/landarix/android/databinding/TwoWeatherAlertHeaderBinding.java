/*
 * Binds the two_weather_alert_header layout, whose root is a WeatherAlertView holding an
 * alert_title text view and a weather_alert LinearLayout. inflate creates the root without
 * attaching it, optionally adds it to parent, and hands it to bind. bind looks up the two children
 * and casts the root.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.weather.view.WeatherAlertView;
import com.miderio.android.utils.view.font.HoundTextView;

/**
 * A view binding class for the two_weather_alert_header layout.
 */
@SuppressWarnings({
    "unused",
    "RedundantCast",
    "RedundantSuppression",
})
public final class TwoWeatherAlertHeaderBinding implements ViewBinding {
  @NonNull
  private final WeatherAlertView rootView;

  @NonNull
  public final HoundTextView alertTitle;

  @NonNull
  public final LinearLayout weatherAlert;

  // This is the same object as rootView, typed as WeatherAlertView for callers that refer to it by
  // its id-based name.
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
    int id;
    // alert_title is looked up before weather_alert. If alert_title is missing, the block stops
    // there and weather_alert is never checked, so the message names alert_title only.
    missingId: {
      id = R.id.alert_title;
      HoundTextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.weather_alert;
      LinearLayout weatherAlert = ViewBindings.findChildViewById(rootView, id);
      if (weatherAlert == null) {
        break missingId;
      }

      // The cast happens only after both children are found, so a missing child is reported before
      // any ClassCastException for a root of the wrong type.
      WeatherAlertView weatherAlertView = (WeatherAlertView) rootView;

      return new TwoWeatherAlertHeaderBinding((WeatherAlertView) rootView, alertTitle,
          weatherAlert, weatherAlertView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
