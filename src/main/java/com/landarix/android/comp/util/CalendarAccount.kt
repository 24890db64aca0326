package com.landarix.android.comp.util

data class CalendarAccount(val displayName: String?,
                           val accountName: String?,
                           val calendarId: Long,
                           val calendarColor: Int,
                           val isPrimary: String?,
                           var isFilterChecked: Boolean) {

    /**
     * For the older calendar lists that read only name, account and id: no colour or primary
     * flag, and the filter checked, as a newly read calendar is.
     */
    constructor(displayName: String?, accountName: String?, calendarId: Long) :
            this(displayName, accountName, calendarId, 0, null, true)

    fun mapKey(): String {
        // Fields are joined with underscores; null names appear as "null", so distinct accounts
        // could share a key.
        return "${displayName}_${calendarId}_${accountName}"
    }

}
