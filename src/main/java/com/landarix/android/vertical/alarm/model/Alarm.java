/*
 * Adds no fields or behaviour to the core alarm. It only nests the deserializer that JSON mapping
 * uses for this package's day-of-week enum.
 */
package com.landarix.android.vertical.alarm.model;

import com.landarix.core.util.EnumDeserializer;

/**
 * An alarm the user asked for: the same model as core's {@link com.landarix.core.model.alarm.Alarm},
 * with the JSON reader for this package's {@link AlarmDayOfWeek}.
 */
public class Alarm extends com.landarix.core.model.alarm.Alarm {

    /**
     * Reads AlarmDayOfWeek values from their upper camel case JSON form ("Monday" ...).
     */
    public static class AlarmDayOfWeekDeserializer extends EnumDeserializer<AlarmDayOfWeek> {
        public AlarmDayOfWeekDeserializer() {
            // Passing the class tells the generic base which enum type to look the values up in.
            super(AlarmDayOfWeek.class);
        }
    }
}
