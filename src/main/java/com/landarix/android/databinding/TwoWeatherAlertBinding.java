/*
 * Binds the two_weather_alert layout, whose root is a FrameLayout holding the alert's content
 * container, a title, a dismiss button and a weather_alert LinearLayout. Both inflate overloads
 * inflate without attaching and then call bind. bind finds the four children by id, reuses the
 * root for the weatherHourlyForecast field, and throws if any child is absent.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

/**
 * A view binding class for the two_weather_alert layout.
 */
@SuppressWarnings({
    "unused",
    "RedundantCast",
    "RedundantSuppression",
})
public final class TwoWeatherAlertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout alertContentContainer;

  @NonNull
  public final HoundTextView alertTitle;

  @NonNull
  public final HoundTextView dismissButton;

  @NonNull
  public final LinearLayout weatherAlert;

  // This is the root FrameLayout itself, exposed under the root's id-based name; it is the same
  // object as rootView, not a looked-up child.
  @NonNull
  public final FrameLayout weatherHourlyForecast;

  private TwoWeatherAlertBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout alertContentContainer, @NonNull HoundTextView alertTitle,
      @NonNull HoundTextView dismissButton, @NonNull LinearLayout weatherAlert,
      @NonNull FrameLayout weatherHourlyForecast) {
    this.rootView = rootView;
    this.alertContentContainer = alertContentContainer;
    this.alertTitle = alertTitle;
    this.dismissButton = dismissButton;
    this.weatherAlert = weatherAlert;
    this.weatherHourlyForecast = weatherHourlyForecast;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoWeatherAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWeatherAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets parent provide the root's layout parameters. The
    // explicit addView below does the attaching, and it needs a non-null parent if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.two_weather_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherAlertBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: alert_content_container, alert_title, dismiss_button,
    // weather_alert. A failure at any step skips the rest, so only the first missing id is
    // reported.
    missingId: {
      id = R.id.alert_content_container;
      LinearLayout alertContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (alertContentContainer == null) {
        break missingId;
      }

      id = R.id.alert_title;
      HoundTextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.dismiss_button;
      HoundTextView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.weather_alert;
      LinearLayout weatherAlert = ViewBindings.findChildViewById(rootView, id);
      if (weatherAlert == null) {
        break missingId;
      }

      // The root is cast rather than looked up because ViewBindings.findChildViewById does not
      // match the root view itself. A root that is not a FrameLayout throws ClassCastException.
      FrameLayout weatherHourlyForecast = (FrameLayout) rootView;

      return new TwoWeatherAlertBinding((FrameLayout) rootView, alertContentContainer, alertTitle,
          dismissButton, weatherAlert, weatherHourlyForecast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
