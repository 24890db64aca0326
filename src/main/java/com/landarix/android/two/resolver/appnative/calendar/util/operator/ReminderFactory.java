/*
 * Converts between Reminder objects and rows of the calendar provider's Reminders table.
 * COLUMN_VALUES maps each ReminderMethod it lists to the provider's method constant.
 * toContentValues looks methods up in it for writes, and fromCursor searches it in the other
 * direction for reads. PROJECTION names the columns that fromCursor reads, and CalendarQueryUtils
 * uses it for its reminders query.
 */
package com.landarix.android.two.resolver.appnative.calendar.util.operator;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Reminders;

import com.landarix.core.model.calendar.Reminder;
import com.landarix.core.model.calendar.ReminderMethod;

import java.util.EnumMap;

public class ReminderFactory {
    public static final String[] PROJECTION = {
        Reminders._ID,
        Reminders.EVENT_ID,
        Reminders.METHOD,
        Reminders.MINUTES
    };

    private static EnumMap<ReminderMethod, Integer> COLUMN_VALUES = new EnumMap<ReminderMethod, Integer>(ReminderMethod.class);
    static{
		COLUMN_VALUES.put(ReminderMethod.DEFAULT, Reminders.METHOD_DEFAULT);
		COLUMN_VALUES.put(ReminderMethod.ALERT, Reminders.METHOD_ALERT);
		COLUMN_VALUES.put(ReminderMethod.EMAIL, Reminders.METHOD_EMAIL);
		COLUMN_VALUES.put(ReminderMethod.SMS, Reminders.METHOD_SMS);
    }

    private ReminderFactory() {}

	/**
	 * Only minutes and method are written; the event id is not set here.
	 */
	public static ContentValues toContentValues(Reminder reminder) {
		ContentValues values = new ContentValues();
		values.put(CalendarContract.Reminders.MINUTES, reminder.getMinutesBeforeStartOfEvent());
		values.put(CalendarContract.Reminders.METHOD, COLUMN_VALUES.get(reminder.getMethod()));

		return values;
	}

    public static Reminder fromCursor(Cursor cursor){
		Reminder reminder = new Reminder();

		if(cursor.getColumnIndex(Reminders._ID) != -1) {
			reminder.setId(cursor.getLong(cursor.getColumnIndex(Reminders._ID)));
		}
		if(cursor.getColumnIndex(Reminders.METHOD) != -1){
			// DEFAULT is kept when the stored int matches no mapped method; the loop has no break,
			// so the last matching enum value wins.
			reminder.setMethod(ReminderMethod.DEFAULT);
			int methodInt = cursor.getInt(cursor.getColumnIndex(Reminders.METHOD));

			for (ReminderMethod method : ReminderMethod.values()) {
				if (methodInt == COLUMN_VALUES.get(method)) {
					reminder.setMethod(method);
				}
			}
		}

		if(cursor.getColumnIndex(CalendarContract.Reminders.MINUTES) != -1) {
			int minutes = cursor.getInt(cursor.getColumnIndex(Reminders.MINUTES));
			// The provider stores minutes while Reminder is set in seconds, so 15 minutes becomes
			// 900.
			reminder.setSecondsBeforeStartOfEvent(minutes * 60);
		}

		return reminder;
	}
}
