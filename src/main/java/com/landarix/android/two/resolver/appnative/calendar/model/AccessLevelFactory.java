/*
 * Converts between AccessLevel and the integer access constants of the Android CalendarContract
 * events table. It uses an EnumMap filled once when the class loads.
 */
package com.landarix.android.two.resolver.appnative.calendar.model;

import android.provider.CalendarContract;

import com.landarix.core.model.calendar.AccessLevel;

import java.util.EnumMap;

public class AccessLevelFactory {
    private static EnumMap<AccessLevel, Integer> COLUMN_VALUES;

    static {
        COLUMN_VALUES = new EnumMap<AccessLevel, Integer>(AccessLevel.class);
        COLUMN_VALUES.put(AccessLevel.DEFAULT, CalendarContract.Events.ACCESS_DEFAULT);
        COLUMN_VALUES.put(AccessLevel.PRIVATE, CalendarContract.Events.ACCESS_PRIVATE);
        COLUMN_VALUES.put(AccessLevel.PUBLIC, CalendarContract.Events.ACCESS_PUBLIC);
    }

    private AccessLevelFactory() {

    }

    /**
     * Unboxes the Integer stored for the level, so only levels put in the static block have a
     * value here.
     */
    public static int getColumnIndex(AccessLevel level) {
        return COLUMN_VALUES.get(level);
    }

    /**
     * Linear scan in enum declaration order. A database value matching none of the constants falls
     * back to DEFAULT instead of failing.
     */
    public static AccessLevel fromDBValue(int value) {
        for (AccessLevel level : AccessLevel.values()) {
            if (getColumnIndex(level) == value) {
                return level;
            }
        }
        return AccessLevel.DEFAULT;
    }
}
