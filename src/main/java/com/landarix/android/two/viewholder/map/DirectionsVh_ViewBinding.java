/*
 * Points DirectionsVh's three view fields at views found by id in the source, after the superclass
 * bindings run. unbind nulls these fields first and then lets the superclass clear its own.
 * Calling unbind a second time throws.
 */
package com.landarix.android.two.viewholder.map;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public class DirectionsVh_ViewBinding extends ResponseVh_ViewBinding {
  private DirectionsVh target;

  @UiThread
  public DirectionsVh_ViewBinding(DirectionsVh target, View source) {
    super(target, source);

    this.target = target;

    // Throws with the quoted field name if the view is missing or is not a LinearLayout.
    target.locationLayout = Utils.findRequiredViewAsType(source, R.id.location_container, "field 'locationLayout'", LinearLayout.class);
    target.startAddressRow = Utils.findRequiredView(source, R.id.start_address, "field 'startAddressRow'");
    target.destinationAddressRow = Utils.findRequiredView(source, R.id.destination_address, "field 'destinationAddressRow'");
  }

  @Override
  public void unbind() {
    DirectionsVh target = this.target;
    // A cleared target marks an earlier unbind, so a repeat call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationLayout = null;
    target.startAddressRow = null;
    target.destinationAddressRow = null;

    super.unbind();
  }
}
