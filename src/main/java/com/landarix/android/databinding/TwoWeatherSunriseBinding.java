/*
 * Binds the two_weather_sunrise layout: a SunProgressBar, a LinearLayout named topLayout and four
 * time and label texts under a RelativeLayout root. The inflate overloads inflate the layout and
 * pass its root to bind, which requires all six children, searching them in field order, and
 * throws naming the first absent one. Unlike the sunset binding in this package, top_layout is a
 * required child here, so a layout without it cannot be bound.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.weather.view.SunProgressBar;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoWeatherSunriseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SunProgressBar sunProgressView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final HoundTextView tvEndTime;

  @NonNull
  public final HoundTextView tvStartTime;

  @NonNull
  public final HoundTextView tvSunrise;

  @NonNull
  public final HoundTextView tvSunset;

  private TwoWeatherSunriseBinding(@NonNull RelativeLayout rootView,
      @NonNull SunProgressBar sunProgressView, @NonNull LinearLayout topLayout,
      @NonNull HoundTextView tvEndTime, @NonNull HoundTextView tvStartTime,
      @NonNull HoundTextView tvSunrise, @NonNull HoundTextView tvSunset) {
    this.rootView = rootView;
    this.sunProgressView = sunProgressView;
    this.topLayout = topLayout;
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
  public static TwoWeatherSunriseBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWeatherSunriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; the returned root is attached by the addView
    // below when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.two_weather_sunrise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherSunriseBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the throw below reports exactly the lookup that
    // returned null.
    missingId: {
      id = R.id.sun_progress_view;
      SunProgressBar sunProgressView = ViewBindings.findChildViewById(rootView, id);
      if (sunProgressView == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // top_layout is checked after the progress view, so a layout missing both reports
      // sun_progress_view.
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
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

      // Reached only when all six lookups succeeded; the cast throws ClassCastException for a
      // non-RelativeLayout root.
      return new TwoWeatherSunriseBinding((RelativeLayout) rootView, sunProgressView, topLayout,
          tvEndTime, tvStartTime, tvSunrise, tvSunset);
    }
    // getResourceName gives the package:type/entry form, e.g. ending in id/tv_sunset when that
    // text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
