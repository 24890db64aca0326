/*
 * Binds a HotelBookingEmptyView's date-range TextView by resource id, looking it up in the target
 * itself when no separate source view is given, and unbind later nulls that field.
 */
package com.landarix.android.domain.hotel.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class HotelBookingEmptyView_ViewBinding implements Unbinder {
    private HotelBookingEmptyView target;

    public HotelBookingEmptyView_ViewBinding(HotelBookingEmptyView target) {
        this(target, target);
    }

    public HotelBookingEmptyView_ViewBinding(HotelBookingEmptyView target, View source) {
        this.target = target;

        target.dateRange = Utils.findRequiredViewAsType(source, R.id.tv_date_range, "field 'dateRange'", TextView.class);
    }

    @Override
    public void unbind() {
        HotelBookingEmptyView target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dateRange = null;
    }
}
