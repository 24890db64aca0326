/*
 * Days of the week an alarm can repeat on, each paired with its java.util.Calendar day constant
 * and a string resource for its short label. Jackson reads this enum through
 * Alarm.AlarmDayOfWeekDeserializer rather than by default name matching.
 */
package com.landarix.android.vertical.alarm.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.landarix.android.app.R;

import java.util.Calendar;

@JsonDeserialize(using = Alarm.AlarmDayOfWeekDeserializer.class)
public enum AlarmDayOfWeek {
    MONDAY(Calendar.MONDAY, R.string.v_alarm_mon),
    TUESDAY(Calendar.TUESDAY,R.string.v_alarm_tue),
    WEDNESDAY(Calendar.WEDNESDAY,R.string.v_alarm_wed),
    THURSDAY(Calendar.THURSDAY,R.string.v_alarm_thu),
    FRIDAY(Calendar.FRIDAY,R.string.v_alarm_fri),
    SATURDAY(Calendar.SATURDAY,R.string.v_alarm_sat),
    SUNDAY(Calendar.SUNDAY,R.string.v_alarm_sun);

    /**
     * Holds Calendar.MONDAY through Calendar.SUNDAY. The constants start at Monday while Calendar
     * numbers Sunday as 1, so this value is not ordinal() + 1.
     */
    private final int constantCode;
    private final int shortNameResId;

    private AlarmDayOfWeek(int constantCode, int shortNameResId) {
        this.constantCode = constantCode;
        this.shortNameResId = shortNameResId;
    }

    public int getConstantCode() {
        return constantCode;
    }

    public int getShortNameResId() {
        return shortNameResId;
    }
}
