/*
 * Binds a RadioStationListItemVh's rowView to the RadioStationView under the radio_station_item
 * id, on top of the fields bound by ResponseVh_ViewBinding. unbind clears rowView, then defers to
 * the parent.
 */
package com.landarix.android.domain.iheartradio.viewholder;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.domain.iheartradio.view.RadioStationView;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public final class RadioStationListItemVh_ViewBinding extends ResponseVh_ViewBinding {
  private RadioStationListItemVh target;

  public RadioStationListItemVh_ViewBinding(RadioStationListItemVh target, View source) {
    super(target, source);

    this.target = target;

    target.rowView = Utils.findRequiredViewAsType(source, R.id.radio_station_item, "field 'rowView'", RadioStationView.class);
  }

  @Override
  public void unbind() {
    RadioStationListItemVh target = this.target;
    // A null target means this binding was already unbound, so the call throws before touching the
    // parent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rowView = null;

    super.unbind();
  }
}
