/*
 * Connects HotelBookingEmptyView's dateRange field to the tv_date_range view found in a source
 * view, and clears that field again on unbind.
 */
package com.landarix.android.two.viewholder.hotel.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class HotelBookingEmptyView_ViewBinding implements Unbinder {
    private HotelBookingEmptyView target;

    @UiThread
    public HotelBookingEmptyView_ViewBinding(HotelBookingEmptyView target) {
        // Uses the target itself as the view tree to search, as HotelBookingEmptyView's own
        // ButterKnife.bind(this, this) call does.
        this(target, target);
    }

    @UiThread
    public HotelBookingEmptyView_ViewBinding(HotelBookingEmptyView target, View source) {
        this.target = target;

        target.dateRange = Utils.findRequiredViewAsType(source, R.id.tv_date_range, "field 'dateRange'", TextView.class);
    }

    /**
     * A second call throws, because the first call sets target to null.
     */
    @Override
    @CallSuper
    public void unbind() {
        HotelBookingEmptyView target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dateRange = null;
    }
}
