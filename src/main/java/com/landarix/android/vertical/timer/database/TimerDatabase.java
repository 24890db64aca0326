/*
 * Persists timers in one SQLite table through a single shared SQLiteOpenHelper and turns rows back
 * into AppTimer objects. getInstance creates the helper once from the application context, and
 * onCreate and onUpgrade build the table from the SQL in TimerDbContract; an upgrade discards
 * every stored row. Reads run one query sorted by timer state, then by time left.
 * getTimersMatchingCriteria filters by title and duration, then can pick a single row by its
 * 1-based position in that order. saveTimer and removeTimer find rows by the timer's unique ID
 * inside a transaction that commits only when the write step finishes without an exception.
 */
package com.landarix.android.vertical.timer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

import com.landarix.android.vertical.timer.Logging;
import com.landarix.android.vertical.timer.service.AppTimer;

import java.util.ArrayList;
import java.util.List;

/**
 * A Helper class to manage database creation and version management.
 */
public class TimerDatabase extends SQLiteOpenHelper {

    /**
     * Tag used for the warning and debug messages logged by the read and write methods.
     */
    private static final String LOG_TAG = Logging.makeLogTag(TimerDatabase.class);

    // Database Version
    private static final int DB_VERSION = 2;

    // Database Name
    private static final String DB_NAME = "timers_database";

    /**
     * Shared helper created on the first getInstance call; later calls return it unchanged,
     * whatever context they pass.
     */
    private static TimerDatabase instance;

    /**
     * Singleton constructor
     */
    private TimerDatabase(Context context) {

        // A null cursor factory makes SQLite use its default cursors, and the version number
        // decides when onUpgrade runs.
        super(context, DB_NAME, null, DB_VERSION);

    }

    /** Gets an instance of this class, never null */
    public static TimerDatabase getInstance(Context context) {

        // Keeping only the application context stops the long-lived singleton from holding on to
        // an Activity or other short-lived context.
        Context appContext = context.getApplicationContext();

        if(instance == null) {
            instance = new TimerDatabase(appContext);
        }

        return instance;

    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // Runs only when the database file has no schema yet, and creates the single timer table.
        db.execSQL(TimerDbContract.TimerTable.CREATE_SQL);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Any upgrade, such as from version 1 to 2, drops the table and recreates it empty, so
        // stored timers are lost rather than migrated.
        db.execSQL(TimerDbContract.TimerTable.DELETE_SQL);
        onCreate(db);

    }

    /**
     * Returns stored timers whose title and/or total duration match, in state-then-time-left
     * order. A position of 1 or more narrows the result to at most the one row at that 1-based
     * place. An empty title and a non-positive duration add no filter, and the call returns early
     * with an empty list only when the position is also below 1.
     */
    public List<AppTimer> getTimersMatchingCriteria(String modelTimerTitle, long modelTimerDurationMs, int modelTimerPosition) {

        List<AppTimer> returnVal = new ArrayList<>();

        //Database syntax uses 0-based index
        int criterionIndex = modelTimerPosition - 1;

        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder queryBuilder = new StringBuilder();
        List<String> criteriaList = new ArrayList<>();

        // A title adds a LIKE clause; with no % or _ in the title, SQLite's LIKE acts as an
        // equality test that ignores ASCII letter case.
        if(!TextUtils.isEmpty(modelTimerTitle)) {

            queryBuilder.append(TimerDbContract.TimerTable.COLUMN_TITLE);
            queryBuilder.append(" LIKE ?");

            String equalityTerm = modelTimerTitle;

            criteriaList.add(equalityTerm);

            // Duration filters only when positive, so 0 means any duration; it is ANDed after the
            // title clause.
            if(modelTimerDurationMs > 0) {

                queryBuilder.append(" AND ");
                queryBuilder.append(TimerDbContract.TimerTable.COLUMN_TOTAL_DURATION_MS);
                queryBuilder.append(" = ?");

                // The long is bound as text, and the INTEGER affinity of the column makes SQLite
                // compare it as a number.
                criteriaList.add(String.valueOf(modelTimerDurationMs));

            }

        } else {

            // With no title, the duration alone forms the WHERE clause.
            if(modelTimerDurationMs > 0) {

                queryBuilder.append(TimerDbContract.TimerTable.COLUMN_TOTAL_DURATION_MS + " = ?");

                criteriaList.add(String.valueOf(modelTimerDurationMs));

            } else if(TextUtils.isEmpty(queryBuilder.toString())) {

                // Reached only when neither title nor duration filters. A position of 1 or more
                // still lets the query run with an empty selection, which returns every row, and
                // one of them is then picked by index.
                if(criterionIndex < 0) {

                    //Without title, duration or position there is nothing to match against.
                    return returnVal;
                }

            }

        }

        // The projection leaves out _ID, which the conversion to AppTimer does not use.
        String[] cols = TimerDbContract.TimerTable.getAllColumnsProjection();

        //Build "WHERE"
        String selection = queryBuilder.toString();

        //Substitute ? args
        String[] selectionArgs = criteriaList.toArray(new String[criteriaList.size()]);

        //Prioritize timers by run state, then by time left.
        String sortOrder = TimerDbContract.TimerTable.COLUMN_TIMER_STATE + " ASC, " + TimerDbContract.TimerTable.COLUMN_TIME_LEFT_MS + " ASC";

        // Row order comes from sortOrder, so the position-based pick below depends on timer state
        // first and time left second, both ascending.
        Cursor cursor = db.query(
                TimerDbContract.TimerTable.TABLE_NAME,          // The table to query
                cols,                                           // The columns to return
                selection,                                      // The columns for the WHERE clause
                selectionArgs,                                  // The values for the WHERE clause
                null,                                           // don't group the rows
                null,                                           // don't filter by row groups
                sortOrder                                       // The sort order
        );

        if(cursor != null) {

            //For criteria search, need to move by index, since a timer with no stored title or duration may
            //be referred to by index alone.
            if(criterionIndex >= 0) {

                // Example: position 3 gives index 2, the third row in sort order; if fewer than
                // three rows come back, moveToPosition returns false and the list stays empty.
                if(cursor.moveToPosition(criterionIndex)) {

                    String timerId;
                    String title;
                    int days;
                    int hours;
                    int minutes;
                    int seconds;
                    long totalDurationMs;
                    long addedDurationMs;
                    long timeLeft;
                    int timerState;

                    try {

                        // getColumnIndexOrThrow throws IllegalArgumentException when a column is
                        // absent from the cursor, and the catch below turns that into a skipped
                        // row.
                        timerId = cursor.getString(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_TIMER_UID));
                        title = cursor.getString(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_TITLE));
                        days = cursor.getInt(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_DAYS));
                        hours = cursor.getInt(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_HOURS));
                        minutes = cursor.getInt(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_MINUTES));
                        seconds = cursor.getInt(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_SECONDS));
                        totalDurationMs = cursor.getLong(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_TOTAL_DURATION_MS));
                        addedDurationMs = cursor.getLong(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_ADDED_DURATION_MS));
                        timeLeft = cursor.getLong(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_TIME_LEFT_MS));
                        timerState = cursor.getInt(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_TIMER_STATE));

                        returnVal.add(AppTimer.createInstance(
                                timerId, title, days, hours, minutes, seconds,
                                totalDurationMs, addedDurationMs, timeLeft, timerState));

                    } catch(IllegalArgumentException e) {
                        // Only this row is dropped; the method still returns the list it built.
                        Log.w(LOG_TAG, "Error while trying to read a column, ignoring entry");
                    }

                }

            } else {

                // Without a position, every matching row is converted in sort order; moveToNext
                // starts from before the first row.
                while (cursor.moveToNext()) {

                    String timerId;
                    String title;
                    int days;
                    int hours;
                    int minutes;
                    int seconds;
                    long totalDurationMs;
                    long addedDurationMs;
                    long timeLeft;
                    int timerState;

                    try {

                        timerId = cursor.getString(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_TIMER_UID));
                        title = cursor.getString(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_TITLE));
                        days = cursor.getInt(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_DAYS));
                        hours = cursor.getInt(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_HOURS));
                        minutes = cursor.getInt(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_MINUTES));
                        seconds = cursor.getInt(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_SECONDS));
                        totalDurationMs = cursor.getLong(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_TOTAL_DURATION_MS));
                        addedDurationMs = cursor.getLong(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_ADDED_DURATION_MS));
                        timeLeft = cursor.getLong(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_TIME_LEFT_MS));
                        timerState = cursor.getInt(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_TIMER_STATE));

                        returnVal.add(AppTimer.createInstance(
                                timerId, title, days, hours, minutes, seconds,
                                totalDurationMs, addedDurationMs, timeLeft, timerState));

                    } catch(IllegalArgumentException e) {
                        Log.w(LOG_TAG, "Error while trying to read a column, ignoring entry");
                    }

                }

            }

            // Releases the cursor once the needed rows have been read.
            cursor.close();

        }

        return returnVal;

    }

    /**
     * Loads every stored timer with no filter, ordered by timer state and then by time left, both
     * ascending; rows that fail to read are skipped.
     */
    public List<AppTimer> getStoredTimers() {

        List<AppTimer> returnVal = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();

        String[] cols = TimerDbContract.TimerTable.getAllColumnsProjection();

        //Prioritize timers by run state, then by time left.
        String sortOrder = TimerDbContract.TimerTable.COLUMN_TIMER_STATE + " ASC, " + TimerDbContract.TimerTable.COLUMN_TIME_LEFT_MS + " ASC";

        Cursor cursor = db.query(
                TimerDbContract.TimerTable.TABLE_NAME,          // The table to query
                cols,                                           // The columns to return
                null,                                           // The columns for the WHERE clause
                null,                                           // The values for the WHERE clause
                null,                                           // don't group the rows
                null,                                           // don't filter by row groups
                sortOrder                                       // The sort order
        );

        if(cursor != null) {

            while (cursor.moveToNext()) {

                String timerId;
                String title;
                int days;
                int hours;
                int minutes;
                int seconds;
                long totalDurationMs;
                long addedDurationMs;
                long timeLeft;
                int timerState;

                try {

                    timerId = cursor.getString(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_TIMER_UID));
                    title = cursor.getString(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_TITLE));
                    days = cursor.getInt(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_DAYS));
                    hours = cursor.getInt(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_HOURS));
                    minutes = cursor.getInt(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_MINUTES));
                    seconds = cursor.getInt(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_SECONDS));
                    totalDurationMs = cursor.getLong(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_TOTAL_DURATION_MS));
                    addedDurationMs = cursor.getLong(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_ADDED_DURATION_MS));
                    timeLeft = cursor.getLong(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_TIME_LEFT_MS));
                    timerState = cursor.getInt(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_TIMER_STATE));

                    returnVal.add(AppTimer.createInstance(
                            timerId, title, days, hours, minutes, seconds,
                            totalDurationMs, addedDurationMs, timeLeft, timerState));

                } catch(IllegalArgumentException e) {
                    // A failed column read skips this row and the loop moves on to the next.
                    Log.w(LOG_TAG, "Error while trying to read a column, ignoring entry");
                }

            }

            cursor.close();

        }

        return returnVal;

    }

    /**
     * Inserts the timer, or overwrites the rows that match its unique ID. Returns false only if an
     * exception is thrown during the count or the write. The column values are copied from the
     * timer's getters before the try block.
     */
    public boolean saveTimer(AppTimer timer) {

        boolean returnVal = true;

        SQLiteDatabase db = this.getWritableDatabase();

        // The transaction keeps the existence check and the following insert or update together.
        // endTransaction commits only if setTransactionSuccessful was reached, and otherwise rolls
        // the write back.
        db.beginTransaction();

        //Values to save or update
        ContentValues values = new ContentValues();

        values.put(TimerDbContract.TimerTable.COLUMN_TIMER_UID, timer.getId());
        values.put(TimerDbContract.TimerTable.COLUMN_TITLE, timer.getTitle());
        values.put(TimerDbContract.TimerTable.COLUMN_DAYS, timer.getDays());
        values.put(TimerDbContract.TimerTable.COLUMN_HOURS, timer.getHours());
        values.put(TimerDbContract.TimerTable.COLUMN_MINUTES, timer.getMinutes());
        values.put(TimerDbContract.TimerTable.COLUMN_SECONDS, timer.getSeconds());
        values.put(TimerDbContract.TimerTable.COLUMN_TOTAL_DURATION_MS, timer.getTotalDurationMs());
        values.put(TimerDbContract.TimerTable.COLUMN_ADDED_DURATION_MS, timer.getAddedDurationMs());
        values.put(TimerDbContract.TimerTable.COLUMN_TIME_LEFT_MS, timer.getTimeLeft());
        values.put(TimerDbContract.TimerTable.COLUMN_TIMER_STATE, timer.getTimerState());

        try {

            // Which row to update, based on the ID
            String selection = TimerDbContract.TimerTable.COLUMN_TIMER_UID + " LIKE ?";

            //Matching on UID - issue insert instead of update if nothing exists with this ID.
            String[] insertHelperArgs = { timer.getId() };

            // Counts the existing rows whose UID matches the timer's ID, using the same LIKE
            // selection that the update uses.
            String query = "SELECT COUNT(" + TimerDbContract.TimerTable._ID + ") FROM " + TimerDbContract.TimerTable.TABLE_NAME + " WHERE " + selection;

            // longForQuery returns the first column of the first result row, which here is the
            // count.
            int count = (int)DatabaseUtils.longForQuery(db, query, insertHelperArgs);

            // Example: a timer saved once before gives a count of 1 and takes the update path; a
            // new ID gives 0 and is inserted as a new row.
            if(count > 0) {

                // Rewrites every stored column, including the UID, of each matching row.
                db.update(TimerDbContract.TimerTable.TABLE_NAME,
                        values,
                        selection,
                        insertHelperArgs);

                db.setTransactionSuccessful();

                if(Logging.isDebug()) {
                    Log.d(LOG_TAG, "Updated timer in database with ID: " + timer.getId());
                }

            } else {

                // A null nullColumnHack is enough here because values always holds all ten
                // columns.
                db.insert(TimerDbContract.TimerTable.TABLE_NAME, null, values);

                db.setTransactionSuccessful();

                if(Logging.isDebug()) {
                    Log.d(LOG_TAG, "Inserted timer into database with ID: " + timer.getId());
                }

            }

        } catch(Exception e) {

            // Any exception lands here before setTransactionSuccessful, so the endTransaction call
            // in the finally block rolls the write back.
            Log.w(LOG_TAG, "Error while trying to save the timer - aborted insertion");

            returnVal = false;

        } finally {

            // Runs on every path to close the transaction begun above, whether it commits or rolls
            // back.
            db.endTransaction();

        }

        return returnVal;

    }

    /**
     * Deletes the rows whose UID matches the timer's ID. Returns true even if no row matched, and
     * false only when an exception is thrown.
     */
    public boolean removeTimer(AppTimer timer) {

        boolean returnVal = true;

        SQLiteDatabase db = this.getWritableDatabase();

        // Without setTransactionSuccessful being reached, the delete is rolled back when the
        // transaction ends.
        db.beginTransaction();

        try {

            // Which row to delete, based on the ID
            String selection = TimerDbContract.TimerTable.COLUMN_TIMER_UID + " LIKE ?";

            String[] updateHelperArgs = { timer.getId() };

            db.delete(TimerDbContract.TimerTable.TABLE_NAME,
                    selection,
                    updateHelperArgs);


            db.setTransactionSuccessful();

            if(Logging.isDebug()) {
                Log.d(LOG_TAG, "Deleted timer from database with ID: " + timer.getId());
            }

        } catch(Exception e) {

            Log.w(LOG_TAG, "Error while trying to remove the timer - aborted delete");

            returnVal = false;

        } finally {

            // Runs on every path so the transaction begun above is always closed.
            db.endTransaction();

        }

        return returnVal;

    }

}
