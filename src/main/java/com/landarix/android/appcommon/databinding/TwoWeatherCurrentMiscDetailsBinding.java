/*
 * Binds a details layout whose root is a WeatherCurrentExpDetails to eight children: a
 * LinearLayout data container, three DetailsRowDoubleView rows and four DetailsRowSingleView rows.
 * inflate loads the layout, optionally adds it to the parent, and calls bind. bind can also take a
 * root that was inflated elsewhere. bind resolves the eight ids one after another and either
 * builds the binding from all of them or throws naming the first that is missing. Fields are final
 * and set once in the private constructor.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.viewholder.weather.view.DetailsRowDoubleView;
import com.landarix.android.two.viewholder.weather.view.DetailsRowSingleView;
import com.landarix.android.two.viewholder.weather.view.WeatherCurrentExpDetails;

public final class TwoWeatherCurrentMiscDetailsBinding {
  @NonNull
  private final WeatherCurrentExpDetails rootView;

  /**
   * Found by its own id like the rows, so the binding does not depend on whether the rows sit
   * inside this container.
   */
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

  /**
   * Same object as getRoot_2, widened to View for callers that need only the root.
   */
  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public WeatherCurrentExpDetails getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoWeatherCurrentMiscDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWeatherCurrentMiscDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the layout root rather than the parent, keeping bind's search on the
    // right tree. addView runs only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.two_weather_current_misc_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherCurrentMiscDetailsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // Eight lookups run in the order the fields are declared. If rdv_pressure and rsv_humidity are
    // both missing, the block exits at rdv_pressure, the third step, and only that name is
    // reported.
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

      // The root is cast only after all eight children are found, so a root that is not a
      // WeatherCurrentExpDetails fails here with ClassCastException instead of a missing-view
      // error.
      return new TwoWeatherCurrentMiscDetailsBinding((WeatherCurrentExpDetails) rootView,
          dataContainer, rdvPrecip, rdvPressure, rdvWind, rsvDewPoint, rsvHumidity, rsvUvIndex,
          rsvVisibility);
    }
    // Runs only after a break, with id still set to the first child not found; its resource name
    // makes up the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
