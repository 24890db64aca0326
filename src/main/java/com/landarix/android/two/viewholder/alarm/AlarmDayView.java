/*
 * Lays out a horizontal row of day labels for an alarm. bind adds one label per weekday,
 * highlighted where the alarm repeats, or a single highlighted label reading today, tomorrow or
 * the alarm's weekday name. Each label is inflated from one of two layouts, chosen by whether that
 * day is active.
 */
package com.landarix.android.two.viewholder.alarm;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarix.android.app.R;
import com.landarix.core.two.alarm.Alarm;
import com.landarix.core.two.alarm.AlarmDayOfWeek;

import java.util.Calendar;

public class AlarmDayView extends LinearLayout {


    public AlarmDayView(Context context) {
        super(context);
        initialize();
    }


    public AlarmDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }


    public AlarmDayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AlarmDayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize();
    }


    /**
     * Every constructor calls this, so the row lays out horizontally whether it is built in code
     * or inflated from XML.
     */
    private void initialize() {
        setOrientation(HORIZONTAL);
    }


    /**
     * Labels are added alongside any children the view already has; nothing here removes earlier
     * ones.
     */
    public void bind(Alarm model) {
        Resources res = getResources();
        Context ctx = getContext();
        // More than one day counts as recurring; a single day or an empty list takes the else
        // branch.
        boolean isRecurring = model.getDaysOfWeek().size() > 1;

        // Without recurring support, a multi-day alarm takes the single-label branch, where
        // createAlarmDate ignores its days and resolves to today or tomorrow.
        if (isRecurring && AlarmUtil.recurringAlarmsSupported()) {
            // Iterates the enum's constants in declaration order, not the alarm's list; for days
            // [FRIDAY, MONDAY] every weekday gets a label and only those two are highlighted.
            for (AlarmDayOfWeek adow : AlarmDayOfWeek.values()) {
                String shortDay = res.getString(getShortNameResId(adow));
                boolean isActive = model.getDaysOfWeek().contains(adow);
                addView(inflateAndPopulateDay(this, ctx, shortDay, isActive));
            }
        } else {
            String text;
            Calendar calendar = AlarmUtil.createAlarmDate(model);
            // The final fallback is reached for a single weekday two or more days away, and it
            // shows the enum constant's name, such as FRIDAY, rather than a resource string.
            if (AlarmUtil.alarmIsToday(calendar))
                text = res.getString(R.string.v_alarm_today);
            else if (AlarmUtil.alarmIsTomorrow(calendar))
                text = res.getString(R.string.v_alarm_tomorrow);
            else
                text = model.getDaysOfWeek().get(0).name();

            addView(inflateAndPopulateDay(this, ctx, text, true));
        }
    }


    private static TextView inflateAndPopulateDay(ViewGroup parent, Context ctx, String text, boolean isActive) {
        int layoutRes = isActive ? R.layout.v_alarm_day_highlighted : R.layout.v_alarm_day;
        // Inflated without attaching so addView can add it afterwards; the layout's root must
        // itself be a TextView for the cast that follows.
        View dayView = LayoutInflater.from(ctx).inflate(layoutRes, parent, false);
        TextView dayTextView = ((TextView) dayView);
        dayTextView.setText(text);
        return dayTextView;
    }


    private int getShortNameResId(AlarmDayOfWeek adow) {
        int resId;
        switch (adow) {
            case SUNDAY:
                resId = R.string.v_alarm_sun;
                break;
            case MONDAY:
                resId = R.string.v_alarm_mon;
                break;
            case TUESDAY:
                resId = R.string.v_alarm_tue;
                break;
            case WEDNESDAY:
                resId = R.string.v_alarm_wed;
                break;
            case THURSDAY:
                resId = R.string.v_alarm_thu;
                break;
            case FRIDAY:
                resId = R.string.v_alarm_fri;
                break;
            case SATURDAY:
                resId = R.string.v_alarm_sat;
                break;
            // Reached for any enum constant not listed among the seven cases above.
            default:
                throw new IllegalArgumentException("Unknown day of work: " + adow);
        }
        return resId;
    }
}
