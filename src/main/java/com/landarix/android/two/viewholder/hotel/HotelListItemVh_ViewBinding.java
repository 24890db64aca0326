/*
 * Links HotelListItemVh's row field to the HotelListItemView at list_item and clears it on
 * unbind(), with ResponseVh_ViewBinding doing the rest of both steps.
 */
package com.landarix.android.two.viewholder.hotel;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.facebook.common.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;
import com.landarix.android.two.viewholder.hotel.view.HotelListItemView;

public class HotelListItemVh_ViewBinding extends ResponseVh_ViewBinding {
  private HotelListItemVh target;

  @UiThread
  public HotelListItemVh_ViewBinding(HotelListItemVh target, View source) {
    super(target, source);

    this.target = target;

    // The id comes from the imported R class. The view found must be a HotelListItemView, or the
    // lookup fails.
    target.rowView = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'rowView'", HotelListItemView.class);
  }

  @Override
  public void unbind() {
    HotelListItemVh target = this.target;
    // The binding can be cleared only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The subclass field is nulled before the base binding clears its own fields.
    target.rowView = null;

    super.unbind();
  }
}
