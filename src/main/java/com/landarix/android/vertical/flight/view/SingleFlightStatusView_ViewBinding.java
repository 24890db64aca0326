/*
 * Connects a SingleFlightStatusView to the views in its inflated layout. The constructor looks up
 * each required id under the source view, stores it in the target's fields, and wires the overflow
 * button to onClickDirectionsOverflow. unbind reverses this by nulling those fields and removing
 * the click listener, and it may be called only once.
 */
package com.landarix.android.vertical.flight.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class SingleFlightStatusView_ViewBinding implements Unbinder {
  private SingleFlightStatusView target;

  /**
   * Held so that unbind can detach the overflow button's listener.
   */
  private View view2131755980;

  @UiThread
  public SingleFlightStatusView_ViewBinding(SingleFlightStatusView target) {
    // Uses the target itself as the root to search for ids.
    this(target, target);
  }

  @UiThread
  public SingleFlightStatusView_ViewBinding(final SingleFlightStatusView target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is missing or the view has another type, and the quoted
    // field name appears in the error.
    target.flightName = Utils.findRequiredViewAsType(source, R.id.tv_flight_name, "field 'flightName'", TextView.class);
    target.flightStatusSummary = Utils.findRequiredViewAsType(source, R.id.tv_flight_status_summary, "field 'flightStatusSummary'", TextView.class);
    target.departureAirportCode = Utils.findRequiredViewAsType(source, R.id.tv_departure_airport_code, "field 'departureAirportCode'", TextView.class);
    target.arrivalAirportCode = Utils.findRequiredViewAsType(source, R.id.tv_arrival_airport_code, "field 'arrivalAirportCode'", TextView.class);
    target.flightDuration = Utils.findRequiredViewAsType(source, R.id.tv_flight_duration, "field 'flightDuration'", TextView.class);
    target.planePathView = Utils.findRequiredViewAsType(source, R.id.plane_path, "field 'planePathView'", PlanePathView.class);
    target.departureInfo = Utils.findRequiredViewAsType(source, R.id.departure_info, "field 'departureInfo'", DepartureArrivalInfoView.class);
    target.arrivalInfo = Utils.findRequiredViewAsType(source, R.id.arrival_info, "field 'arrivalInfo'", DepartureArrivalInfoView.class);
    view = Utils.findRequiredView(source, R.id.btn_overflow, "method 'onClickDirectionsOverflow'");
    view2131755980 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to the view's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDirectionsOverflow(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleFlightStatusView target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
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

    view2131755980.setOnClickListener(null);
    view2131755980 = null;
  }
}
