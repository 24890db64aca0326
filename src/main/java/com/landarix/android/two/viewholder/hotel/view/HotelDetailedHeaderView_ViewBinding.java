/*
 * Assigns HotelDetailedHeaderView's image view and six text views from a source view by ID, and
 * nulls all seven fields when unbound.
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

public class HotelDetailedHeaderView_ViewBinding implements Unbinder {
    private HotelDetailedHeaderView target;

    /**
     * Uses the header view as both the binding target and the tree that is searched.
     */
    @UiThread
    public HotelDetailedHeaderView_ViewBinding(HotelDetailedHeaderView target) {
        this(target, target);
    }

    /**
     * Views are looked up in declaration order. If any ID is missing or has the wrong type,
     * findRequiredViewAsType throws and names the field, and no later fields are assigned.
     */
    @UiThread
    public HotelDetailedHeaderView_ViewBinding(HotelDetailedHeaderView target, View source) {
        this.target = target;

        target.headerImage = Utils.findRequiredViewAsType(source, R.id.header_image, "field 'headerImage'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.hotel_title, "field 'title'", TextView.class);
        target.priceRange = Utils.findRequiredViewAsType(source, R.id.price_range, "field 'priceRange'", TextView.class);
        target.priceAvgNight = Utils.findRequiredViewAsType(source, R.id.avg_night_string, "field 'priceAvgNight'", TextView.class);
        target.hotelRating = Utils.findRequiredViewAsType(source, R.id.star_rating_hotel_text, "field 'hotelRating'", TextView.class);
        target.reviews = Utils.findRequiredViewAsType(source, R.id.reviews_rating, "field 'reviews'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.hotel_address, "field 'address'", TextView.class);
    }

    /**
     * The target reference is cleared before the fields, so a repeated call finds null and throws
     * IllegalStateException. After unbinding, the header's view fields are null and bind must not
     * be called.
     */
    @Override
    @CallSuper
    public void unbind() {
        HotelDetailedHeaderView target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerImage = null;
        target.title = null;
        target.priceRange = null;
        target.priceAvgNight = null;
        target.hotelRating = null;
        target.reviews = null;
        target.address = null;
    }
}
