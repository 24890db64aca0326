/*
 * Only passes the enum class to EnumDeserializer, which converts each string and re-binds to a
 * parallel enum copy.
 */
package com.landarix.core.util;

/**
 * Reads AlarmDayOfWeek values from their upper camel case JSON form.
 */
public class AlarmDayOfWeekDeserializer extends EnumDeserializer<com.landarix.core.model.alarm.AlarmDayOfWeek> {
    public AlarmDayOfWeekDeserializer() {
        super(com.landarix.core.model.alarm.AlarmDayOfWeek.class);
    }
}
