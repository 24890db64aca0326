package com.landarix.android.comp.util

data class CalendarAccount(val displayName: String?,
                           val accountName: String?,
                           val calendarId: Long,
                           val calendarColor: Int,
                           val isPrimary: String?,
                           var isFilterChecked: Boolean) {

    fun mapKey(): String {
        // Fields are joined with underscores; null names appear as "null", so distinct accounts
        // could share a key.
        return "${displayName}_${calendarId}_${accountName}"
    }

}
