/*
 * Binds seven fields of a HotelDetailedHeaderView from a source view, and unbind releases them.
 * They are one header ImageView and six TextViews for title, price range, average nightly price,
 * rating, reviews and address. With the one-argument constructor the target is also the source.
 * The stored target doubles as a bound/unbound flag that unbind checks and clears.
 */
package com.landarix.android.domain.hotel.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class HotelDetailedHeaderView_ViewBinding implements Unbinder {
    private HotelDetailedHeaderView target;

    public HotelDetailedHeaderView_ViewBinding(HotelDetailedHeaderView target) {
        this(target, target);
    }

    public HotelDetailedHeaderView_ViewBinding(HotelDetailedHeaderView target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type stops construction with an exception, and any
        // fields assigned before it stay set.
        target.headerImage = Utils.findRequiredViewAsType(source, R.id.header_image, "field 'headerImage'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.hotel_title, "field 'title'", TextView.class);
        target.priceRange = Utils.findRequiredViewAsType(source, R.id.price_range, "field 'priceRange'", TextView.class);
        target.priceAvgNight = Utils.findRequiredViewAsType(source, R.id.avg_night_string, "field 'priceAvgNight'", TextView.class);
        target.hotelRating = Utils.findRequiredViewAsType(source, R.id.star_rating_hotel_text, "field 'hotelRating'", TextView.class);
        target.reviews = Utils.findRequiredViewAsType(source, R.id.reviews_rating, "field 'reviews'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.hotel_address, "field 'address'", TextView.class);
    }

    @Override
    public void unbind() {
        HotelDetailedHeaderView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
