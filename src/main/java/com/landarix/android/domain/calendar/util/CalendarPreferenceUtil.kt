/*
 * Loads the device's calendars from the calendar provider, sorted by display name, as
 * CalendarAccount objects that start checked in the filter. Filter choices saved through
 * CalendarSharedPreferenceUtil are then copied onto matching calendars by mapKey. The merged list
 * is written back to preferences and returned. If WRITE_CALENDAR is denied or the query returns no
 * cursor, the function returns an empty list and does not touch preferences.
 */
package com.landarix.android.domain.calendar.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.provider.CalendarContract
import androidx.core.content.ContextCompat
import com.landarix.android.comp.util.CalendarAccount
import com.miderio.android.components.extensions.getInt
import com.miderio.android.components.extensions.getLong
import com.miderio.android.components.extensions.getStringOrNull

object CalendarPreferenceUtil {

    @JvmStatic
    fun getCalendarAccounts(context: Context): List<CalendarAccount> {
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_CALENDAR
            ) == PackageManager.PERMISSION_DENIED
        ) {
            return emptyList()
        }

        val contentResolver = context.contentResolver
        val uri = CalendarContract.Calendars.CONTENT_URI
        val calendarTableFields = arrayOf(
            CalendarContract.Calendars._ID,
            CalendarContract.Calendars.ACCOUNT_NAME,
            CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
            CalendarContract.Calendars.CALENDAR_COLOR,
            CalendarContract.Calendars.IS_PRIMARY
        )
        val sortSetting = "${CalendarContract.Calendars.CALENDAR_DISPLAY_NAME} ASC"
        val cursor = contentResolver.query(uri, calendarTableFields, null, null, sortSetting)
            ?: return emptyList()

        // The cursor's row count sets the initial capacity, so the list does not need to grow
        // while rows are read.
        val calendarAccountList = ArrayList<CalendarAccount>(cursor.count)
        while (cursor.moveToNext()) {
            calendarAccountList.add(
                CalendarAccount(
                    displayName = cursor.getStringOrNull(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME),
                    accountName = cursor.getStringOrNull(CalendarContract.Calendars.ACCOUNT_NAME),
                    calendarId = cursor.getLong(CalendarContract.Calendars._ID),
                    calendarColor = cursor.getInt(CalendarContract.Calendars.CALENDAR_COLOR),
                    isPrimary = cursor.getStringOrNull(CalendarContract.Calendars.IS_PRIMARY),
                    isFilterChecked = true
                )
            )
        }

        // Carry over the filter selections saved in preferences
        val prefAccountList = CalendarSharedPreferenceUtil.getCalendarAccounts()
        // Saved entries are matched to current calendars through a map keyed by mapKey. For
        // example, if the provider has calendars A and B and preferences hold A unchecked and C
        // checked, the result is A unchecked and B checked. C is not carried over, because only
        // current calendars are saved afterwards.
        if (prefAccountList.isNotEmpty()) {
            prefAccountList.associateBy(CalendarAccount::mapKey).also { prefMap ->
                calendarAccountList.forEach { calendarAccount ->
                    prefMap[calendarAccount.mapKey()]?.let { prefAccount ->
                        calendarAccount.isFilterChecked = prefAccount.isFilterChecked
                    }
                }
            }
        }

        cursor.close()
        // Saving after the merge means preferences always mirror the calendars just read,
        // including the default checked state of new ones.
        CalendarSharedPreferenceUtil.setCalendarAccountSharedPreference(calendarAccountList)
        return calendarAccountList
    }

}
