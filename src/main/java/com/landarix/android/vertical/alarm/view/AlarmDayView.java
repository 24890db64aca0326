/*
 * Renders an alarm's days as a horizontal row of text labels. `bind` picks one of two shapes. An
 * alarm with more than one day gets one label per `AlarmDayOfWeek` value, in enum order, and a
 * label is highlighted when the alarm includes that day. Any other alarm gets a single highlighted
 * label reading today, tomorrow, or the day's enum name. Each label is inflated from a highlighted
 * or a plain layout.
 */
package com.landarix.android.vertical.alarm.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarix.android.app.R;
import com.landarix.android.vertical.alarm.util.AlarmUtil;
import com.landarix.core.model.alarm.Alarm;
import com.landarix.core.model.alarm.AlarmDayOfWeek;

import java.util.Calendar;

public class AlarmDayView extends LinearLayout {

    public AlarmDayView(Context context) {
        super(context);
        initialize();
    }

    public AlarmDayView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initialize();
    }

    public AlarmDayView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        initialize();
    }

    /**
     * All three constructors funnel here, so the row is horizontal whether the view is built in
     * code or inflated from XML.
     */
    private void initialize() {
        setOrientation(HORIZONTAL);
    }

    public void bind(Alarm alarm) {
        Resources res = getResources();

        final Context context = getContext();
        // More than one day counts as repeating. For example, {MONDAY, FRIDAY} yields seven labels
        // with only the Monday and Friday labels highlighted, while a one-day list takes the
        // single-label branch. An empty list also takes that branch, where `get(0)` is reached
        // only if the date is neither today nor tomorrow.
        final boolean isRepeatingAlarm = alarm.getDaysOfWeek().size() > 1;
        if (isRepeatingAlarm) {
            for (AlarmDayOfWeek day : AlarmDayOfWeek.values()) {
                addView(inflateAndPopulateDay(this, context, res.getString(getShortNameResId(day)), alarm.getDaysOfWeek().contains(day)));
            }
        }
        else {
            // The scheduled date comes from `AlarmUtil` and decides between the today and tomorrow
            // strings.
            Calendar referenceAlarmScheduledTime = AlarmUtil.createAlarmDate(alarm);
            String text;
            if (AlarmUtil.alarmIsToday(referenceAlarmScheduledTime)) {
                text = res.getString(R.string.v_alarm_today);
            }
            else if (AlarmUtil.alarmIsTomorrow(referenceAlarmScheduledTime)) {
                text = res.getString(R.string.v_alarm_tomorrow);
            }
            else {
                // Uses the enum constant's name as is, not a localized string resource.
                text = alarm.getDaysOfWeek().get(0).name();
            }
            addView(inflateAndPopulateDay(this, context, text, true));
        }
    }

    /**
     * Inflates with attachToRoot false so the parent's layout params apply while the caller does
     * the `addView`. The highlight flag selects which of the two layouts is used.
     */
    private static TextView inflateAndPopulateDay(ViewGroup parent, Context context, String text, boolean highlight) {
        TextView view = (TextView)LayoutInflater.from(context)
                .inflate(highlight ? R.layout.v_alarm_day_highlighted : R.layout.v_alarm_day, parent, false);
        view.setText(text);
        return view;
    }

    /**
     * Maps each day to its short-name string resource. A constant without a case here throws
     * `IllegalArgumentException`.
     */
    private int getShortNameResId(AlarmDayOfWeek day) {
        switch (day) {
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
                throw new IllegalArgumentException("Unknown day of work: " + day);
        }
    }
}
