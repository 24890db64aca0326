/*
 * Maps Availability to and from the busy and free availability constants of the Android
 * CalendarContract events table. Only these two are mapped.
 */
package com.landarix.android.two.resolver.appnative.calendar.model;

import android.provider.CalendarContract;

import com.landarix.core.model.calendar.Availability;

import java.util.EnumMap;

public class AvailabilityFactory {
    private static EnumMap<Availability, Integer> COLUMN_VALUES;

    static {
        COLUMN_VALUES = new EnumMap<Availability, Integer>(Availability.class);
        COLUMN_VALUES.put(Availability.BUSY, CalendarContract.Events.AVAILABILITY_BUSY);
        COLUMN_VALUES.put(Availability.FREE, CalendarContract.Events.AVAILABILITY_FREE);
    }

    private AvailabilityFactory() {

    }

    public static int getColumnIndex(Availability availability) {
        return COLUMN_VALUES.get(availability);
    }

    /**
     * Any other stored value, such as the provider's tentative availability constant, is read as
     * BUSY.
     */
    public static Availability fromDBValue(int value) {
        for (Availability availability : Availability.values()) {
            if (getColumnIndex(availability) == value) {
                return availability;
            }
        }
        return Availability.BUSY;
    }
}
