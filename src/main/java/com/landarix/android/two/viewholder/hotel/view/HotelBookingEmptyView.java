/*
 * Shows the check-in to check-out date range when a hotel has no bookable rooms. Each constructor
 * inflates the layout and binds its views before bind is called, and bind only fills the single
 * date-range text.
 */
package com.landarix.android.two.viewholder.hotel.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.util.DateAndTimeUtil;
import com.landarix.core.model.common.DateAndTime;
import com.miderio.android.utils.view.ViewUtil;

public class HotelBookingEmptyView extends LinearLayout {

    @BindView(R.id.tv_date_range)
    TextView dateRange;

    /**
     * Each of the four constructors calls initialize, so dateRange is bound however the view is
     * created, from code or from XML.
     */
    public HotelBookingEmptyView(Context context) {
        super(context);
        initialize(context);
    }

    public HotelBookingEmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public HotelBookingEmptyView(Context context, @Nullable AttributeSet attrs,
                                 int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    public HotelBookingEmptyView(Context context, AttributeSet attrs,
                                 int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context);
    }

    /**
     * Formats both dates as one range string with flag value 0 through DateAndTimeUtil and writes
     * it into the bound text view.
     */
    public void bind(DateAndTime checkInDate, DateAndTime checkOutDate) {
        String checkInCheckOutDates =
                DateAndTimeUtil.formatDateAndTimeRange(getContext(), checkInDate, checkOutDate, 0);

        ViewUtil.setTextViewText(dateRange, checkInCheckOutDates);
    }

    /**
     * Inflation must come before ButterKnife.bind, because binding looks up tv_date_range among
     * the children that inflation has just attached.
     */
    private void initialize(Context context) {
        LayoutInflater.from(context).inflate(R.layout.two_hotel_booking_empty, this);
        ButterKnife.bind(this, this);
    }
}
