/*
 * Maps attendee statuses to integer codes and back through one static enum map. Decoding scans
 * every status and falls back to NONE when no code matches.
 */
package com.landarix.android.vertical.calendar.factory;

import android.support.annotation.NonNull;

import com.landarix.core.model.calendar.AttendeeStatus;

import java.util.EnumMap;

public class AttendeeStatusFactory {

    private static EnumMap<AttendeeStatus, Integer> COLUMN_VALUES = new EnumMap<>(AttendeeStatus.class);

    static {
        COLUMN_VALUES.put(AttendeeStatus.ACCEPTED, 1);
        COLUMN_VALUES.put(AttendeeStatus.DECLINED, 2);
        COLUMN_VALUES.put(AttendeeStatus.INVITED, 3);
        COLUMN_VALUES.put(AttendeeStatus.NONE, 0);
        COLUMN_VALUES.put(AttendeeStatus.TENTATIVE, 4);
    }

    private AttendeeStatusFactory() {
    }

    public static int getColumnIndex(@NonNull AttendeeStatus attendeeStatus) {
        // Unboxes the mapped Integer, so the status must have an entry in the map.
        return COLUMN_VALUES.get(attendeeStatus);
    }

    public static AttendeeStatus fromDBValue(int status) {
        // For example, 4 yields TENTATIVE, and 0 yields NONE through the map itself.
        for (AttendeeStatus value : AttendeeStatus.values()) {
            if (getColumnIndex(value) == status) {
                return value;
            }
        }

        return AttendeeStatus.NONE;
    }
}
