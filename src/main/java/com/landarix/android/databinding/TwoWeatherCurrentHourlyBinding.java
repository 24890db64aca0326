/*
 * Holds typed references into the two_weather_current_hourly layout, whose root is a
 * WeatherCurrentExpHourly that is also exposed as hourlyContent. The inflate overloads inflate the
 * layout detached, may add it to a parent, and pass the root to bind. bind casts the root, then
 * looks up seven children in a fixed order and throws on the first id it cannot find. Only bind
 * calls the private constructor, so every public field is non-null once an instance exists.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.weather.view.AreaGraphView;
import com.landarix.android.two.viewholder.weather.view.WeatherCurrentExpHourly;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoWeatherCurrentHourlyBinding implements ViewBinding {
  @NonNull
  private final WeatherCurrentExpHourly rootView;

  /**
   * Same object as rootView, since bind casts the root for both; it is the only public field that
   * is the root rather than a child.
   */
  @NonNull
  public final WeatherCurrentExpHourly hourlyContent;

  @NonNull
  public final Spinner hourlySpinner;

  @NonNull
  public final ImageView spinnerDropdown;

  @NonNull
  public final HoundTextView tvNoDataCurrentHourly;

  @NonNull
  public final AreaGraphView vHumidityChart;

  @NonNull
  public final LinearLayout vPrecipitationContainer;

  @NonNull
  public final LinearLayout vWindContainer;

  @NonNull
  public final ViewAnimator viewAnimator;

  private TwoWeatherCurrentHourlyBinding(@NonNull WeatherCurrentExpHourly rootView,
      @NonNull WeatherCurrentExpHourly hourlyContent, @NonNull Spinner hourlySpinner,
      @NonNull ImageView spinnerDropdown, @NonNull HoundTextView tvNoDataCurrentHourly,
      @NonNull AreaGraphView vHumidityChart, @NonNull LinearLayout vPrecipitationContainer,
      @NonNull LinearLayout vWindContainer, @NonNull ViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.hourlyContent = hourlyContent;
    this.hourlySpinner = hourlySpinner;
    this.spinnerDropdown = spinnerDropdown;
    this.tvNoDataCurrentHourly = tvNoDataCurrentHourly;
    this.vHumidityChart = vHumidityChart;
    this.vPrecipitationContainer = vPrecipitationContainer;
    this.vWindContainer = vWindContainer;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public WeatherCurrentExpHourly getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoWeatherCurrentHourlyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes yield no layout params until a caller
    // adds it to a container with its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWeatherCurrentHourlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the returned view is always the layout
    // root; a true flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.two_weather_current_hourly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherCurrentHourlyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails at once with
      // ClassCastException, not with the missing-view message below.
      WeatherCurrentExpHourly hourlyContent = (WeatherCurrentExpHourly) rootView;

      id = R.id.hourly_spinner;
      Spinner hourlySpinner = ViewBindings.findChildViewById(rootView, id);
      if (hourlySpinner == null) {
        break missingId;
      }

      id = R.id.spinner_dropdown;
      ImageView spinnerDropdown = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDropdown == null) {
        break missingId;
      }

      id = R.id.tv_no_data_current_hourly;
      HoundTextView tvNoDataCurrentHourly = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataCurrentHourly == null) {
        break missingId;
      }

      id = R.id.v_humidity_chart;
      AreaGraphView vHumidityChart = ViewBindings.findChildViewById(rootView, id);
      if (vHumidityChart == null) {
        break missingId;
      }

      id = R.id.v_precipitation_container;
      LinearLayout vPrecipitationContainer = ViewBindings.findChildViewById(rootView, id);
      if (vPrecipitationContainer == null) {
        break missingId;
      }

      id = R.id.v_wind_container;
      LinearLayout vWindContainer = ViewBindings.findChildViewById(rootView, id);
      if (vWindContainer == null) {
        break missingId;
      }

      id = R.id.view_animator;
      ViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      return new TwoWeatherCurrentHourlyBinding((WeatherCurrentExpHourly) rootView, hourlyContent,
          hourlySpinner, spinnerDropdown, tvNoDataCurrentHourly, vHumidityChart,
          vPrecipitationContainer, vWindContainer, viewAnimator);
    }
    // id is the first lookup that returned null. If the spinner and dropdown exist but
    // tv_no_data_current_hourly does not, the message reports that id and the four later views are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
