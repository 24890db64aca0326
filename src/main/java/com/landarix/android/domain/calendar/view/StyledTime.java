/*
 * Draws one event as a small circle in the event's color, holding its start time, with a day-count
 * label, and opens the calendar at that time when tapped. All constructors build the same child
 * views through init, which inflates the outer layout and then puts the time content into its
 * container. setEventView fills those views from the event and keeps the event for onClick. Until
 * setEventView runs, a tap does nothing.
 */
package com.landarix.android.domain.calendar.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.landarix.android.R;
import com.landarix.android.domain.calendar.model.AbsEventView;
import com.landarix.android.domain.calendar.util.CalendarUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * An event's start time (12-hour clock value and AM/PM) in a circle of the event's color, with
 * the number of days of a multi-day event beside it. Tapping it opens the calendar app at that
 * time.
 */
public class StyledTime extends FrameLayout implements View.OnClickListener {

    private ViewGroup dateContentFrame;
    private TextView multidayIndicator;
    private TextView hours;
    private TextView amPm;
    private AbsEventView eventView;

    public StyledTime(Context context) {
        super(context);
        init();
    }

    public StyledTime(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StyledTime(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * dateContentFrame has to be found before the content is inflated, because it is the parent
     * the content's layout params come from; the content is added to it by hand only after its two
     * text views are found.
     */
    private void init() {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        addView(inflater.inflate(R.layout.v_calendar_styled_date_small, this, false));
        dateContentFrame = (ViewGroup) findViewById(R.id.date_content_container);
        final View content = inflater.inflate(R.layout.v_calendar_styled_date_time_content, dateContentFrame, false);
        hours = (TextView) content.findViewById(R.id.time_hours);
        amPm = (TextView) content.findViewById(R.id.time_am_pm);
        dateContentFrame.addView(content);
        multidayIndicator = (TextView) findViewById(R.id.multiday_indicator);
        setOnClickListener(this);
    }

    /**
     * Shows the event; must be called before the view can be tapped.
     */
    public void setEventView(AbsEventView eventView) {
        this.eventView = eventView;

        final int displayColor = eventView.getDisplayColor();
        final ShapeDrawable circle = new ShapeDrawable(new OvalShape());
        // SRC_ATOP tints only the oval's own pixels, so the circle takes the event color and keeps
        // its shape.
        circle.setColorFilter(displayColor, PorterDuff.Mode.SRC_ATOP);
        dateContentFrame.setBackground(circle);

        // INVISIBLE rather than GONE keeps the indicator's space in the layout whether or not the
        // event spans several days.
        multidayIndicator.setVisibility(eventView.isMultiday() ? VISIBLE : INVISIBLE);
        multidayIndicator.setTextColor(displayColor);
        // More than nine days shows as "9+".
        multidayIndicator.setText(eventView.getMultidayCount() > 9 ? "9+" : String.valueOf(eventView.getMultidayCount()));

        // 13:05 shows as "1:05" and "PM".
        final Date start = eventView.getContextualStartTime().getTime();
        // These formats use the device's default locale and time zone, so the AM/PM text follows
        // the device settings.
        hours.setText(new SimpleDateFormat("h:mm").format(start));
        amPm.setText(new SimpleDateFormat("a").format(start));
    }

    @Override
    public void onClick(View view) {
        // A tap before any event is set is ignored; after that, the start is passed on as epoch
        // milliseconds.
        if (eventView != null) {
            CalendarUtils.startViewCalendarIntent(getContext(), eventView.getContextualStartTime().getTimeInMillis());
        }
    }
}
