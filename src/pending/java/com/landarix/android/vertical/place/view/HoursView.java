/*
 * Builds a vertical list of opening-hours rows for a place inside a single inflated LinearLayout
 * container. setHours clears the container and takes one of two paths. It either adds one
 * Monday-to-Sunday row followed by an open-24-hours view, or asks PlaceUtils to merge the place's
 * hours into day blocks. For each block it adds a day label plus either a closed view or one row
 * per hour range. The place is kept in a field because the per-range rows need its timezone to
 * decide which range is current and tint that range.
 */
package com.landarix.android.vertical.place.view;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.util.RpmViewUtil;
import com.landarix.android.vertical.place.PlaceUtils;
import com.landarix.android.vertical.place.model.HourRange;
import com.landarix.android.vertical.place.model.Place;
import com.miderio.android.utils.view.ViewUtil;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Used to display hours for a restaurant.
 */
public class HoursView extends FrameLayout {

    /**
     * Set by setHours before any rows are built; inflateAndAddHourDayBlocks reads its timezone id,
     * so it must not run before setHours.
     */
    private Place place;
    private LinearLayout rowContainer;


    public HoursView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public HoursView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HoursView(Context context) {
        super(context);
        init();
    }


    /**
     * The container is inflated without attaching and added once here; every setHours call empties
     * and refills it rather than inflating a new one.
     */
    private void init() {
        //create our row container and keep it around
        rowContainer = (LinearLayout) LayoutInflater.from(getContext()).inflate(
                R.layout.v_restaurant_hours, this, false);
        addView(rowContainer);
    }

    /**
     * Call this after construction to populate the day rows and hours.
     */
    public void setHours(Place rest) {
        // Clearing first lets setHours be called repeatedly on the same view without rows piling
        // up.
        rowContainer.removeAllViews();
        place = rest;

        // Open-24-hours places ignore the hour list and show a single day-span row followed by the
        // open-24-hours view.
        if (rest.getOpen24Hours()) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            String dayText = getResources().getString(R.string.v_restaurant_day_span,
                    DateUtils.getDayOfWeekString(Calendar.MONDAY, DateUtils.LENGTH_MEDIUM),
                    DateUtils.getDayOfWeekString(Calendar.SUNDAY, DateUtils.LENGTH_MEDIUM));
            TextView dayTv = (TextView) inflater.inflate(
                    R.layout.v_restaurant_hours_day, rowContainer, false);
            dayTv.setText(dayText);
            LinearLayout.LayoutParams dayLp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            rowContainer.addView(dayTv, dayLp);

            View open24HoursTv = inflater.inflate(
                    R.layout.v_restaurant_hours_open24, rowContainer, false);

            LinearLayout.LayoutParams itemLp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            rowContainer.addView(open24HoursTv, itemLp);
        } else {

            //merge the blocks
            List<PlaceUtils.HourDayBlock> hourDayBlocks = PlaceUtils.createMergedHourDayBlocks(rest.getHours());
            // Each block from PlaceUtils carries its calendar days and hour ranges and becomes one
            // day label followed by its rows.
            for (PlaceUtils.HourDayBlock hdb : hourDayBlocks) {
                inflateAndAddHourDayBlocks(hdb);
            }
        }

    }

    private void inflateAndAddHourDayBlocks(PlaceUtils.HourDayBlock hourDayBlock) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        String dayText;
        // A block with several days is labelled with its first and last day only, e.g. Monday
        // through Friday becomes a span of Mon and Fri; a single day uses just its own name.
        if (hourDayBlock.getCalendarDays().size() > 1) {
            dayText = getResources().getString(R.string.v_restaurant_day_span,
                    DateUtils.getDayOfWeekString(hourDayBlock.getCalendarDays().get(0), DateUtils.LENGTH_MEDIUM),
                    DateUtils.getDayOfWeekString(hourDayBlock.getCalendarDays().get(hourDayBlock.getCalendarDays().size() - 1), DateUtils.LENGTH_MEDIUM));
        } else {
            dayText = DateUtils.getDayOfWeekString(hourDayBlock.getCalendarDays().get(0), DateUtils.LENGTH_MEDIUM);
        }

        TextView dayTv = (TextView) inflater.inflate(
                R.layout.v_restaurant_hours_day, rowContainer, false);
        dayTv.setText(dayText);
        LinearLayout.LayoutParams dayLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        rowContainer.addView(dayTv, dayLp);

        // An empty range list marks the block's days as closed, so the closed view replaces the
        // hour rows.
        if (hourDayBlock.getHourRanges().size() == 0) {
            //CLOSED DAY
            View closedTv = inflater.inflate(
                    R.layout.v_restaurant_hours_closed, rowContainer, false);

            LinearLayout.LayoutParams itemLp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            rowContainer.addView(closedTv, itemLp);
        } else {
            //This day of the week has hours
            for (HourRange hr : hourDayBlock.getHourRanges()) {

                //we've setup our hours so now we can create our row content
                ViewGroup row = (ViewGroup) inflater.inflate(
                        R.layout.v_restaurant_hours_row, rowContainer, false);

                // Start and end are times counted from the start of the day, formatted for display
                // by RpmViewUtil.
                ViewUtil.setTextViewText(row, R.id.tv_hours_start,
                        RpmViewUtil.getTimeFromStartOfDayFormatted(hr.getStartTime()));
                ViewUtil.setTextViewText(row, R.id.tv_hours_end,
                        RpmViewUtil.getTimeFromStartOfDayFormatted(hr.getEndTime()));

                TextView labelTv = (TextView) row.findViewById(R.id.tv_label);
                labelTv.setText(hr.getLabel());


                // The current time and the place's timezone are passed so PlaceUtils can decide
                // whether this range of this block is the current one.
                Calendar rightNow = Calendar.getInstance();
                TimeZone timezone = TimeZone.getTimeZone(place.getTimezoneId());
                boolean isOpenNow = PlaceUtils.isCurrentHour(rightNow, hourDayBlock, hr, timezone);

                if (isOpenNow) {
                    // Only direct TextView children of the row are recoloured; nested text views
                    // keep their layout colour.
                    for (int i = 0; i < row.getChildCount(); i++) {
                        if (row.getChildAt(i) instanceof TextView) {
                            TextView tv = (TextView) row.getChildAt(i);
                            tv.setTextColor(getResources().getColor(R.color.v_restaurant_open));

                        }
                    }
                }

                LinearLayout.LayoutParams rowLp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);



                rowContainer.addView(row, rowLp);
            }
        }
    }

}
