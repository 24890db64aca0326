/*
 * Converts between Reminder objects and rows of the Calendar provider's Reminders table.
 * COLUMN_VALUES pairs each ReminderMethod with the provider's integer constant; toContentValues
 * reads it forward to write a row, and fromCursor scans it in reverse to decode one. PROJECTION
 * lists the columns fromCursor reads plus EVENT_ID, which callers use to attach each reminder to
 * its event.
 */
package com.landarix.android.domain.calendar.util.operator;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Reminders;

import com.landarix.core.model.calendar.Reminder;
import com.landarix.core.model.calendar.ReminderMethod;

import java.util.EnumMap;

public class ReminderFactory {

    private static final EnumMap<ReminderMethod, Integer> COLUMN_VALUES = new EnumMap<ReminderMethod, Integer>(ReminderMethod.class);
    static {
        COLUMN_VALUES.put(ReminderMethod.DEFAULT, CalendarContract.Reminders.METHOD_DEFAULT);
        COLUMN_VALUES.put(ReminderMethod.ALERT, CalendarContract.Reminders.METHOD_ALERT);
        COLUMN_VALUES.put(ReminderMethod.EMAIL, CalendarContract.Reminders.METHOD_EMAIL);
        COLUMN_VALUES.put(ReminderMethod.SMS, CalendarContract.Reminders.METHOD_SMS);
    }

    public static final String[] PROJECTION = new String[]{Reminders._ID,
            Reminders.EVENT_ID,
            Reminders.METHOD,
            Reminders.MINUTES};

    private ReminderFactory() {
    }

    /**
     * Only minutes and method are put; the row's event id is not set here.
     */
    public static ContentValues toContentValues(Reminder reminder) {
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Reminders.MINUTES, reminder.getMinutesBeforeStartOfEvent());
        values.put(CalendarContract.Reminders.METHOD, COLUMN_VALUES.get(reminder.getMethod()));
        return values;
    }

    /**
     * Fields whose column is absent from the cursor stay unset.
     */
    public static Reminder fromCursor(Cursor c) {
        Reminder reminder = new Reminder();

        int idIndex = c.getColumnIndex(CalendarContract.Reminders._ID);
        int methodIndex = c.getColumnIndex(CalendarContract.Reminders.METHOD);
        int minutesIndex = c.getColumnIndex(CalendarContract.Reminders.MINUTES);

        if (idIndex != -1) {
            reminder.setId(c.getLong(idIndex));
        }

        if (methodIndex != -1) {
            // DEFAULT is set first, so a stored method value with no matching entry in
            // COLUMN_VALUES decodes as DEFAULT.
            reminder.setMethod(ReminderMethod.DEFAULT);
            int methodValue = c.getInt(methodIndex);
            for (ReminderMethod m : ReminderMethod.values()) {
                Integer value = COLUMN_VALUES.get(m);
                if (value != null) {
                    if (methodValue == value) {
                        reminder.setMethod(m);
                    }
                }
            }
        }

        if (minutesIndex != -1) {
            // The provider stores minutes, which are multiplied into seconds, so 15 becomes 900.
            reminder.setSecondsBeforeStartOfEvent(c.getInt(minutesIndex) * 60);
        }

        return reminder;
    }
}
