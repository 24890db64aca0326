/*
 * Binds the two_weather_planner_rv layout, whose ConstraintLayout root holds three direct typed
 * views and one included sub-layout. bind finds each by id in order. For the weather_alert_header
 * include, it first finds the include's root view and then passes it to
 * TwoWeatherAlertHeaderBinding.bind, so the nested binding is exposed as a field instead of a bare
 * View. Creation goes through bind only, either from an inflate overload or from a root inflated
 * elsewhere.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.weather.view.PlannerTempSummaryView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoWeatherPlannerRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlannerTempSummaryView plannerTempSummary;

  @NonNull
  public final HoundTextView tvDate;

  @NonNull
  public final HoundTextView tvLocation;

  /**
   * Holds a binding object rather than a view. Its own root and children are reached through its
   * fields.
   */
  @NonNull
  public final TwoWeatherAlertHeaderBinding weatherAlertHeader;

  private TwoWeatherPlannerRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlannerTempSummaryView plannerTempSummary, @NonNull HoundTextView tvDate,
      @NonNull HoundTextView tvLocation,
      @NonNull TwoWeatherAlertHeaderBinding weatherAlertHeader) {
    this.rootView = rootView;
    this.plannerTempSummary = plannerTempSummary;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.weatherAlertHeader = weatherAlertHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root stays detached and gets no container layout params.
   */
  @NonNull
  public static TwoWeatherPlannerRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWeatherPlannerRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root that bind expects. A true
    // attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.two_weather_planner_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherPlannerRvBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup writes id first, so after a break id names the first missing view, and only that
    // view is reported.
    missingId: {
      id = R.id.planner_temp_summary;
      PlannerTempSummaryView plannerTempSummary = ViewBindings.findChildViewById(rootView, id);
      if (plannerTempSummary == null) {
        break missingId;
      }

      id = R.id.tv_date;
      HoundTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_location;
      HoundTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.weather_alert_header;
      // Looked up as a plain View because only the include's root is needed here; its children are
      // resolved by the nested bind call below.
      View weatherAlertHeader = ViewBindings.findChildViewById(rootView, id);
      if (weatherAlertHeader == null) {
        break missingId;
      }
      // Runs only after the include root was found non-null. Any failure inside the nested bind
      // comes from TwoWeatherAlertHeaderBinding, not from the missingId block here.
      TwoWeatherAlertHeaderBinding binding_weatherAlertHeader = TwoWeatherAlertHeaderBinding.bind(weatherAlertHeader);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new TwoWeatherPlannerRvBinding((ConstraintLayout) rootView, plannerTempSummary, tvDate,
          tvLocation, binding_weatherAlertHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
