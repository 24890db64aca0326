/*
 * Binds a directions view holder's views: the constructor lets the superclass bind its own views
 * first, then looks up three required views in source by id and stores them on the target. unbind
 * clears those fields before delegating to the superclass.
 */
package com.landarix.android.domain.map.viewholder;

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

    target.locationLayout = Utils.findRequiredViewAsType(source, R.id.location_container, "field 'locationLayout'", LinearLayout.class);
    target.startAddressRow = Utils.findRequiredView(source, R.id.start_address, "field 'startAddressRow'");
    target.destinationAddressRow = Utils.findRequiredView(source, R.id.destination_address, "field 'destinationAddressRow'");
  }

  @Override
  public void unbind() {
    DirectionsVh target = this.target;
    // The target field doubles as the bound flag, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationLayout = null;
    target.startAddressRow = null;
    target.destinationAddressRow = null;

    super.unbind();
  }
}
