/*
 * Binds the two_weather_current_misc_details layout, rooted at a WeatherCurrentExpDetails, to
 * typed fields: one LinearLayout, three DetailsRowDoubleView rows and four DetailsRowSingleView
 * rows. Inflation always happens detached and the root is added to a parent only on request. bind
 * checks all eight children in declaration order, throws on the first missing id, and only then
 * casts the root and calls the private constructor.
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
import com.landarix.android.two.viewholder.weather.view.DetailsRowDoubleView;
import com.landarix.android.two.viewholder.weather.view.DetailsRowSingleView;
import com.landarix.android.two.viewholder.weather.view.WeatherCurrentExpDetails;

public final class TwoWeatherCurrentMiscDetailsBinding implements ViewBinding {
  @NonNull
  private final WeatherCurrentExpDetails rootView;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final DetailsRowDoubleView rdvPrecip;

  @NonNull
  public final DetailsRowDoubleView rdvPressure;

  @NonNull
  public final DetailsRowDoubleView rdvWind;

  @NonNull
  public final DetailsRowSingleView rsvDewPoint;

  @NonNull
  public final DetailsRowSingleView rsvHumidity;

  @NonNull
  public final DetailsRowSingleView rsvUvIndex;

  @NonNull
  public final DetailsRowSingleView rsvVisibility;

  /**
   * Reachable only from bind, which passes each view after confirming it is non-null, so the
   * fields never hold null.
   */
  private TwoWeatherCurrentMiscDetailsBinding(@NonNull WeatherCurrentExpDetails rootView,
      @NonNull LinearLayout dataContainer, @NonNull DetailsRowDoubleView rdvPrecip,
      @NonNull DetailsRowDoubleView rdvPressure, @NonNull DetailsRowDoubleView rdvWind,
      @NonNull DetailsRowSingleView rsvDewPoint, @NonNull DetailsRowSingleView rsvHumidity,
      @NonNull DetailsRowSingleView rsvUvIndex, @NonNull DetailsRowSingleView rsvVisibility) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.rdvPrecip = rdvPrecip;
    this.rdvPressure = rdvPressure;
    this.rdvWind = rdvWind;
    this.rsvDewPoint = rsvDewPoint;
    this.rsvHumidity = rsvHumidity;
    this.rsvUvIndex = rsvUvIndex;
    this.rsvVisibility = rsvVisibility;
  }

  @Override
  @NonNull
  public WeatherCurrentExpDetails getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoWeatherCurrentMiscDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so its layout_*
    // attributes have no effect until it is added with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWeatherCurrentMiscDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the addView below, so the inflater returns the root to bind;
    // passing true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.two_weather_current_misc_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherCurrentMiscDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.data_container;
      LinearLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.rdv_precip;
      DetailsRowDoubleView rdvPrecip = ViewBindings.findChildViewById(rootView, id);
      if (rdvPrecip == null) {
        break missingId;
      }

      id = R.id.rdv_pressure;
      DetailsRowDoubleView rdvPressure = ViewBindings.findChildViewById(rootView, id);
      if (rdvPressure == null) {
        break missingId;
      }

      id = R.id.rdv_wind;
      DetailsRowDoubleView rdvWind = ViewBindings.findChildViewById(rootView, id);
      if (rdvWind == null) {
        break missingId;
      }

      id = R.id.rsv_dew_point;
      DetailsRowSingleView rsvDewPoint = ViewBindings.findChildViewById(rootView, id);
      if (rsvDewPoint == null) {
        break missingId;
      }

      id = R.id.rsv_humidity;
      DetailsRowSingleView rsvHumidity = ViewBindings.findChildViewById(rootView, id);
      if (rsvHumidity == null) {
        break missingId;
      }

      id = R.id.rsv_uv_index;
      DetailsRowSingleView rsvUvIndex = ViewBindings.findChildViewById(rootView, id);
      if (rsvUvIndex == null) {
        break missingId;
      }

      id = R.id.rsv_visibility;
      DetailsRowSingleView rsvVisibility = ViewBindings.findChildViewById(rootView, id);
      if (rsvVisibility == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view. The cast throws ClassCastException if
      // the root is not a WeatherCurrentExpDetails.
      return new TwoWeatherCurrentMiscDetailsBinding((WeatherCurrentExpDetails) rootView,
          dataContainer, rdvPrecip, rdvPressure, rdvWind, rsvDewPoint, rsvHumidity, rsvUvIndex,
          rsvVisibility);
    }
    // Views after the failing one are never looked up. If data_container and rdv_precip exist but
    // rdv_pressure does not, id still holds rdv_pressure and the message ends with its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
