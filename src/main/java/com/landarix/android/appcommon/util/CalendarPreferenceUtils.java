/*
 * Lists the calendars the user owns, for choosing one in preferences, by querying the Calendar
 * provider directly. Without WRITE_CALENDAR permission, or when the query returns no cursor, it
 * returns an empty immutable list instead of throwing. Otherwise each row becomes a
 * CalendarAccount of display name, account name and id, sorted by display name.
 */
package com.landarix.android.appcommon.util;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Calendars;
import android.support.v4.content.ContextCompat;

import com.landarix.android.comp.util.CalendarAccount;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class CalendarPreferenceUtils {

    public static List<CalendarAccount> getCalendarAccounts(final Context context) {
        // Only WRITE_CALENDAR is checked; a denied permission yields an empty list.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_DENIED) {
            return Collections.emptyList();
        }

        final Uri userCalendarUri = Calendars.CONTENT_URI;
        final String[] projection = new String[]{
                CalendarContract.Calendars._ID,
                CalendarContract.Calendars.ACCOUNT_NAME,
                CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
        };

        // Only calendars the user owns
        final Cursor c = context.getContentResolver().query(userCalendarUri, projection, Calendars.CALENDAR_ACCESS_LEVEL + " = ?", new String[]{Integer.toString(Calendars.CAL_ACCESS_OWNER)},
                Calendars.CALENDAR_DISPLAY_NAME + " ASC");
        // The resolver can return null, for example when no provider answers; that also gives an
        // empty list.
        if (c == null) {
            return Collections.emptyList();
        }
        // Presized from the row count; the cursor starts before the first row, so moveToNext
        // visits every row.
        final List<CalendarAccount> accounts = new ArrayList<>(c.getCount());
        while (c.moveToNext()) {
            // getColumnIndexOrThrow throws IllegalArgumentException if a projected column is
            // absent.
            final String name = c.getString(c.getColumnIndexOrThrow(Calendars.CALENDAR_DISPLAY_NAME));
            final String accountName = c.getString(c.getColumnIndexOrThrow(Calendars.ACCOUNT_NAME));
            final long id = c.getLong(c.getColumnIndexOrThrow(Calendars._ID));
            accounts.add(new CalendarAccount(name, accountName, id));
        }
        // Closed only after the loop finishes normally.
        c.close();
        return accounts;
    }


}
