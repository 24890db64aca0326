/*
 * Binds nine child views of a LinearLayout-rooted layout: two DepartureArrivalInfoView panels, a
 * PlanePathView, an overflow ImageView and five text views. inflate builds the root detached,
 * attaches it to a parent only on request, and passes it to bind. bind looks up each child by ID
 * in a fixed order and builds the binding only after all nine are found. A missing child stops the
 * search at once and raises a NullPointerException naming that child's resource ID, while a root
 * that is not a LinearLayout fails the final cast.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.domain.flightstatus.view.DepartureArrivalInfoView;
import com.landarix.android.domain.flightstatus.view.PlanePathView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoFlightSingleFlightStatusViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DepartureArrivalInfoView arrivalInfo;

  @NonNull
  public final ImageView btnOverflow;

  @NonNull
  public final DepartureArrivalInfoView departureInfo;

  @NonNull
  public final PlanePathView planePath;

  @NonNull
  public final HoundTextView tvArrivalAirportCode;

  @NonNull
  public final HoundTextView tvDepartureAirportCode;

  /**
   * Unlike the other text fields, this one is typed as a plain TextView, so the lookup accepts any
   * TextView under this ID and callers get only the TextView API.
   */
  @NonNull
  public final TextView tvFlightDuration;

  @NonNull
  public final HoundTextView tvFlightName;

  @NonNull
  public final HoundTextView tvFlightStatusSummary;

  private TwoFlightSingleFlightStatusViewBinding(@NonNull LinearLayout rootView,
      @NonNull DepartureArrivalInfoView arrivalInfo, @NonNull ImageView btnOverflow,
      @NonNull DepartureArrivalInfoView departureInfo, @NonNull PlanePathView planePath,
      @NonNull HoundTextView tvArrivalAirportCode, @NonNull HoundTextView tvDepartureAirportCode,
      @NonNull TextView tvFlightDuration, @NonNull HoundTextView tvFlightName,
      @NonNull HoundTextView tvFlightStatusSummary) {
    this.rootView = rootView;
    this.arrivalInfo = arrivalInfo;
    this.btnOverflow = btnOverflow;
    this.departureInfo = departureInfo;
    this.planePath = planePath;
    this.tvArrivalAirportCode = tvArrivalAirportCode;
    this.tvDepartureAirportCode = tvDepartureAirportCode;
    this.tvFlightDuration = tvFlightDuration;
    this.tvFlightName = tvFlightName;
    this.tvFlightStatusSummary = tvFlightStatusSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoFlightSingleFlightStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoFlightSingleFlightStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the root joins it through addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.two_flight_single_flight_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoFlightSingleFlightStatusViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The lookups follow the alphabetical order of the IDs and stop at the first miss. For
    // example, if both plane_path and tv_flight_name are absent, the search ends at the fourth
    // lookup and the message names plane_path.
    missingId: {
      id = R.id.arrival_info;
      // Each result is cast to the local variable's type on assignment, so a view under this ID of
      // an incompatible class fails with ClassCastException rather than the missing-view error.
      DepartureArrivalInfoView arrivalInfo = ViewBindings.findChildViewById(rootView, id);
      if (arrivalInfo == null) {
        break missingId;
      }

      id = R.id.btn_overflow;
      ImageView btnOverflow = ViewBindings.findChildViewById(rootView, id);
      if (btnOverflow == null) {
        break missingId;
      }

      id = R.id.departure_info;
      DepartureArrivalInfoView departureInfo = ViewBindings.findChildViewById(rootView, id);
      if (departureInfo == null) {
        break missingId;
      }

      id = R.id.plane_path;
      PlanePathView planePath = ViewBindings.findChildViewById(rootView, id);
      if (planePath == null) {
        break missingId;
      }

      id = R.id.tv_arrival_airport_code;
      HoundTextView tvArrivalAirportCode = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalAirportCode == null) {
        break missingId;
      }

      id = R.id.tv_departure_airport_code;
      HoundTextView tvDepartureAirportCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureAirportCode == null) {
        break missingId;
      }

      id = R.id.tv_flight_duration;
      // The declared type here is TextView, so a HoundTextView or any other TextView under this ID
      // passes this step.
      TextView tvFlightDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightDuration == null) {
        break missingId;
      }

      id = R.id.tv_flight_name;
      HoundTextView tvFlightName = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightName == null) {
        break missingId;
      }

      id = R.id.tv_flight_status_summary;
      HoundTextView tvFlightStatusSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightStatusSummary == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type is detected only after all nine children
      // are found.
      return new TwoFlightSingleFlightStatusViewBinding((LinearLayout) rootView, arrivalInfo,
          btnOverflow, departureInfo, planePath, tvArrivalAirportCode, tvDepartureAirportCode,
          tvFlightDuration, tvFlightName, tvFlightStatusSummary);
    }
    // Converts the ID of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
