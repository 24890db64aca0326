/*
 * Wraps the two_weather_sunset layout: a RelativeLayout root holding a SunProgressBar and four
 * HoundTextView children. It has no LinearLayout field. Either inflate overload inflates the
 * layout and hands the root to bind, which resolves every child or throws on the first missing
 * one. The resulting holder is immutable, and its fields stay tied to that one inflated tree.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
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
    // Delegates with a null parent and no attach, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWeatherSunsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params at inflation. It is attached separately,
    // only when attachToParent is true, so a null parent must come with false.
    View root = inflater.inflate(R.layout.two_weather_sunset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherSunsetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order fixes which id is reported. If both tv_start_time and tv_sunrise are missing,
    // id still holds tv_start_time when the block is left.
    missingId: {
      id = R.id.sun_progress_view;
      SunProgressBar sunProgressView = ViewBindings.findChildViewById(rootView, R.id.sun_progress_view);
      if (sunProgressView == null) {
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

      // Reached only when all five lookups returned non-null. The cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new TwoWeatherSunsetBinding((RelativeLayout) rootView, sunProgressView, tvEndTime,
          tvStartTime, tvSunrise, tvSunset);
    }
    // The name comes from the root's Resources, so the message shows the resource name of the id
    // rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
