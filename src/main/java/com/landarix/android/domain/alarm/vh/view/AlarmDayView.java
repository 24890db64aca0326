/*
 * Renders an alarm's days as a horizontal row of inflated text labels. bind chooses one of two
 * modes. With more than one day it adds a label for every day of the week and highlights the
 * scheduled ones. Otherwise it adds one highlighted label reading today, tomorrow or the day's
 * constant name. bind only appends children, so reset must run before binding another alarm or the
 * labels pile up.
 */
package com.landarix.android.domain.alarm.vh.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarix.android.R;
import com.landarix.android.domain.alarm.vh.AlarmUtil;
import com.landarix.core.two.alarm.Alarm;
import com.landarix.core.two.alarm.AlarmDayOfWeek;

import java.util.Calendar;

public class AlarmDayView extends LinearLayout{
    public AlarmDayView(Context context) {
        super(context);
        initialize();
    }

    public AlarmDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public AlarmDayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    private void initialize() {
        // Horizontal so the week labels sit side by side.
        setOrientation(HORIZONTAL);
    }

    public void bind(Alarm alarm) {
        final Resources res = getResources();
        final Context context = getContext();
        // Two or more days selects the week strip; zero or one falls through to the single label.
        if (alarm.getDaysOfWeek().size() > 1) {
            // Labels follow the declaration order of AlarmDayOfWeek; for an alarm on Monday and
            // Wednesday, each constant gets a label and only those two are highlighted.
            for (AlarmDayOfWeek dayOfWeek : AlarmDayOfWeek.values()) {
                final String dayStr = res.getString(getShortNameResId(dayOfWeek));
                final boolean isActive = alarm.getDaysOfWeek().contains(dayOfWeek);
                final TextView dayTextView = inflateAndPopulateDay(this, context, dayStr, isActive);
                addView(dayTextView);
            }
        }
        else {
            Calendar value = AlarmUtil.createAlarmDate(alarm);
            final String dayStr;
            if (AlarmUtil.alarmIsToday(value)) {
                dayStr = res.getString(R.string.v_alarm_today);
            }
            else if (AlarmUtil.alarmIsTomorrow(value)) {
                dayStr = res.getString(R.string.v_alarm_tomorrow);
            }
            else {
                // Reached only when the alarm date is neither today nor tomorrow, so the list must
                // hold a day here; the text is the enum constant's name, not a short resource
                // string.
                dayStr = alarm.getDaysOfWeek().get(0).name();
            }
            final View daysView = inflateAndPopulateDay(this, context, dayStr, true);
            addView(daysView);
        }
    }

    public void reset() {
        removeAllViews();
    }

    private static TextView inflateAndPopulateDay(final ViewGroup root, final Context c, final String dayStr, final boolean isActive) {
        int viewId = R.layout.v_alarm_day;
        if (isActive) {
            viewId = R.layout.v_alarm_day_highlighted;
        }
        // attachToRoot is false, so the parent only supplies layout params and the caller adds the
        // view; the cast needs both day layouts to have a TextView as root.
        TextView textView = (TextView) LayoutInflater.from(c).inflate(viewId, root, false);
        textView.setText(dayStr);
        return textView;
    }

    private int getShortNameResId(AlarmDayOfWeek dayOfWeek) {
        switch (dayOfWeek) {
            case SUNDAY:
                return R.string.v_alarm_sun;
            case MONDAY:
                return R.string.v_alarm_mon;
            case TUESDAY:
                return R.string.v_alarm_tue;
            case WEDNESDAY:
                return R.string.v_alarm_wed;
            case THURSDAY:
                return R.string.v_alarm_thu;
            case FRIDAY:
                return R.string.v_alarm_fri;
            case SATURDAY:
                return R.string.v_alarm_sat;
            default:
                // Any constant not listed above makes the week strip in bind fail.
                throw new IllegalArgumentException("Unknown day of work: " + dayOfWeek);
        }
    }
}
