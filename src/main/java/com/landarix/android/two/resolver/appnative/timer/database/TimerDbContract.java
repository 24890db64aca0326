/*
 * Defines the timer table's name, columns and the SQL that TimerDatabase uses to create, drop and
 * read it. The outer class cannot be instantiated and only groups the constants.
 */
package com.landarix.android.two.resolver.appnative.timer.database;

import android.provider.BaseColumns;

public final class TimerDbContract {

    private TimerDbContract() {
    }

    /**
     * BaseColumns supplies the _ID column used as the integer primary key. The separate unique-ID
     * column is not declared UNIQUE, so one row per timer is kept only by the count check in
     * saveTimer.
     */
    public static abstract class TimerTable implements BaseColumns {

        public static final String TABLE_NAME = "timer";

        public static final String COLUMN_TIMER_UID = "uniqueId";
        public static final String COLUMN_TITLE = "title";
        public static final String COLUMN_DAYS = "days";
        public static final String COLUMN_HOURS = "hours";
        public static final String COLUMN_MINUTES = "minutes";
        public static final String COLUMN_SECONDS = "seconds";
        public static final String COLUMN_TOTAL_DURATION_MS = "totalDurationMs";
        public static final String COLUMN_ADDED_DURATION_MS = "addedDurationMs";
        public static final String COLUMN_TIME_LEFT_MS = "timeLeftMs";
        public static final String COLUMN_TIMER_STATE = "timerState";

        /**
         * Every column is NOT NULL, so saving a timer with a null ID or title makes the insert
         * fail.
         */
        public static final String CREATE_SQL = "CREATE TABLE " + TABLE_NAME +
                " ("
                + BaseColumns._ID  + " INTEGER PRIMARY KEY,"
                + COLUMN_TIMER_UID + " TEXT NOT NULL, "
                + COLUMN_TITLE + " TEXT NOT NULL, "
                + COLUMN_DAYS + " INTEGER NOT NULL, "
                + COLUMN_HOURS + " INTEGER NOT NULL, "
                + COLUMN_MINUTES + " INTEGER NOT NULL, "
                + COLUMN_SECONDS + " INTEGER NOT NULL, "
                + COLUMN_TOTAL_DURATION_MS + " INTEGER NOT NULL, "
                + COLUMN_ADDED_DURATION_MS + " INTEGER NOT NULL, "
                + COLUMN_TIME_LEFT_MS + " INTEGER NOT NULL, "
                + COLUMN_TIMER_STATE + " INTEGER NOT NULL "
                + ")";

        /**
         * onUpgrade runs this before recreating the table, and IF EXISTS keeps it from failing
         * when the table is absent.
         */
        public static final String DELETE_SQL = "DROP TABLE IF EXISTS " + TimerTable.TABLE_NAME;

        /**
         * _ID is left out because rows are read by column name into AppTimer, which has no slot
         * for it. A new column has to be added here, in CREATE_SQL and in TimerDatabase's reads
         * and writes, with DB_VERSION raised.
         */
        public static String[] getAllColumnsProjection() {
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
