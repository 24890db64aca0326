/*
 * Binds twelve fields of a HotelListItemView, eleven TextViews and one ImageView, by resource id,
 * and unbind nulls all twelve. The fields are name, distance, address, image, rooms left, two
 * ratings, amenities, the matched include and exclude texts, and a current and a struck-through
 * price. They are looked up in the source view, which defaults to the target itself. Once unbound,
 * the binding holds no reference and cannot be reused.
 */
package com.landarix.android.domain.hotel.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class HotelListItemView_ViewBinding implements Unbinder {
    private HotelListItemView target;

    /**
     * Passes the target as the lookup root, so every bound id must sit inside the target's own
     * hierarchy.
     */
    public HotelListItemView_ViewBinding(HotelListItemView target) {
        this(target, target);
    }

    public HotelListItemView_ViewBinding(HotelListItemView target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
        target.distance = Utils.findRequiredViewAsType(source, R.id.tv_dist, "field 'distance'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'address'", TextView.class);
        // The view under this id must be an ImageView, otherwise the typed lookup throws rather
        // than returning null.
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
    public void unbind() {
        HotelListItemView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field lets the child views be released even if the item view object
        // stays alive.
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
