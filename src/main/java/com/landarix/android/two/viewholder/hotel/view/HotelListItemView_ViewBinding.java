/*
 * Connects each @BindView field of HotelListItemView to its child view by id, and disconnects them
 * again. The constructor finds every id under source with a required, typed lookup, so a missing
 * id or wrong widget type fails at bind time rather than on first use. unbind nulls the same
 * fields and clears target first, so a second unbind throws.
 */
package com.landarix.android.two.viewholder.hotel.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class HotelListItemView_ViewBinding implements Unbinder {
  private HotelListItemView target;

  @UiThread
  public HotelListItemView_ViewBinding(HotelListItemView target) {
    this(target, target);
  }

  @UiThread
  public HotelListItemView_ViewBinding(HotelListItemView target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.tv_dist, "field 'distance'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'address'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.tv_image, "field 'imageView'", ImageView.class);
    target.roomsLeft = Utils.findRequiredViewAsType(source, R.id.tv_rooms_left, "field 'roomsLeft'", TextView.class);
    target.hotelRating = Utils.findRequiredViewAsType(source, R.id.tv_rating, "field 'hotelRating'", TextView.class);
    target.guestRating = Utils.findRequiredViewAsType(source, R.id.tv_guest_rating, "field 'guestRating'", TextView.class);
    target.amenities = Utils.findRequiredViewAsType(source, R.id.tv_amenities, "field 'amenities'", TextView.class);
    target.matchedInclude = Utils.findRequiredViewAsType(source, R.id.tv_matched_include, "field 'matchedInclude'", TextView.class);
    target.matchedExclude = Utils.findRequiredViewAsType(source, R.id.tv_matched_exclude, "field 'matchedExclude'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'priceView'", TextView.class);
    target.strikedView = Utils.findRequiredViewAsType(source, R.id.tv_price_striked, "field 'strikedView'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    HotelListItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.distance = null;
    target.address = null;
    target.imageView = null;
    target.roomsLeft = null;
    target.hotelRating = null;
    target.guestRating = null;
    target.amenities = null;
    target.matchedInclude = null;
    target.matchedExclude = null;
    target.priceView = null;
    target.strikedView = null;
  }
}
