/*
 * Keeps timers in one SQLite table through a single shared helper and converts its rows to and
 * from AppTimer objects. getInstance builds the helper once on the application context, and every
 * later call returns it. The two read methods order rows by state and then by time left: one
 * filters by a title pattern, a total duration and a 1-based position, and the other returns every
 * row. saveTimer inserts or updates by the timer's unique ID inside a transaction, and removeTimer
 * deletes by it. A schema version change drops the table and recreates it empty.
 */
package com.landarix.android.two.resolver.appnative.timer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

import com.landarix.android.two.resolver.appnative.timer.Logging;
import com.landarix.android.two.resolver.appnative.timer.service.AppTimer;

import java.util.ArrayList;
import java.util.List;

public class TimerDatabase extends SQLiteOpenHelper {

    private static final String LOG_TAG = Logging.makeLogTag(TimerDatabase.class);

    /**
     * Created lazily by getInstance and reused for the rest of the process.
     */
    private static TimerDatabase instance;

    private static final String DB_NAME = "timers_database";
    /**
     * Raising this number makes onUpgrade run, which discards every stored timer.
     */
    private static final int DB_VERSION = 2;

    private TimerDatabase(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static TimerDatabase getInstance(Context context) {

        // The application context is kept so the long-lived helper does not hold a shorter-lived
        // context such as an Activity.
        Context ctx = context.getApplicationContext();

        if (instance == null) {
            instance = new TimerDatabase(ctx);
        }

        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(TimerDbContract.TimerTable.CREATE_SQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Every upgrade, whatever the old and new versions, drops the table and recreates it with
        // the current CREATE_SQL, losing existing rows.
        db.execSQL(TimerDbContract.TimerTable.DELETE_SQL);
        onCreate(db);
    }

    /**
     * Title and duration filters are combined with AND when both are given, and the position picks
     * one row of the sorted matches. For example, position 2 with a 60000 ms duration returns the
     * second matching timer, while position 0 returns all matches.
     */
    public List<AppTimer> getTimersMatchingCriteria(String timeDurationString, long timeDurationMs, int position) {
        List<AppTimer> timers = new ArrayList<>();
        // Converts the 1-based position to a cursor index, so a position of 0 or below gives a
        // negative index, which means return every match.
        int positionIndex = position - 1;
        final SQLiteDatabase db = getReadableDatabase();

        StringBuilder selectionBuilder = new StringBuilder();
        List<String> selectionArgs = new ArrayList<>();

        // We build the select query based on provided params. If param has a value we add it to query, otherwise
        // we ignore it. If we don't have any params provided then we just handle the position argument.
        if (!TextUtils.isEmpty(timeDurationString)) {
            // The title goes through LIKE, so any % or _ characters in it act as SQLite wildcards,
            // and plain ASCII text matches without regard to case.
            selectionBuilder.append(TimerDbContract.TimerTable.COLUMN_TITLE).append(" LIKE ?");
            selectionArgs.add(timeDurationString);

            // A duration of 0 or less means no duration filter is applied.
            if (timeDurationMs > 0) {
                selectionBuilder.append(" AND ").append(TimerDbContract.TimerTable.COLUMN_TOTAL_DURATION_MS).append(" = ?");
                selectionArgs.add(String.valueOf(timeDurationMs));
            }

        } else if (timeDurationMs > 0){
            selectionBuilder.append(TimerDbContract.TimerTable.COLUMN_TOTAL_DURATION_MS).append(" = ?");
            selectionArgs.add(String.valueOf(timeDurationMs));

        } else if (TextUtils.isEmpty(selectionBuilder.toString()) && positionIndex < 0) {
            // No forms of selection have been added and we did not get a position arg either, so we abort the operation
            return timers;
        }

        // An empty selection string sends no WHERE clause, which happens when only a position was
        // given, so the position then indexes the whole table. The early return above is reached
        // only when no filter applies, so its check reduces to the position being below 1.
        Cursor cursor = db.query(
                TimerDbContract.TimerTable.TABLE_NAME,
                TimerDbContract.TimerTable.getAllColumnsProjection(),
                selectionBuilder.toString(),
                selectionArgs.toArray(new String[selectionArgs.size()]),
                null,
                null,
                TimerDbContract.TimerTable.COLUMN_TIMER_STATE +" ASC, " + TimerDbContract.TimerTable.COLUMN_TIME_LEFT_MS + " ASC");

        if (cursor != null) {
            // moveToPosition returns false when the index is past the last row. For example, with
            // 3 rows and position 5 the index is 4, nothing is added and the list stays empty.
            if (positionIndex >= 0) {
                if (cursor.moveToPosition(positionIndex)) {
                    try {
                        // getColumnIndexOrThrow throws IllegalArgumentException for a missing
                        // column, and that row is then logged and skipped instead of failing the
                        // whole read.
                        timers.add(AppTimer.createInstance(
                                cursor.getString(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_TIMER_UID)),
                                cursor.getString(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_TITLE)),
                                cursor.getInt(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_DAYS)),
                                cursor.getInt(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_HOURS)),
                                cursor.getInt(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_MINUTES)),
                                cursor.getInt(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_SECONDS)),
                                cursor.getLong(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_TOTAL_DURATION_MS)),
                                cursor.getLong(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_ADDED_DURATION_MS)),
                                cursor.getLong(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_TIME_LEFT_MS)),
                                cursor.getInt(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_TIMER_STATE))
                        ));
                    } catch (IllegalArgumentException iae) {
                        Log.w(LOG_TAG, "Error while trying to read a column, ignoring entry");
                    }
                }

            } else {
                // We want to return *all* the entries so we iterate over the cursor to get them all
                while(cursor.moveToNext()) {
                    try {
                        timers.add(AppTimer.createInstance(
                                cursor.getString(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_TIMER_UID)),
                                cursor.getString(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_TITLE)),
                                cursor.getInt(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_DAYS)),
                                cursor.getInt(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_HOURS)),
                                cursor.getInt(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_MINUTES)),
                                cursor.getInt(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_SECONDS)),
                                cursor.getLong(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_TOTAL_DURATION_MS)),
                                cursor.getLong(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_ADDED_DURATION_MS)),
                                cursor.getLong(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_TIME_LEFT_MS)),
                                cursor.getInt(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_TIMER_STATE))
                        ));
                    } catch (IllegalArgumentException iae) {
                        Log.w(LOG_TAG, "Error while trying to read a column, ignoring entry");
                    }
                }
            }

            // The cursor is closed only after all wanted rows have been copied into AppTimer
            // objects.
            cursor.close();
        }

        return timers;
    }

    /**
     * Returns every stored timer with no filter, in the same state-then-time-left order, or an
     * empty list when the table has no rows.
     */
    public List<AppTimer> getStoredTimers(){

        List<AppTimer> timers = new ArrayList<>();
        final SQLiteDatabase db = getReadableDatabase();

        Cursor cursor = db.query(
                TimerDbContract.TimerTable.TABLE_NAME,
                TimerDbContract.TimerTable.getAllColumnsProjection(),
                null,
                null,
                null,
                null,
                TimerDbContract.TimerTable.COLUMN_TIMER_STATE +" ASC, " + TimerDbContract.TimerTable.COLUMN_TIME_LEFT_MS + " ASC");

        if (cursor != null) {
            // We want to return *all* the entries so we iterate over the cursor to get them all
            while(cursor.moveToNext()) {
                try {
                    timers.add(AppTimer.createInstance(
                            cursor.getString(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_TIMER_UID)),
                            cursor.getString(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_TITLE)),
                            cursor.getInt(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_DAYS)),
                            cursor.getInt(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_HOURS)),
                            cursor.getInt(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_MINUTES)),
                            cursor.getInt(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_SECONDS)),
                            cursor.getLong(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_TOTAL_DURATION_MS)),
                            cursor.getLong(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_ADDED_DURATION_MS)),
                            cursor.getLong(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_TIME_LEFT_MS)),
                            cursor.getInt(cursor.getColumnIndexOrThrow(TimerDbContract.TimerTable.COLUMN_TIMER_STATE))
                    ));
                } catch (IllegalArgumentException iae) {
                    Log.w(LOG_TAG, "Error while trying to read a column, ignoring entry");
                }
            }

            cursor.close();
        }

        return timers;
    }

    /**
     * Returns true unless an exception is thrown while counting or writing, and false after the
     * transaction is rolled back.
     */
    public boolean saveTimer(AppTimer timer) {
        boolean result = true;
        SQLiteDatabase db = getWritableDatabase();
        // The transaction makes the existence check and the following insert or update commit
        // together.
        db.beginTransaction();
        ContentValues cv = new ContentValues();
        cv.put(TimerDbContract.TimerTable.COLUMN_TIMER_UID, timer.getId());
        cv.put(TimerDbContract.TimerTable.COLUMN_TITLE, timer.getTitle());
        cv.put(TimerDbContract.TimerTable.COLUMN_DAYS, timer.getDays());
        cv.put(TimerDbContract.TimerTable.COLUMN_HOURS, timer.getHours());
        cv.put(TimerDbContract.TimerTable.COLUMN_MINUTES, timer.getMinutes());
        cv.put(TimerDbContract.TimerTable.COLUMN_SECONDS, timer.getSeconds());
        cv.put(TimerDbContract.TimerTable.COLUMN_TOTAL_DURATION_MS, timer.getTotalDurationMs());
        cv.put(TimerDbContract.TimerTable.COLUMN_ADDED_DURATION_MS, timer.getAddedDurationMs());
        cv.put(TimerDbContract.TimerTable.COLUMN_TIME_LEFT_MS, timer.getTimeLeft());
        cv.put(TimerDbContract.TimerTable.COLUMN_TIMER_STATE, timer.getTimerState());

        try {
            // A positive count of rows whose unique ID matches by LIKE decides between an update
            // and an insert, so a timer saved twice keeps a single row.
            int checkCount = (int) DatabaseUtils.longForQuery(db,
                    "SELECT COUNT(_id) FROM " + TimerDbContract.TimerTable.TABLE_NAME +
                            " WHERE " + TimerDbContract.TimerTable.COLUMN_TIMER_UID + " LIKE ?",
                    new String[] {timer.getId()});

            // The update rewrites every column of each row whose ID matches, with the timer's
            // current values.
            if (checkCount > 0) {
                // Entry already exists and has to be updated
                db.update(TimerDbContract.TimerTable.TABLE_NAME, cv, TimerDbContract.TimerTable.COLUMN_TIMER_UID + " LIKE ?",
                        new String[] {timer.getId()});
                db.setTransactionSuccessful();
                if (Logging.isDebug()) {
                    Log.d(LOG_TAG, "Updated timer in database with ID: " + timer.getId());
                }

            } else {
                // Entry is new and has to be inserted
                db.insert(TimerDbContract.TimerTable.TABLE_NAME, null, cv);
                db.setTransactionSuccessful();
                if (Logging.isDebug()) {
                    Log.d(LOG_TAG, "Inserted timer into database with ID: " + timer.getId());
                }
            }

        } catch(Exception e) {
            Log.w(LOG_TAG, "Error while trying to save the timer - aborted insertion");
            result = false;

        } finally {
            // Commits only if setTransactionSuccessful was reached, and otherwise rolls back any
            // partial write.
            db.endTransaction();
        }

        return result;
    }
    
    /**
     * Deletes every row whose unique ID matches by LIKE. It returns true even when no row matched,
     * and false only when an exception is thrown.
     */
    public boolean removeTimer(AppTimer timer) {
        
        boolean result = true;
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();

        try {
            db.delete(TimerDbContract.TimerTable.TABLE_NAME,
                    TimerDbContract.TimerTable.COLUMN_TIMER_UID + " LIKE ?",
                    new String[] {timer.getId()});
            
            db.setTransactionSuccessful();
            if (Logging.isDebug()) {
                Log.d(LOG_TAG, "Deleted timer from database with ID: " + timer.getId());
            }
            
        } catch(Exception e) {
            Log.w(LOG_TAG, "Error while trying to remove the timer - aborted delete");
            result = false;
            
        } finally {
            db.endTransaction();
        }
        
        return result;
    }
}
