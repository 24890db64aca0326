/*
 * Converts between AttendeeStatus and the attendee-status integers used by the Android
 * CalendarContract attendees table. The lookup table is a static EnumMap filled once at class load
 * with five statuses.
 */
package com.landarix.android.two.resolver.appnative.calendar.model;

import android.provider.CalendarContract;

import com.landarix.core.model.calendar.AttendeeStatus;

import java.util.EnumMap;

public class AttendeeStatusFactory {

    private static EnumMap<AttendeeStatus, Integer> COLUMN_VALUES;

    static {
        COLUMN_VALUES = new EnumMap<AttendeeStatus, Integer>(AttendeeStatus.class);
        COLUMN_VALUES.put(AttendeeStatus.ACCEPTED, CalendarContract.Attendees.ATTENDEE_STATUS_ACCEPTED);
        COLUMN_VALUES.put(AttendeeStatus.DECLINED, CalendarContract.Attendees.ATTENDEE_STATUS_DECLINED);
        COLUMN_VALUES.put(AttendeeStatus.INVITED, CalendarContract.Attendees.ATTENDEE_STATUS_INVITED);
        COLUMN_VALUES.put(AttendeeStatus.NONE, CalendarContract.Attendees.ATTENDEE_STATUS_NONE);
        COLUMN_VALUES.put(AttendeeStatus.TENTATIVE, CalendarContract.Attendees.ATTENDEE_STATUS_TENTATIVE);
    }

    private AttendeeStatusFactory() {

    }

    /**
     * Looks the status up in the EnumMap and unboxes the stored provider constant.
     */
    public static int getColumnIndex(final AttendeeStatus status) {
        return COLUMN_VALUES.get(status);
    }

    /**
     * Returns the first status, in declaration order, whose mapped constant equals value. Unknown
     * values yield NONE. For example, ATTENDEE_STATUS_TENTATIVE returns TENTATIVE.
     */
    public static AttendeeStatus fromDBValue(final int value) {
        for (AttendeeStatus status : AttendeeStatus.values()) {
            if (getColumnIndex(status) == value) {
                return status;
            }
        }
        return AttendeeStatus.NONE;
    }

}
