/*
 * SQLite store for the home feed tips, shared as one process-wide instance. ingest replaces the
 * whole feed in one transaction, keeping each tip as JSON plus its anchor and feed position.
 * getTipsWithAnchors reads those tips back filtered by anchor and in feed order, leaving out rows
 * whose anchor is listed in the dismissed table. Every public method is synchronized on the single
 * instance, so writes and reads from different threads never interleave.
 */
package com.landarix.android.appcommon.help;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.landarix.android.appcommon.bapi.model.TipDescriptor;
import com.landarix.core.HoundMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The home feed tips on disk, one row per tip with its anchor, so screens can ask for the tips
 * filed under given anchors; plus the ids of tips the user dismissed, which are not handed out.
 */
public class TipsDatabase extends SQLiteOpenHelper {

    private static final String LOG_TAG = TipsDatabase.class.getSimpleName();
    private static final String DB_NAME = "tips.db";
    /**
     * Raising this version runs onUpgrade on existing installs, which drops both tables, so stored
     * tips and dismissals are lost.
     */
    private static final int DB_VERSION = 1;

    private static final String TABLE_TIPS = "tips";
    private static final String COL_ANCHOR = "anchor_key";
    private static final String COL_POSITION = "position";
    private static final String COL_JSON = "json";

    private static final String TABLE_DISMISSED = "dismissed";
    private static final String COL_ID = "tip_id";

    private static TipsDatabase instance;

    /**
     * The first caller's context decides the instance, and it is reduced to the application
     * context so that no activity is held for the life of the process.
     */
    public static synchronized TipsDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new TipsDatabase(context.getApplicationContext() != null
                    ? context.getApplicationContext() : context);
        }
        return instance;
    }

    private TipsDatabase(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The position is the primary key and the tip's index in the feed, so sorting by it
        // restores the feed order.
        db.execSQL("CREATE TABLE " + TABLE_TIPS + " (" + COL_POSITION + " INTEGER PRIMARY KEY, "
                + COL_ANCHOR + " TEXT, " + COL_JSON + " TEXT NOT NULL)");
        // Being the primary key, a dismissed id can be stored only once.
        db.execSQL("CREATE TABLE " + TABLE_DISMISSED + " (" + COL_ID + " TEXT PRIMARY KEY)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_TIPS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_DISMISSED);
        onCreate(db);
    }

    /**
     * Replaces the stored tips with these, in this order.
     */
    public synchronized void ingest(List<TipDescriptor> tips) {
        ObjectMapper mapper = HoundMapper.get().getObjectMapper();
        SQLiteDatabase db = getWritableDatabase();
        // The delete and all the inserts share one transaction, so readers never see a
        // half-written feed. If serializing a tip fails, setTransactionSuccessful is skipped and
        // endTransaction rolls back, which keeps the previous tips.
        db.beginTransaction();
        try {
            db.delete(TABLE_TIPS, null, null);
            int position = 0;
            // A null list commits just the delete, which leaves the table empty.
            if (tips != null) {
                for (TipDescriptor tip : tips) {
                    ContentValues values = new ContentValues();
                    // Positions restart at 0 on every ingest, so three tips get the positions 0, 1
                    // and 2.
                    values.put(COL_POSITION, position++);
                    values.put(COL_ANCHOR, tip.getAnchorKey());
                    // The whole descriptor is stored as JSON and parsed back into a TipDescriptor
                    // when it is read.
                    values.put(COL_JSON, mapper.writeValueAsString(tip));
                    db.insert(TABLE_TIPS, null, values);
                }
            }
            db.setTransactionSuccessful();
        } catch (JsonProcessingException e) {
            Log.w(LOG_TAG, "Cannot store tips", e);
        } finally {
            db.endTransaction();
        }
    }

    /**
     * The stored tips filed under any of the anchors, in their feed order, without dismissed ones.
     */
    public synchronized List<TipDescriptor> getTipsWithAnchors(List<String> anchors) {
        List<TipDescriptor> tips = new ArrayList<>();
        // An empty list returns at once, because it would otherwise produce "IN ()", which SQLite
        // rejects.
        if (anchors == null || anchors.isEmpty()) {
            return tips;
        }
        StringBuilder in = new StringBuilder();
        for (int i = 0; i < anchors.size(); i++) {
            // There is one placeholder per anchor, bound from the anchors array in the same order.
            // For example, three anchors give "?,?,?".
            in.append(i == 0 ? "?" : ",?");
        }
        ObjectMapper mapper = HoundMapper.get().getObjectMapper();
        try (Cursor cursor = getReadableDatabase().query(TABLE_TIPS, new String[]{COL_JSON},
                COL_ANCHOR + " IN (" + in + ") AND " + COL_ANCHOR
                        + " NOT IN (SELECT " + COL_ID + " FROM " + TABLE_DISMISSED + ")",
                anchors.toArray(new String[0]), null, null, COL_POSITION)) {
            while (cursor.moveToNext()) {
                try {
                    tips.add(mapper.readValue(cursor.getString(0), TipDescriptor.class));
                } catch (IOException e) {
                    // Only the unreadable row is dropped, and the remaining rows are still
                    // returned.
                    Log.w(LOG_TAG, "Skipping unreadable tip", e);
                }
            }
        }
        return tips;
    }

    /**
     * Forgets all stored tips (dismissals are kept).
     */
    public synchronized void erase() {
        getWritableDatabase().delete(TABLE_TIPS, null, null);
    }

    /**
     * Forgets which tips were dismissed, so they show again.
     */
    public synchronized void clearDismissedIds() {
        getWritableDatabase().delete(TABLE_DISMISSED, null, null);
    }
}
