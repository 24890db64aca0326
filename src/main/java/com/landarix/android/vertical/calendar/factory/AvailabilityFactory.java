/*
 * Converts availability values to integer codes and back using a static enum map, and returns BUSY
 * when a code is not recognised.
 */
package com.landarix.android.vertical.calendar.factory;

import android.support.annotation.NonNull;

import com.landarix.core.model.calendar.Availability;

import java.util.EnumMap;

public class AvailabilityFactory {

    private static EnumMap<Availability, Integer> COLUMN_VALUES = new EnumMap<>(Availability.class);

    static {
        COLUMN_VALUES.put(Availability.BUSY, 0);
        COLUMN_VALUES.put(Availability.FREE, 1);
        COLUMN_VALUES.put(Availability.TENTATIVE, 2);
    }

    private AvailabilityFactory() {
    }

    public static int getColumnIndex(@NonNull Availability availability) {
        // Requires a mapped value, because unboxing a missing entry throws NullPointerException.
        return COLUMN_VALUES.get(availability);
    }

    public static Availability fromDBValue(int availability) {
        // Codes are compared in enum order. For example, 1 gives FREE, and BUSY (code 0) is also
        // the fallback.
        for (Availability value : Availability.values()) {
            if (getColumnIndex(value) == availability) {
                return value;
            }
        }

        return Availability.BUSY;
    }

}
