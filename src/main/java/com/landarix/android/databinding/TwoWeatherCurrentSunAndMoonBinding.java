/*
 * Gives typed access to the two_weather_current_sun_and_moon layout, rooted at a
 * WeatherCurrentExpCelestial, with a MoonPhaseView, a FrameLayout and two HoundTextViews as
 * children. The inflate overloads inflate detached, may add the root to a parent, then call bind.
 * bind looks up the four children in order and throws on the first absent id before any instance
 * is built.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.weather.view.MoonPhaseView;
import com.landarix.android.two.viewholder.weather.view.WeatherCurrentExpCelestial;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoWeatherCurrentSunAndMoonBinding implements ViewBinding {
  @NonNull
  private final WeatherCurrentExpCelestial rootView;

  @NonNull
  public final MoonPhaseView moonPhaseView;

  @NonNull
  public final FrameLayout sunProgressContainer;

  @NonNull
  public final HoundTextView tvMoonIllumination;

  @NonNull
  public final HoundTextView tvMoonPhase;

  private TwoWeatherCurrentSunAndMoonBinding(@NonNull WeatherCurrentExpCelestial rootView,
      @NonNull MoonPhaseView moonPhaseView, @NonNull FrameLayout sunProgressContainer,
      @NonNull HoundTextView tvMoonIllumination, @NonNull HoundTextView tvMoonPhase) {
    this.rootView = rootView;
    this.moonPhaseView = moonPhaseView;
    this.sunProgressContainer = sunProgressContainer;
    this.tvMoonIllumination = tvMoonIllumination;
    this.tvMoonPhase = tvMoonPhase;
  }

  @Override
  @NonNull
  public WeatherCurrentExpCelestial getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoWeatherCurrentSunAndMoonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means no layout params are made for the root from its layout_*
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWeatherCurrentSunAndMoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than the inflater, so bind always gets the
    // layout root; true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.two_weather_current_sun_and_moon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherCurrentSunAndMoonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.moon_phase_view;
      MoonPhaseView moonPhaseView = ViewBindings.findChildViewById(rootView, id);
      if (moonPhaseView == null) {
        break missingId;
      }

      id = R.id.sun_progress_container;
      FrameLayout sunProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (sunProgressContainer == null) {
        break missingId;
      }

      id = R.id.tv_moon_illumination;
      HoundTextView tvMoonIllumination = ViewBindings.findChildViewById(rootView, id);
      if (tvMoonIllumination == null) {
        break missingId;
      }

      id = R.id.tv_moon_phase;
      HoundTextView tvMoonPhase = ViewBindings.findChildViewById(rootView, id);
      if (tvMoonPhase == null) {
        break missingId;
      }

      // Only reached when all four children exist; a root of any type other than
      // WeatherCurrentExpCelestial throws ClassCastException here.
      return new TwoWeatherCurrentSunAndMoonBinding((WeatherCurrentExpCelestial) rootView,
          moonPhaseView, sunProgressContainer, tvMoonIllumination, tvMoonPhase);
    }
    // If moon_phase_view is found but sun_progress_container is not, id still holds
    // sun_progress_container, the message names it, and the two text views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
