/*
 * Adds one SingleFlightStatusView field, found by flight_status, to the response view holder
 * binding, and clears it before the superclass unbinds.
 */
package com.landarix.android.domain.flightstatus.viewholder;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.domain.flightstatus.view.SingleFlightStatusView;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public final class FlightStatusCondVh_ViewBinding extends ResponseVh_ViewBinding {
  private FlightStatusCondVh target;

  public FlightStatusCondVh_ViewBinding(FlightStatusCondVh target, View source) {
    super(target, source);

    this.target = target;

    target.flightStatusView = Utils.findRequiredViewAsType(source, R.id.flight_status, "field 'flightStatusView'", SingleFlightStatusView.class);
  }

  @Override
  public void unbind() {
    FlightStatusCondVh target = this.target;
    // The check runs before super.unbind, so a second call throws here rather than passing through
    // to the superclass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flightStatusView = null;

    super.unbind();
  }
}
