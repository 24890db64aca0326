/*
 * Binds the two_weather_planner_temp layout by inflating it directly into a caller-supplied parent
 * and then resolving nine required child views from that parent. Unlike the layouts bound through
 * an inflate(inflater) overload, its inflate requires a parent and has no attach flag. The
 * layout's views are placed under the parent, and the parent itself becomes the binding's root.
 * bind looks up each id in order and throws, naming the first missing id, if any view is absent.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.weather.view.DialChartView;
import com.landarix.android.two.viewholder.weather.view.ThermometerView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoWeatherPlannerTempBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view was passed to bind. After inflate this is the
   * caller's parent and not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final DialChartView tempAvgDial;

  @NonNull
  public final RelativeLayout tempAvgDialContainer;

  @NonNull
  public final RelativeLayout tempAvgThermoContainer;

  @NonNull
  public final ThermometerView thermoAverageTemp;

  @NonNull
  public final HoundTextView tvAvgThermoLabel;

  @NonNull
  public final HoundTextView tvHighAvgTemp;

  @NonNull
  public final HoundTextView tvLowAvgTemp;

  @NonNull
  public final HoundTextView tvTempAvgLabel;

  @NonNull
  public final HoundTextView tvTempAvgValue;

  /**
   * Private, so bind is the only path to an instance, and it passes only views it has found
   * non-null.
   */
  private TwoWeatherPlannerTempBinding(@NonNull View rootView, @NonNull DialChartView tempAvgDial,
      @NonNull RelativeLayout tempAvgDialContainer,
      @NonNull RelativeLayout tempAvgThermoContainer,
      @NonNull ThermometerView thermoAverageTemp, @NonNull HoundTextView tvAvgThermoLabel,
      @NonNull HoundTextView tvHighAvgTemp, @NonNull HoundTextView tvLowAvgTemp,
      @NonNull HoundTextView tvTempAvgLabel, @NonNull HoundTextView tvTempAvgValue) {
    this.rootView = rootView;
    this.tempAvgDial = tempAvgDial;
    this.tempAvgDialContainer = tempAvgDialContainer;
    this.tempAvgThermoContainer = tempAvgThermoContainer;
    this.thermoAverageTemp = thermoAverageTemp;
    this.tvAvgThermoLabel = tvAvgThermoLabel;
    this.tvHighAvgTemp = tvHighAvgTemp;
    this.tvLowAvgTemp = tvLowAvgTemp;
    this.tvTempAvgLabel = tvTempAvgLabel;
    this.tvTempAvgValue = tvTempAvgValue;
  }

  /**
   * Returns the view bind received; after inflate this is the parent the caller supplied.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a parent because the inflated content is added straight into it. There is no overload
   * that inflates a standalone root.
   */
  @NonNull
  public static TwoWeatherPlannerTempBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Despite the @NonNull annotation, a null parent is checked explicitly, so the call fails at
    // once with the message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, because a non-null root defaults
    // attachToRoot to true. The lookups below therefore search the parent's subtree.
    inflater.inflate(R.layout.two_weather_planner_temp, parent);
    // Binds the parent rather than a returned layout root. If the parent already contained views
    // with these ids, the search could match those instead of the new ones.
    return bind(parent);
  }

  @NonNull
  public static TwoWeatherPlannerTempBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Because id is set before each search, a break leaves it naming the failed view. For example,
    // if the dial and both containers are found but thermo_average_temp is not, id holds
    // R.id.thermo_average_temp and the five text views are never searched.
    missingId: {
      id = R.id.temp_avg_dial;
      DialChartView tempAvgDial = ViewBindings.findChildViewById(rootView, id);
      if (tempAvgDial == null) {
        break missingId;
      }

      id = R.id.temp_avg_dial_container;
      RelativeLayout tempAvgDialContainer = ViewBindings.findChildViewById(rootView, id);
      if (tempAvgDialContainer == null) {
        break missingId;
      }

      id = R.id.temp_avg_thermo_container;
      RelativeLayout tempAvgThermoContainer = ViewBindings.findChildViewById(rootView, id);
      if (tempAvgThermoContainer == null) {
        break missingId;
      }

      id = R.id.thermo_average_temp;
      ThermometerView thermoAverageTemp = ViewBindings.findChildViewById(rootView, id);
      if (thermoAverageTemp == null) {
        break missingId;
      }

      id = R.id.tv_avg_thermo_label;
      HoundTextView tvAvgThermoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgThermoLabel == null) {
        break missingId;
      }

      id = R.id.tv_high_avg_temp;
      HoundTextView tvHighAvgTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvHighAvgTemp == null) {
        break missingId;
      }

      id = R.id.tv_low_avg_temp;
      HoundTextView tvLowAvgTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvLowAvgTemp == null) {
        break missingId;
      }

      id = R.id.tv_temp_avg_label;
      HoundTextView tvTempAvgLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTempAvgLabel == null) {
        break missingId;
      }

      id = R.id.tv_temp_avg_value;
      HoundTextView tvTempAvgValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTempAvgValue == null) {
        break missingId;
      }

      // No cast is applied here because the root field is a plain View, so any view type passed to
      // bind is accepted as the root.
      return new TwoWeatherPlannerTempBinding(rootView, tempAvgDial, tempAvgDialContainer,
          tempAvgThermoContainer, thermoAverageTemp, tvAvgThermoLabel, tvHighAvgTemp, tvLowAvgTemp,
          tvTempAvgLabel, tvTempAvgValue);
    }
    // getResourceName maps the id left by the break to its package:id/entry name so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
