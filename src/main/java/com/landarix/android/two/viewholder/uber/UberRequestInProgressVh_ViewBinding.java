/*
 * Looks up the five views of an in-progress Uber request card by id and assigns them to the
 * holder's fields, after the parent binding has bound its own views. unbind clears the same
 * fields, then hands over to the parent, and a second unbind throws.
 */
package com.landarix.android.two.viewholder.uber;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;
import com.landarix.android.two.viewholder.uber.view.UberItemRow;
import com.landarix.android.two.viewholder.uber.view.UberProductRow;

public class UberRequestInProgressVh_ViewBinding extends ResponseVh_ViewBinding {
  private UberRequestInProgressVh target;

  public UberRequestInProgressVh_ViewBinding(UberRequestInProgressVh target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the inflated layout or the view is not of the
    // named class, so layout ids and field types must stay in step.
    target.pickupLocationRow = Utils.findRequiredViewAsType(source, R.id.pickup_location_row, "field 'pickupLocationRow'", UberItemRow.class);
    target.dropoffLocationRow = Utils.findRequiredViewAsType(source, R.id.dropoff_location_row, "field 'dropoffLocationRow'", UberItemRow.class);
    target.productRow = Utils.findRequiredViewAsType(source, R.id.product_row, "field 'productRow'", UberProductRow.class);
    target.productUnavailableRow = Utils.findRequiredViewAsType(source, R.id.product_unavailable_row, "field 'productUnavailableRow'", UberItemRow.class);
    target.btnRequest = Utils.findRequiredView(source, R.id.btn_request, "field 'btnRequest'");
  }

  @Override
  public void unbind() {
    UberRequestInProgressVh target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.pickupLocationRow = null;
    target.dropoffLocationRow = null;
    target.productRow = null;
    target.productUnavailableRow = null;
    target.btnRequest = null;

    super.unbind();
  }
}
