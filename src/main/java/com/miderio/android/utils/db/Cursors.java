/*
 * Logs or formats every column of the cursor's current row as text, reading each value with
 * getString. Neither method moves the cursor, so the caller must first position it on a row.
 */
package com.miderio.android.utils.db;

import android.database.Cursor;
import android.util.Log;
import android.util.Pair;

import com.miderio.android.utils.logging.Logging;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class Cursors {
    public static final String LOG_TAG = Logging.makeLogTag(Cursors.class);

    /**
     * The tag only labels the opening line. Every line is logged under LOG_TAG.
     */
    public static void dumpCursor(Cursor c, String tag) {
        Log.d(LOG_TAG, ">>> " + tag);
        for (int i=0; i<c.getColumnCount(); i++) {
            String columnName = c.getColumnName(i);
            String columnValue = c.getString(i);
            Log.d(LOG_TAG, columnName + ": " + columnValue);
        }
        Log.d(LOG_TAG, "<<<");
    }

    public static String dumpCursorToString(Cursor c) {
        StringBuilder sb = new StringBuilder();
        sb.append("Row " + c.getPosition());
        sb.append("\n");
        ArrayList<Pair<String, String>> linesList = new ArrayList<Pair<String, String>>();
        for (int i=0; i<c.getColumnCount(); i++) {
            String columnName = c.getColumnName(i);
            String columnValue = c.getString(i);
            linesList.add(Pair.create(columnName, columnValue));
        }
        // Sorting is by column name and is case-sensitive. For example, columns "name" and "_id"
        // print as "_id" first, because '_' sorts before 'n'.
        Collections.sort(linesList, new Comparator<Pair<String, String>>() {
            @Override
            public int compare(Pair<String, String> lhs, Pair<String, String> rhs) {
                return lhs.first.compareTo(rhs.first);
            }
        });
        for (Pair<String, String> line : linesList) {
            sb.append("    " + line.first + ": " + line.second);
            sb.append("\n");
        }
        sb.append("End Row\n");
        return sb.toString();
    }
}
