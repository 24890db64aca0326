/*
 * Looks up the ten views of the booked-ride card by id and assigns them to UberRequestSuccessVh's
 * fields once the parent binding has bound its own views; unbind nulls those fields and then hands
 * over to the parent. The target reference is the only state, and it marks whether the binding is
 * still live.
 */
package com.landarix.android.two.viewholder.uber;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;
import com.landarix.android.two.viewholder.uber.view.UberRequestSummaryRow;
import com.landarix.android.two.viewholder.uber.view.UberVehicleInfoRow;

public class UberRequestSuccessVh_ViewBinding extends ResponseVh_ViewBinding {
  private UberRequestSuccessVh target;

  public UberRequestSuccessVh_ViewBinding(UberRequestSuccessVh target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws when the id is absent or the view has another class, so renaming ids or
    // changing view types in the layout needs matching changes here.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.uber_root_animator, "field 'statusView'", ViewAnimator.class);
    target.vehicleInfoContainer = Utils.findRequiredViewAsType(source, R.id.vehicle_info_container, "field 'vehicleInfoContainer'", ViewAnimator.class);
    target.uberVehicleInfoRow = Utils.findRequiredViewAsType(source, R.id.vehicle_info_row, "field 'uberVehicleInfoRow'", UberVehicleInfoRow.class);
    target.vehicleLoadingView = Utils.findRequiredView(source, R.id.vehicle_info_loading, "field 'vehicleLoadingView'");
    target.primaryLoadingTextView = Utils.findRequiredViewAsType(source, R.id.tv_loading_primary, "field 'primaryLoadingTextView'", TextView.class);
    target.secondaryLoadingTextView = Utils.findRequiredViewAsType(source, R.id.tv_loading_secondary, "field 'secondaryLoadingTextView'", TextView.class);
    target.requestSummaryRow = Utils.findRequiredViewAsType(source, R.id.request_summary_row, "field 'requestSummaryRow'", UberRequestSummaryRow.class);
    target.loadingIndicator = Utils.findRequiredView(source, R.id.loading_indicator, "field 'loadingIndicator'");
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.action_button, "field 'actionButton'", ViewAnimator.class);
    target.iconNoDriverView = Utils.findRequiredViewAsType(source, R.id.icon_no_driver, "field 'iconNoDriverView'", ImageView.class);
  }

  @Override
  public void unbind() {
    UberRequestSuccessVh target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference makes any second unbind throw the exception above.
    this.target = null;

    target.statusView = null;
    target.vehicleInfoContainer = null;
    target.uberVehicleInfoRow = null;
    target.vehicleLoadingView = null;
    target.primaryLoadingTextView = null;
    target.secondaryLoadingTextView = null;
    target.requestSummaryRow = null;
    target.loadingIndicator = null;
    target.actionButton = null;
    target.iconNoDriverView = null;

    // The parent clears its own fields last, mirroring the constructor, which binds them first.
    super.unbind();
  }
}
