/*
 * Binds the sun-and-moon section layout, whose root is a WeatherCurrentExpCelestial, to typed
 * fields for its moon phase view, the container for sun progress and two moon text views. inflate
 * creates the tree without attaching it to a parent and then calls bind. bind resolves the four
 * children in a fixed order and either wraps them in a new instance or throws a
 * NullPointerException naming the first id it could not find. The root is kept private and exposed
 * only through getRoot, typed as the custom root class.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWeatherCurrentSunAndMoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent. This
    // is why bind receives the new tree and not the parent, and why the parent is attached by hand
    // afterwards.
    View root = inflater.inflate(R.layout.two_weather_current_sun_and_moon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherCurrentSunAndMoonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup goes through ViewBindings.findChildViewById, which searches the root's children,
    // and stores the id first so that a failed lookup leaves the matching id for the error
    // message.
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

      // Building the binding requires the inflated root to be a WeatherCurrentExpCelestial; any
      // other root class makes this cast throw.
      return new TwoWeatherCurrentSunAndMoonBinding((WeatherCurrentExpCelestial) rootView,
          moonPhaseView, sunProgressContainer, tvMoonIllumination, tvMoonPhase);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing moon view shows
    // as an entry ending in id/moon_phase_view rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
