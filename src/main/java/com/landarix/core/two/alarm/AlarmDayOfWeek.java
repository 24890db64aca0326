/*
 * Pairs each weekday with its java.util.Calendar day constant and a short logging code. JSON input
 * for this enum is read through AlarmDayOfWeekDeserializer instead of Jackson's default enum
 * handling.
 */
package com.landarix.core.two.alarm;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Calendar;

@JsonDeserialize(using = AlarmDayOfWeekDeserializer.class)
public enum AlarmDayOfWeek {
    MONDAY(Calendar.MONDAY, "M"),
    TUESDAY(Calendar.TUESDAY, "T"),
    WEDNESDAY(Calendar.WEDNESDAY, "W"),
    THURSDAY(Calendar.THURSDAY, "Th"),
    FRIDAY(Calendar.FRIDAY, "F"),
    SATURDAY(Calendar.SATURDAY, "S"),
    SUNDAY(Calendar.SUNDAY, "Su"),
    ;
    public final int constantCode;
    /**
     * Thursday and Sunday get two-letter codes, which keeps them apart from Tuesday's "T" and
     * Saturday's "S".
     */
    public final String loggingCode;

    AlarmDayOfWeek(int constantCode, String loggingCode) {
        this.constantCode = constantCode;
        this.loggingCode = loggingCode;
    }

    public int getConstantCode() {
        return constantCode;
    }

    public String getLoggingCode() {
        return loggingCode;
    }
}
