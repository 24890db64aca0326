/*
 * Binds the two_weather_sunset layout: a SunProgressBar with start and end time texts and sunrise
 * and sunset texts, under a RelativeLayout root. Inflation follows the same path as the other
 * bindings here, ending in bind, which needs all five children and throws for the first absent
 * one; no top_layout child is looked up, so one layout can lack it and still bind.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.weather.view.SunProgressBar;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoWeatherSunsetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SunProgressBar sunProgressView;

  @NonNull
  public final HoundTextView tvEndTime;

  @NonNull
  public final HoundTextView tvStartTime;

  @NonNull
  public final HoundTextView tvSunrise;

  @NonNull
  public final HoundTextView tvSunset;

  private TwoWeatherSunsetBinding(@NonNull RelativeLayout rootView,
      @NonNull SunProgressBar sunProgressView, @NonNull HoundTextView tvEndTime,
      @NonNull HoundTextView tvStartTime, @NonNull HoundTextView tvSunrise,
      @NonNull HoundTextView tvSunset) {
    this.rootView = rootView;
    this.sunProgressView = sunProgressView;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvSunrise = tvSunrise;
    this.tvSunset = tvSunset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoWeatherSunsetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWeatherSunsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation by addView, so a null parent with true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.two_weather_sunset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherSunsetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null breaks out with id still set to that child's id,
    // so later children are never searched.
    missingId: {
      id = R.id.sun_progress_view;
      SunProgressBar sunProgressView = ViewBindings.findChildViewById(rootView, id);
      if (sunProgressView == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      HoundTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      HoundTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_sunrise;
      HoundTextView tvSunrise = ViewBindings.findChildViewById(rootView, id);
      if (tvSunrise == null) {
        break missingId;
      }

      id = R.id.tv_sunset;
      HoundTextView tvSunset = ViewBindings.findChildViewById(rootView, id);
      if (tvSunset == null) {
        break missingId;
      }

      // All five children exist here; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new TwoWeatherSunsetBinding((RelativeLayout) rootView, sunProgressView, tvEndTime,
          tvStartTime, tvSunrise, tvSunset);
    }
    // Example: a layout lacking tv_start_time gives a message ending in id/tv_start_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
