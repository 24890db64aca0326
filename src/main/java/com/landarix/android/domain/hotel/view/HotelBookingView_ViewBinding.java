/*
 * Fills five TextView fields of a HotelBookingView by resource id: room name, amenities, available
 * count, original price and new price. unbind nulls the same five fields. The one-argument
 * constructor passes the target as its own source, so the lookups search the target's view tree.
 */
package com.landarix.android.domain.hotel.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class HotelBookingView_ViewBinding implements Unbinder {
    private HotelBookingView target;

    public HotelBookingView_ViewBinding(HotelBookingView target) {
        this(target, target);
    }

    public HotelBookingView_ViewBinding(HotelBookingView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source, so the layout must contain all five
        // views before construction.
        target.name = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'name'", TextView.class);
        target.amenities = Utils.findRequiredViewAsType(source, R.id.tv_amenities, "field 'amenities'", TextView.class);
        target.availableCount = Utils.findRequiredViewAsType(source, R.id.tv_available_count, "field 'availableCount'", TextView.class);
        target.originalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'originalPrice'", TextView.class);
        target.roomPrice = Utils.findRequiredViewAsType(source, R.id.tv_new_price, "field 'roomPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        HotelBookingView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.amenities = null;
        target.availableCount = null;
        target.originalPrice = null;
        target.roomPrice = null;
    }
}
