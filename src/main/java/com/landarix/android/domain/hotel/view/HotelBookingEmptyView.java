/*
 * Inflates a fixed layout into this LinearLayout and shows a single formatted date range in it.
 * Each constructor runs initialize, so dateRange is found before any call to bind.
 */
package com.landarix.android.domain.hotel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarix.android.R;
import com.landarix.android.vertical.common.util.DateAndTimeUtil;
import com.landarix.core.model.common.DateAndTime;
import com.miderio.android.utils.view.ViewUtil;

public class HotelBookingEmptyView extends LinearLayout {

    /**
     * Found once in initialize; bind writes to it and never looks it up again.
     */
    TextView dateRange;

    public HotelBookingEmptyView(Context context) {
        super(context);
        initialize(context);
    }

    public HotelBookingEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public HotelBookingEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    public HotelBookingEmptyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context);
    }

    public void bind(DateAndTime firstDay, DateAndTime lastDay){
        // Formats the first and last day as one range string, passing 0 as the formatting flags.
        ViewUtil.setTextViewText(dateRange, DateAndTimeUtil.formatDateAndTimeRange(getContext(), firstDay, lastDay, 0));
    }

    private void initialize(Context context){
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Passing this as the root attaches the inflated children to this view, so findViewById on
        // the result finds them.
        View view = layoutInflater.inflate(R.layout.two_hotel_booking_empty, this);

        dateRange = view.findViewById(R.id.tv_date_range);
    }
}
