/*
 * Finds HotelBookingView's five text views by ID in a source view and assigns them to its fields,
 * then sets all of them back to null on unbind.
 */
package com.landarix.android.two.viewholder.hotel.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class HotelBookingView_ViewBinding implements Unbinder {
    private HotelBookingView target;

    @UiThread
    public HotelBookingView_ViewBinding(HotelBookingView target) {
        // Searches the target's own view tree, which is what HotelBookingView's
        // ButterKnife.bind(this, this) call uses.
        this(target, target);
    }

    /**
     * Each lookup fails through findRequiredViewAsType with the field name in its message if the
     * inflated layout lacks that ID or the view is not a TextView.
     */
    @UiThread
    public HotelBookingView_ViewBinding(HotelBookingView target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'name'", TextView.class);
        target.amenities = Utils.findRequiredViewAsType(source, R.id.tv_amenities, "field 'amenities'", TextView.class);
        target.availableCount = Utils.findRequiredViewAsType(source, R.id.tv_available_count, "field 'availableCount'", TextView.class);
        target.originalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'originalPrice'", TextView.class);
        target.roomPrice = Utils.findRequiredViewAsType(source, R.id.tv_new_price, "field 'roomPrice'", TextView.class);
    }

    /**
     * Only one call is allowed: target is set to null first, so calling again throws
     * IllegalStateException instead of clearing the fields twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        HotelBookingView target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.amenities = null;
        target.availableCount = null;
        target.originalPrice = null;
        target.roomPrice = null;
    }
}
