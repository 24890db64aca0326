/*
 * Lists the seven weekdays, pairing each with its java.util.Calendar day constant and a short code
 * for logging. JSON values are turned into constants by AlarmDayOfWeekDeserializer rather than by
 * Jackson's default name matching.
 */
package com.landarix.core.model.sdk.alarm;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.landarix.core.util.AlarmDayOfWeekDeserializer;

import java.util.Calendar;

@JsonDeserialize(using = AlarmDayOfWeekDeserializer.class)
public enum AlarmDayOfWeek {
    MONDAY(Calendar.MONDAY, "M"),
    TUESDAY(Calendar.TUESDAY, "T"),
    WEDNESDAY(Calendar.WEDNESDAY, "W"),
    /**
     * The two-letter codes on Thursday and Sunday keep each code distinct from Tuesday's T and
     * Saturday's S.
     */
    THURSDAY(Calendar.THURSDAY, "Th"),
    FRIDAY(Calendar.FRIDAY, "F"),
    SATURDAY(Calendar.SATURDAY, "S"),
    SUNDAY(Calendar.SUNDAY, "Su"),
    ;

    private final int constantCode;
    private final String loggingCode;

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
