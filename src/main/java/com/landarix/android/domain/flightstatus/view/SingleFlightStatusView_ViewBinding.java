/*
 * Binds a SingleFlightStatusView's eight view fields by resource id, routes clicks on its overflow
 * button to onClickDirectionsOverflow, and undoes both on unbind. The button is kept in a field of
 * this binding because the target has no field for it. Unbind needs that reference to detach the
 * listener.
 */
package com.landarix.android.domain.flightstatus.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class SingleFlightStatusView_ViewBinding implements Unbinder {
  private SingleFlightStatusView target;

  private View overflowButtonView;

  public SingleFlightStatusView_ViewBinding(SingleFlightStatusView target) {
    this(target, target);
  }

  /**
   * target is final because the anonymous click listener below captures it. As long as the button
   * holds that listener, the button keeps the target reachable.
   */
  public SingleFlightStatusView_ViewBinding(final SingleFlightStatusView target, View source) {
    this.target = target;

    View view;
    target.flightName = Utils.findRequiredViewAsType(source, R.id.tv_flight_name, "field 'flightName'", TextView.class);
    target.flightStatusSummary = Utils.findRequiredViewAsType(source, R.id.tv_flight_status_summary, "field 'flightStatusSummary'", TextView.class);
    target.departureAirportCode = Utils.findRequiredViewAsType(source, R.id.tv_departure_airport_code, "field 'departureAirportCode'", TextView.class);
    target.arrivalAirportCode = Utils.findRequiredViewAsType(source, R.id.tv_arrival_airport_code, "field 'arrivalAirportCode'", TextView.class);
    target.flightDuration = Utils.findRequiredViewAsType(source, R.id.tv_flight_duration, "field 'flightDuration'", TextView.class);
    target.planePathView = Utils.findRequiredViewAsType(source, R.id.plane_path, "field 'planePathView'", PlanePathView.class);
    target.departureInfo = Utils.findRequiredViewAsType(source, R.id.departure_info, "field 'departureInfo'", DepartureArrivalInfoView.class);
    target.arrivalInfo = Utils.findRequiredViewAsType(source, R.id.arrival_info, "field 'arrivalInfo'", DepartureArrivalInfoView.class);
    view = Utils.findRequiredView(source, R.id.btn_overflow, "method 'onClickDirectionsOverflow'");
    overflowButtonView = view;
    // Butterknife's DebouncingOnClickListener drops clicks that arrive before it re-enables itself
    // on the main thread. A rapid double tap therefore reaches onClickDirectionsOverflow once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDirectionsOverflow(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SingleFlightStatusView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flightName = null;
    target.flightStatusSummary = null;
    target.departureAirportCode = null;
    target.arrivalAirportCode = null;
    target.flightDuration = null;
    target.planePathView = null;
    target.departureInfo = null;
    target.arrivalInfo = null;

    // Detaching the listener drops the button's reference to the captured target. The guard above
    // also keeps a second unbind from reaching this line when overflowButtonView is already null.
    overflowButtonView.setOnClickListener(null);
    overflowButtonView = null;
  }
}
