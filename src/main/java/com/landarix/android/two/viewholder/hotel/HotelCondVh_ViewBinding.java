/*
 * Links HotelCondVh's filter button to R.id.btn_filter and nulls it on unbind(), before the base
 * binding clears its own fields.
 */
package com.landarix.android.two.viewholder.hotel;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public class HotelCondVh_ViewBinding extends ResponseVh_ViewBinding {
  private HotelCondVh target;

  @UiThread
  public HotelCondVh_ViewBinding(HotelCondVh target, View source) {
    super(target, source);

    this.target = target;

    // The lookup fails when the item view has no R.id.btn_filter. No type check is needed, because
    // the field is a plain View.
    target.filterButton = Utils.findRequiredView(source, R.id.btn_filter, "field 'filterButton'");
  }

  @Override
  public void unbind() {
    HotelCondVh target = this.target;
    // A repeated unbind() throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterButton = null;

    super.unbind();
  }
}
