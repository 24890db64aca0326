/*
 * Translates access levels to and from integer codes held in a static enum map. The reverse lookup
 * falls back to DEFAULT.
 */
package com.landarix.android.vertical.calendar.factory;

import android.support.annotation.NonNull;

import com.landarix.core.model.calendar.AccessLevel;

import java.util.EnumMap;

public class AccessLevelFactory {

    private static EnumMap<AccessLevel, Integer> COLUMN_VALUES = new EnumMap<>(AccessLevel.class);

    static {
        COLUMN_VALUES.put(AccessLevel.DEFAULT, 0);
        COLUMN_VALUES.put(AccessLevel.PRIVATE, 2);
        COLUMN_VALUES.put(AccessLevel.PUBLIC, 3);
    }

    private AccessLevelFactory() {
    }

    public static int getColumnIndex(@NonNull AccessLevel accessLevel) {
        // The stored Integer is unboxed, so a level with no entry in the map throws
        // NullPointerException.
        return COLUMN_VALUES.get(accessLevel);
    }

    public static AccessLevel fromDBValue(int accessLevel) {
        // Linear scan over all levels. For example, 2 returns PRIVATE, and a code that matches no
        // entry returns DEFAULT.
        for (AccessLevel value : AccessLevel.values()) {
            if (getColumnIndex(value) == accessLevel) {
                return value;
            }
        }

        return AccessLevel.DEFAULT;
    }
}
