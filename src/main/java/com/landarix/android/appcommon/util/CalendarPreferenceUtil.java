/*
 * Lists the calendars that the device's calendar provider reports as owned by their account, as
 * CalendarAccount objects sorted by display name. It returns an empty immutable list without the
 * WRITE_CALENDAR permission or when the provider query returns no cursor.
 */
package com.landarix.android.appcommon.util;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.core.content.ContextCompat;

import com.landarix.android.comp.util.CalendarAccount;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CalendarPreferenceUtil {
    public static List<CalendarAccount> getCalendarAccounts(Context context) {
        // Only the write permission is checked. A denied result returns before any query, so the
        // caller gets the same empty list as when no calendar matches.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_DENIED) {
            return Collections.emptyList();
        }

        final String[] EVENT_PROJECTION = new String[]{
                CalendarContract.Calendars._ID,                           // 0
                CalendarContract.Calendars.ACCOUNT_NAME,                  // 1
                CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,         // 2
        };
        Uri uri = CalendarContract.Calendars.CONTENT_URI;
        // Keeps only calendars whose access level equals CAL_ACCESS_OWNER, passed as a bound
        // string argument, so calendars with other access levels are left out.
        String selection = CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + " = ?";
        String[] selectionArgs = new String[]{
                Integer.toString(CalendarContract.Calendars.CAL_ACCESS_OWNER)
        };
        String orderBy = CalendarContract.Calendars.CALENDAR_DISPLAY_NAME + " ASC";
        ContentResolver cr = context.getContentResolver();
        Cursor cur = cr.query(uri, EVENT_PROJECTION, selection, selectionArgs, orderBy);
        if (cur == null) {
            return Collections.emptyList();
        }
        // The list is sized from the row count so it does not grow in the loop. The cursor starts
        // before the first row, so moveToNext visits each row once.
        List<CalendarAccount> calendarAccountList = new ArrayList<>(cur.getCount());
        while (cur.moveToNext()) {
            // Columns are looked up by name rather than by the projection positions, so reordering
            // the projection does not change what is read. A missing column throws
            // IllegalArgumentException.
            String displayName = cur.getString(cur
                    .getColumnIndexOrThrow(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME));
            String accountName = cur.getString(cur
                    .getColumnIndexOrThrow(CalendarContract.Calendars.ACCOUNT_NAME));
            long calID = cur.getLong(cur.getColumnIndexOrThrow(CalendarContract.Calendars._ID));

            calendarAccountList.add(new CalendarAccount(displayName, accountName, calID));
        }
        cur.close();
        return calendarAccountList;
    }
}
