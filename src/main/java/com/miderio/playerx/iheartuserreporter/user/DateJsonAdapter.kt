/*
 * Converts Date to and from epoch-millisecond text, e.g. "1000" and Date(1000).
 */
package com.miderio.playerx.iheartuserreporter.user

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.util.Date

class DateJsonAdapter {
    @FromJson
    fun fromJson(date: String): Date {
        // Non-numeric text throws NumberFormatException.
        return Date(date.toLong())
    }

    @ToJson
    fun toJson(date: Date): String {
        return date.time.toString()
    }
}
