/*
 * Converts reminders to content values for the calendar provider's reminders table and builds them
 * back from cursors. Reminder methods are mapped to integer codes through a static enum map.
 */
package com.landarix.android.vertical.calendar.factory;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.CalendarContract.Reminders;

import com.landarix.core.model.calendar.Reminder;
import com.landarix.core.model.calendar.ReminderMethod;

import java.util.EnumMap;

public class ReminderFactory {

    private static EnumMap<ReminderMethod, Integer> COLUMN_VALUES = new EnumMap<>(ReminderMethod.class);

    static {
        COLUMN_VALUES.put(ReminderMethod.DEFAULT, 0);
        COLUMN_VALUES.put(ReminderMethod.ALERT, 1);
        COLUMN_VALUES.put(ReminderMethod.EMAIL, 2);
        COLUMN_VALUES.put(ReminderMethod.SMS, 3);
    }

    private ReminderFactory() {
    }

    public static final String[] PROJECTION = {

            Reminders._ID,

            Reminders.EVENT_ID,

            Reminders.METHOD,

            Reminders.MINUTES

    };

    public static ContentValues toContentValues(Reminder reminder) {
        ContentValues cv = new ContentValues();
        // Only minutes and method are written; the event id and row id are not set here.
        cv.put(Reminders.MINUTES, reminder.getMinutesBeforeStartOfEvent());
        cv.put(Reminders.METHOD, COLUMN_VALUES.get(reminder.getMethod()));
        return cv;
    }

    public static Reminder fromCursor(Cursor cursor) {

        Reminder reminder = new Reminder();

        // Each column is read only when the cursor contains it, so a narrower projection leaves
        // the other fields at the Reminder's defaults.
        if (cursor.getColumnIndex(Reminders._ID) != -1) {
            reminder.setId(cursor.getLong(cursor.getColumnIndex(Reminders._ID)));
        }

        if (cursor.getColumnIndex(Reminders.METHOD) != -1) {
            // Starts at DEFAULT and is overwritten only on a matching code, so an unknown method
            // such as 9 stays DEFAULT.
            reminder.setMethod(ReminderMethod.DEFAULT);
            int method = cursor.getInt(cursor.getColumnIndex(Reminders.METHOD));
            for (ReminderMethod value : ReminderMethod.values()) {
                if (method == COLUMN_VALUES.get(value)) {
                    reminder.setMethod(value);
                }
            }
        }

        if (cursor.getColumnIndex(Reminders.MINUTES) != -1) {
            // Converts minutes to seconds, so a stored 15 becomes 900.
            reminder.setSecondsBeforeStartOfEvent(cursor.getInt(cursor.getColumnIndex(Reminders.MINUTES)) * 60);
        }

        return reminder;
    }

}
