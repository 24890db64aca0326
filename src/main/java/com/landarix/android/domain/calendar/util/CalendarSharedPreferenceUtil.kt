/*
 * Persists the calendar account list as a JSON string in the app config and reads it back through
 * the Jackson mapper from HoundifyMapper. Reads yield an empty list when nothing is stored or
 * parsing fails, and writes replace the whole stored string.
 */
package com.landarix.android.domain.calendar.util

import android.util.Log
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.comp.util.CalendarAccount
import com.landarix.android.two.HoundifyMapper

object CalendarSharedPreferenceUtil {

    @JvmStatic
    fun getCalendarAccounts(): List<CalendarAccount> {
        // This empty list is what callers get back for a missing or blank string and for any
        // exception while reading or parsing.
        var calendarAccounts = emptyList<CalendarAccount>()
        try {
            val calendarAccountsJsonString = HoundApplication.getGraph().config.calendarAccounts
            if (calendarAccountsJsonString == null || calendarAccountsJsonString.isBlank()) {
                return calendarAccounts
            }
            // The anonymous TypeReference keeps the generic element type, so Jackson builds
            // CalendarAccount objects rather than maps.
            calendarAccounts = HoundifyMapper.get().objectMapper
                    .readValue(calendarAccountsJsonString, object : TypeReference<List<CalendarAccount>>() {})
        } catch (e: Exception) {
            // Fail Quietly
        }

        return calendarAccounts
    }

    @JvmStatic
    fun setCalendarAccountSharedPreference(calendars: List<CalendarAccount>) {
        // If serialization fails, the stored string is left as it was and the error is only
        // logged.
        try {
            val calendarJsonString = HoundifyMapper.get().objectMapper
                    .writeValueAsString(calendars)
            HoundApplication.getGraph()
                    .config.calendarAccounts = calendarJsonString
        } catch (ex: JsonProcessingException) {
            Log.e(CalendarSharedPreferenceUtil::class.java.simpleName,
                    "Error serializing Calendar Account objects")
            ex.printStackTrace()
        }
    }
}
