/*
 * Binds an hourly layout whose root is a WeatherCurrentExpHourly to seven children. Those are a
 * Spinner, a dropdown ImageView, a HoundTextView, an AreaGraphView, two LinearLayout containers
 * and a ViewAnimator. The root is also exposed as hourlyContent. inflate loads the layout,
 * optionally attaches it, and passes the root to bind. bind casts the root first, then resolves
 * the children in order, throwing for the first absent id. All fields are final and set once, so
 * the binding stays tied to the tree it was built from.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.viewholder.weather.view.AreaGraphView;
import com.landarix.android.two.viewholder.weather.view.WeatherCurrentExpHourly;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoWeatherCurrentHourlyBinding {
  @NonNull
  private final WeatherCurrentExpHourly rootView;

  /**
   * Not a child: this holds the root itself, the same object as the private rootView.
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

  /**
   * Gives the root as a View; getRoot_2 gives that same object typed as WeatherCurrentExpHourly.
   */
  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public WeatherCurrentExpHourly getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoWeatherCurrentHourlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWeatherCurrentHourlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the root of the hourly layout comes back for bind; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.two_weather_current_hourly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherCurrentHourlyBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // This cast comes before any lookup, unlike the other bindings in this package. A root of
      // the wrong type therefore throws ClassCastException before any missing-view check.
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

      // view_animator is the seventh and last lookup. If it alone is missing, the six before it
      // succeed and the error names view_animator.
      id = R.id.view_animator;
      ViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; it is the same object already
      // held in hourlyContent.
      return new TwoWeatherCurrentHourlyBinding((WeatherCurrentExpHourly) rootView, hourlyContent,
          hourlySpinner, spinnerDropdown, tvNoDataCurrentHourly, vHumidityChart,
          vPrecipitationContainer, vWindContainer, viewAnimator);
    }
    // Reached only by a break, with id set to the first child that findChildViewById did not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
