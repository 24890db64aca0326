/*
 * Gives typed access to the ten views of the two_weather_planner_detailed_humidity layout under a
 * LinearLayout root: two progress bars, a ThermometerView, a RelativeLayout and six text views.
 * Both inflate overloads end in bind, which looks the ten ids up in declaration order and stops at
 * the first one absent, so a built binding never holds a null view. The private constructor only
 * stores what bind found. No view is configured here, so setting progress values and texts is left
 * to whoever holds the binding.
 */
package com.landarix.android.appcommon.databinding;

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

import com.landarix.android.appcommon.R;
import com.landarix.android.two.viewholder.weather.view.ThermometerView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoWeatherPlannerDetailedHumidityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the platform ProgressBar, so any subclass declared in the layout under this id also
   * binds.
   */
  @NonNull
  public final ProgressBar pbHumid;

  @NonNull
  public final ProgressBar pbSultry;

  /**
   * ThermometerView is a project view class; the layout must declare that class or a subclass
   * under this id, or the assignment in bind throws.
   */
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

  @NonNull
  public static TwoWeatherPlannerDetailedHumidityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must place getRoot into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWeatherPlannerDetailedHumidityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here even when attachToParent is true, so the view is added once, by the
    // addView below; parent must then not be null.
    View root = inflater.inflate(R.layout.two_weather_planner_detailed_humidity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherPlannerDetailedHumidityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The order of the checks decides which id is reported when several are absent: pb_humid
    // first, tv_sultry_progress_precentage last.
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

      // For this custom view, a wrong class under the id throws ClassCastException at this
      // assignment rather than the missing-view error.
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

      // Reached only after all ten lookups returned non-null; the root cast needs a LinearLayout
      // root.
      return new TwoWeatherPlannerDetailedHumidityBinding((LinearLayout) rootView, pbHumid, pbSultry,
          thermoAverageDewPoint, thermoDewPointContainer, tvHighDewTemp, tvHumidLabel,
          tvHumidProgressPrecentage, tvLowDewTemp, tvSultryLabel, tvSultryProgressPrecentage);
    }
    // For instance, if only thermo_dew_point_container were missing, the first three checks pass
    // and id holds R.id.thermo_dew_point_container, so the exception message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
