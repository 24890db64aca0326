/*
 * Binds the shared EnumDeserializer to AlarmDayOfWeek so that Jackson can turn JSON values into
 * this enum.
 */
package com.landarix.core.two.alarm;

import com.landarix.core.util.EnumDeserializer;

public class AlarmDayOfWeekDeserializer extends EnumDeserializer<AlarmDayOfWeek> {
    public AlarmDayOfWeekDeserializer() {
        super(AlarmDayOfWeek.class);
    }
}
