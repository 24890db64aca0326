/*
 * Wraps the two_weather_sunrise layout, whose root is a RelativeLayout, and exposes its
 * SunProgressBar, LinearLayout and four HoundTextView children as typed final fields. Both inflate
 * overloads end in bind, which finds each child by id under the root. bind either builds the
 * holder or throws, naming the first id it could not find. Callers keep the instance, read its
 * public fields and add getRoot to their hierarchy.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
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
    // With no parent, the root gets no layout params from a parent and stays unattached, so the
    // caller must add getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWeatherSunriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the parent only supplies layout params for the root.
    // Attaching happens through addView below. An attachToParent of true with a null parent fails
    // there with a NullPointerException.
    View root = inflater.inflate(R.layout.two_weather_sunrise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherSunriseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding that lookup's id,
    // which skips the constructor. Lookups run in field order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.sun_progress_view;
      SunProgressBar sunProgressView = ViewBindings.findChildViewById(rootView, R.id.sun_progress_view);
      if (sunProgressView == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, R.id.top_layout);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      HoundTextView tvEndTime = ViewBindings.findChildViewById(rootView, R.id.tv_end_time);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      HoundTextView tvStartTime = ViewBindings.findChildViewById(rootView, R.id.tv_start_time);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_sunrise;
      HoundTextView tvSunrise = ViewBindings.findChildViewById(rootView, R.id.tv_sunrise);
      if (tvSunrise == null) {
        break missingId;
      }

      id = R.id.tv_sunset;
      HoundTextView tvSunset = ViewBindings.findChildViewById(rootView, R.id.tv_sunset);
      if (tvSunset == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new TwoWeatherSunriseBinding((RelativeLayout) rootView, sunProgressView, topLayout,
          tvEndTime, tvStartTime, tvSunrise, tvSunset);
    }
    // getResourceName turns the int into its full name. For example, a missing tv_sunset gives
    // "Missing required view with ID: <package>:id/tv_sunset".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
