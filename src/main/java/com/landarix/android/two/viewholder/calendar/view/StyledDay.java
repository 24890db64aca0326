/*
 * A date badge that shows the event's start as an uppercase short weekday, a two-digit day of the
 * month and an uppercase short month. The parent's constructor calls `createDateContentView` to
 * inflate the content and capture the three text views, and `eventViewSet` fills them in.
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

import java.util.Calendar;
import java.util.Locale;

public class StyledDay extends StyledDate {

    /**
     * These fields are assigned while the parent constructor runs. They must have no initializers,
     * or the initializers would reset them to null afterwards.
     */
    private TextView dayOfWeek;
    private TextView dayNumber;
    private TextView month;

    public StyledDay(Context context) {
        super(context);
    }

    public StyledDay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StyledDay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void eventViewSet(AbsEventView eventview) {

        Calendar startTime = eventview.getContextualStartTime();
        // Names use the US locale whatever the device locale is, then are uppercased; the same
        // applies to the month.
        dayOfWeek.setText(startTime.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.US).toUpperCase(Locale.US));
        // The day is zero-padded to two digits, so the 5th shows "05".
        dayNumber.setText(String.format("%02d", startTime.get(Calendar.DAY_OF_MONTH)));
        month.setText(startTime.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.US).toUpperCase(Locale.US));

    }

    @Override
    protected View createDateContentView(LayoutInflater layoutInflater, ViewGroup containerView,
             Size size) {
        // Follows the same size choice as the parent frame, so small and large badges get matching
        // content.
        View baseView = layoutInflater.inflate(size == Size.SMALL ?
                R.layout.v_calendar_styled_date_day_content_small : R.layout.v_calendar_styled_date_day_content_large, containerView, false);

        dayOfWeek = (TextView)baseView.findViewById(R.id.v_calendar_styled_date_dayofweek);
        dayNumber = (TextView)baseView.findViewById(R.id.v_calendar_styled_date_day);
        month = (TextView)baseView.findViewById(R.id.v_calendar_styled_date_month);

        return baseView;
    }
}
