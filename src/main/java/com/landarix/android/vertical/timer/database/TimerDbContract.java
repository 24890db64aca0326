/*
 * Holds the table name, column names and SQL that TimerDatabase uses for its single timer table.
 * CREATE_SQL runs when the database is created, and DELETE_SQL runs on upgrade before the table is
 * recreated. getAllColumnsProjection lists the columns that every query reads.
 */
package com.landarix.android.vertical.timer.database;

import android.provider.BaseColumns;

/**
 * Schema definitions for database table
 */
public final class TimerDbContract {

	/**
	 * Private so that the class serves only as a holder of constants.
	 */
	private TimerDbContract() {
	}

	/**
	 * Defines schema for timers table. Extends BaseColumns to provide '_id'.
	 */
	public static abstract class TimerTable implements BaseColumns {

		// Table name
		public static final String TABLE_NAME = "timer";

		// Columns
		public static final String COLUMN_TIMER_UID       = "uniqueId";
		public static final String COLUMN_TITLE           = "title";
		public static final String COLUMN_DAYS            = "days";
		public static final String COLUMN_HOURS           = "hours";
		public static final String COLUMN_MINUTES         = "minutes";
		public static final String COLUMN_SECONDS         = "seconds";
		/**
		 * Declared INTEGER NOT NULL, so every saved row needs a value here; reads match it exactly
		 * against a positive requested duration.
		 */
		public static final String COLUMN_TOTAL_DURATION_MS  = "totalDurationMs";
		public static final String COLUMN_ADDED_DURATION_MS  = "addedDurationMs";
		public static final String COLUMN_TIME_LEFT_MS    = "timeLeftMs";
		/**
		 * Stored as an integer and used as the first sort key whenever timers are read.
		 */
		public static final String COLUMN_TIMER_STATE     = "timerState";

		// CREATE sql
		public static final String CREATE_SQL =
				"CREATE TABLE " + TABLE_NAME + " (" +
				_ID + " INTEGER PRIMARY KEY," +
				COLUMN_TIMER_UID + " TEXT NOT NULL, " +
				COLUMN_TITLE + " TEXT NOT NULL, " +
				COLUMN_DAYS + " INTEGER NOT NULL, " +
				COLUMN_HOURS + " INTEGER NOT NULL, " +
				COLUMN_MINUTES + " INTEGER NOT NULL, " +
				COLUMN_SECONDS + " INTEGER NOT NULL, " +
				COLUMN_TOTAL_DURATION_MS + " INTEGER NOT NULL, " +
				COLUMN_ADDED_DURATION_MS + " INTEGER NOT NULL, " +
				COLUMN_TIME_LEFT_MS + " INTEGER NOT NULL, " +
				COLUMN_TIMER_STATE + " INTEGER NOT NULL " +
				")";

		// DELETE sql
		public static final String DELETE_SQL =
				"DROP TABLE IF EXISTS " + TABLE_NAME;

		/**
		 * Lists every column except _ID, in schema order; readers look up each column by name, so
		 * they do not rely on this order.
		 */
		public static String[] getAllColumnsProjection() {

			// Builds a new array on each call, so a caller that changes it cannot affect other
			// queries.
			return new String[] {
					COLUMN_TIMER_UID,
					COLUMN_TITLE,
					COLUMN_DAYS,
					COLUMN_HOURS,
					COLUMN_MINUTES,
					COLUMN_SECONDS,
					COLUMN_TOTAL_DURATION_MS,
					COLUMN_ADDED_DURATION_MS,
					COLUMN_TIME_LEFT_MS,
					COLUMN_TIMER_STATE
			};

		}

	}

}
