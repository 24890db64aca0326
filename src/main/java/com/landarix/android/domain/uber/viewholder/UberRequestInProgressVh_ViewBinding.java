/*
 * Binds the five views of the in-progress request holder: the pickup and dropoff location rows,
 * the product row, the product-unavailable row and the request button. The parent constructor runs
 * first, then these lookups. unbind reverses this, nulling the five fields before the parent's
 * unbind, and throws if run twice.
 */
package com.landarix.android.domain.uber.viewholder;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.domain.uber.view.UberItemRow;
import com.landarix.android.domain.uber.view.UberProductRow;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public class UberRequestInProgressVh_ViewBinding extends ResponseVh_ViewBinding {
  private UberRequestInProgressVh target;

  public UberRequestInProgressVh_ViewBinding(UberRequestInProgressVh target, View source) {
    super(target, source);

    this.target = target;

    target.pickupLocationRow = Utils.findRequiredViewAsType(source, R.id.pickup_location_row, "field 'pickupLocationRow'", UberItemRow.class);
    target.dropoffLocationRow = Utils.findRequiredViewAsType(source, R.id.dropoff_location_row, "field 'dropoffLocationRow'", UberItemRow.class);
    target.productRow = Utils.findRequiredViewAsType(source, R.id.product_row, "field 'productRow'", UberProductRow.class);
    target.productUnavailableRow = Utils.findRequiredViewAsType(source, R.id.product_unavailable_row, "field 'productUnavailableRow'", UberItemRow.class);
    // The request button is stored as a plain View, so no type check is made and any view with
    // this id is accepted.
    target.btnRequest = Utils.findRequiredView(source, R.id.btn_request, "field 'btnRequest'");
  }

  @Override
  public void unbind() {
    UberRequestInProgressVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pickupLocationRow = null;
    target.dropoffLocationRow = null;
    target.productRow = null;
    target.productUnavailableRow = null;
    target.btnRequest = null;

    super.unbind();
  }
}
