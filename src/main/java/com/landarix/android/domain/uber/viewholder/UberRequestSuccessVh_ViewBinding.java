/*
 * Binds ten views of the successful-request holder. They are three view animators for status,
 * vehicle info and the action button, the vehicle info and request summary rows, two loading
 * texts, a loading view, a loading indicator and a no-driver icon. Construction runs the parent
 * binding first. unbind nulls all ten fields, then runs the parent's unbind, and fails on a second
 * call.
 */
package com.landarix.android.domain.uber.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.domain.uber.view.UberRequestSummaryRow;
import com.landarix.android.domain.uber.view.UberVehicleInfoRow;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public class UberRequestSuccessVh_ViewBinding extends ResponseVh_ViewBinding {
  private UberRequestSuccessVh target;

  public UberRequestSuccessVh_ViewBinding(UberRequestSuccessVh target, View source) {
    super(target, source);

    this.target = target;

    // Three different ids must each hold a ViewAnimator; a layout with any other view type under
    // one of them makes this constructor throw with the quoted field name.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.uber_root_animator, "field 'statusView'", ViewAnimator.class);
    target.vehicleInfoContainer = Utils.findRequiredViewAsType(source, R.id.vehicle_info_container, "field 'vehicleInfoContainer'", ViewAnimator.class);
    target.uberVehicleInfoRow = Utils.findRequiredViewAsType(source, R.id.vehicle_info_row, "field 'uberVehicleInfoRow'", UberVehicleInfoRow.class);
    // vehicleLoadingView and loadingIndicator are typed as plain View, so only their presence is
    // checked, not their class.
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
    // A null target means unbind already ran on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    super.unbind();
  }
}
