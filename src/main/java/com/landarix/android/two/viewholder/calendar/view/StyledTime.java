/*
 * Shows an event's start time as two pieces of text, the clock time and the AM/PM marker, inside
 * the StyledDate frame. createDateContentView inflates the time layout and keeps its two TextViews
 * in fields. eventViewSet later formats the event's start time into them, so it relies on the
 * content view having been created first.
 */
package com.landarix.android.two.viewholder.calendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landarix.android.app.R;
import com.landarix.android.two.resolver.appnative.calendar.model.AbsEventView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class StyledTime extends StyledDate {

    /**
     * Set only by createDateContentView, so they stay null until the content view has been
     * inflated.
     */
    private TextView hours, amPm;

    public StyledTime(Context context) {
        super(context);
    }

    public StyledTime(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StyledTime(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void eventViewSet(AbsEventView eventModel) {
        // Both formatters below work on this one Date, so the clock text and the marker always
        // describe the same instant.
        Date date = eventModel.getContextualStartTime().getTime();
        // "h:mm" is a 12-hour clock with no leading zero on the hour: 14:05 gives "2:05", and "a"
        // gives the PM marker. Both use the default locale and time zone.
        SimpleDateFormat hour = new SimpleDateFormat("h:mm"),
                meridiem = new SimpleDateFormat("a");
        hours.setText(hour.format(date));
        amPm.setText(meridiem.format(date));
    }

    @Override
    protected View createDateContentView(LayoutInflater inflater, ViewGroup parent, Size size) {

        // attachToRoot is false, so the view is returned to the caller rather than added to parent
        // here.
        View view = inflater.inflate(R.layout.v_calendar_styled_date_time_content, parent, false);

        // The casts assume these ids are TextViews in the layout.
        hours = (TextView) view.findViewById(R.id.time_hours);
        amPm = (TextView) view.findViewById(R.id.time_am_pm);

        return view;
    }

}
