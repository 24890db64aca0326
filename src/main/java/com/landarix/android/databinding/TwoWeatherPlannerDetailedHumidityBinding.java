/*
 * Binds the two_weather_planner_detailed_humidity layout: it either inflates the layout or takes
 * an already inflated root, then looks up ten required child views by id and keeps them as final
 * fields next to the LinearLayout root. Both inflate overloads end in bind, which is the only
 * caller of the private constructor. As a result, bind either returns an instance with every field
 * set or throws, so callers never receive a binding that holds a null view.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.weather.view.ThermometerView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoWeatherPlannerDetailedHumidityBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same view that was passed to bind, cast
   * there to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbHumid;

  @NonNull
  public final ProgressBar pbSultry;

  @NonNull
  public final ThermometerView thermoAverageDewPoint;

  @NonNull
  public final RelativeLayout thermoDewPointContainer;

  @NonNull
  public final HoundTextView tvHighDewTemp;

  @NonNull
  public final HoundTextView tvHumidLabel;

  @NonNull
  public final HoundTextView tvHumidProgressPrecentage;

  @NonNull
  public final HoundTextView tvLowDewTemp;

  @NonNull
  public final HoundTextView tvSultryLabel;

  @NonNull
  public final HoundTextView tvSultryProgressPrecentage;

  private TwoWeatherPlannerDetailedHumidityBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbHumid, @NonNull ProgressBar pbSultry,
      @NonNull ThermometerView thermoAverageDewPoint,
      @NonNull RelativeLayout thermoDewPointContainer, @NonNull HoundTextView tvHighDewTemp,
      @NonNull HoundTextView tvHumidLabel, @NonNull HoundTextView tvHumidProgressPrecentage,
      @NonNull HoundTextView tvLowDewTemp, @NonNull HoundTextView tvSultryLabel,
      @NonNull HoundTextView tvSultryProgressPrecentage) {
    this.rootView = rootView;
    this.pbHumid = pbHumid;
    this.pbSultry = pbSultry;
    this.thermoAverageDewPoint = thermoAverageDewPoint;
    this.thermoDewPointContainer = thermoDewPointContainer;
    this.tvHighDewTemp = tvHighDewTemp;
    this.tvHumidLabel = tvHumidLabel;
    this.tvHumidProgressPrecentage = tvHumidProgressPrecentage;
    this.tvLowDewTemp = tvLowDewTemp;
    this.tvSultryLabel = tvSultryLabel;
    this.tvSultryProgressPrecentage = tvSultryProgressPrecentage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from a container and stays
   * detached; the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static TwoWeatherPlannerDetailedHumidityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWeatherPlannerDetailedHumidityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so inflate returns the layout's own root,
    // which is what bind needs; the parent is still used to build matching layout params.
    // Attaching happens below as a separate step.
    View root = inflater.inflate(R.layout.two_weather_planner_detailed_humidity, parent, false);
    // With attachToParent true and a null parent, parent.addView throws a NullPointerException, so
    // a null parent only works with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherPlannerDetailedHumidityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so after a break id still names the view that failed.
    // For example, if pb_humid is found but pb_sultry is not, id holds R.id.pb_sultry and the
    // other eight lookups never run.
    missingId: {
      id = R.id.pb_humid;
      ProgressBar pbHumid = ViewBindings.findChildViewById(rootView, id);
      if (pbHumid == null) {
        break missingId;
      }

      id = R.id.pb_sultry;
      ProgressBar pbSultry = ViewBindings.findChildViewById(rootView, id);
      if (pbSultry == null) {
        break missingId;
      }

      id = R.id.thermo_average_dew_point;
      ThermometerView thermoAverageDewPoint = ViewBindings.findChildViewById(rootView, id);
      if (thermoAverageDewPoint == null) {
        break missingId;
      }

      id = R.id.thermo_dew_point_container;
      RelativeLayout thermoDewPointContainer = ViewBindings.findChildViewById(rootView, id);
      if (thermoDewPointContainer == null) {
        break missingId;
      }

      id = R.id.tv_high_dew_temp;
      HoundTextView tvHighDewTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvHighDewTemp == null) {
        break missingId;
      }

      id = R.id.tv_humid_label;
      HoundTextView tvHumidLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidLabel == null) {
        break missingId;
      }

      id = R.id.tv_humid_progress_precentage;
      HoundTextView tvHumidProgressPrecentage = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidProgressPrecentage == null) {
        break missingId;
      }

      id = R.id.tv_low_dew_temp;
      HoundTextView tvLowDewTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvLowDewTemp == null) {
        break missingId;
      }

      id = R.id.tv_sultry_label;
      HoundTextView tvSultryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSultryLabel == null) {
        break missingId;
      }

      id = R.id.tv_sultry_progress_precentage;
      HoundTextView tvSultryProgressPrecentage = ViewBindings.findChildViewById(rootView, id);
      if (tvSultryProgressPrecentage == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // view given to bind is not a LinearLayout.
      return new TwoWeatherPlannerDetailedHumidityBinding((LinearLayout) rootView, pbHumid,
          pbSultry, thermoAverageDewPoint, thermoDewPointContainer, tvHighDewTemp, tvHumidLabel,
          tvHumidProgressPrecentage, tvLowDewTemp, tvSultryLabel, tvSultryProgressPrecentage);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/entry, so in
    // the example above the message ends with id/pb_sultry and names the failed view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
