package com.landarix.android.two.db.tables

import java.util.Date

/**
 * Represents a log of a call to an identified phone number and a
 * timestamp of when the call was placed.
 *
 * @param phoneNumber The phone number that was called.
 * @param lastCalled The last date/time of when the phone number was called.
 */

data class CallLog(
        val phoneNumber: String,
        val lastCalled: Date
)
