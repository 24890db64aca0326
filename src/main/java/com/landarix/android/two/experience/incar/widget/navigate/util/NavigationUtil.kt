/*
 * Formatting helpers for navigation display: clock times with lowercase am/pm, durations rounded
 * up to whole minutes and written as hours and minutes, and a nullable traffic ratio mapped to a
 * color resource.
 */
package com.landarix.android.two.experience.incar.widget.navigate.util

import android.text.TextUtils

import androidx.annotation.ColorRes

import com.landarix.android.R

import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val SECONDS_IN_DAYS = 60 * 60 * 24
private const val SECONDS_IN_HOURS = 60 * 60
private const val SECONDS_IN_MINUTES = 60

// Formats times like "3:05pm" with lowercase am/pm markers.
val timeFormat : SimpleDateFormat = SimpleDateFormat("h:mma", Locale.US).apply {
    // Swapping in custom symbols makes the "a" pattern letter print "am"/"pm" instead of the US
    // default "AM"/"PM".
    this.dateFormatSymbols = DateFormatSymbols(Locale.US).apply {
        this.amPmStrings = arrayOf("am", "pm")
    }
}

fun formatTime(date: Date): String = timeFormat.format(date)


/**
 * Rounds up first, then splits into parts, leaving out any zero part: 3725 s rounds to 3780 s,
 * giving 1 hr with 180 s left, so the result is "1 hr 3 min"; an input of 0 gives an empty string.
 */
fun formatDuration(seconds: Int): String {
    val list = mutableListOf<String>()
    var returnSecond = roundUpSeconds(seconds)

    val hours = returnSecond / SECONDS_IN_HOURS
    if (hours > 0) {
        returnSecond -= hours * SECONDS_IN_HOURS
        list.add("$hours hr")
    }

    val minutes = returnSecond / SECONDS_IN_MINUTES
    if (minutes > 0) {
        list.add("$minutes min")
    }
    return TextUtils.join(" ", list)
}

/**
 * Rounds up to the next whole minute when any seconds remain: 61 gives 120, while 60 stays 60.
 */
fun roundUpSeconds(totalSeconds: Int) : Int {
    val minutes = totalSeconds / SECONDS_IN_MINUTES

    if (totalSeconds - (minutes  * SECONDS_IN_MINUTES) > 0) {
        return (minutes + 1) * SECONDS_IN_MINUTES
    }
    return minutes * SECONDS_IN_MINUTES
}

@ColorRes
fun getTrafficColorRes(trafficRatio: Double?): Int {
    // A null ratio becomes NaN, which lies in no range and falls through to the default text
    // color, as do negative values and values above 1. A boundary such as 0.333333 lies in two
    // ranges, and the first matching branch wins.
    return when(trafficRatio ?: Double.NaN) {
        in 0.0..0.333333 -> R.color.traffic_none
        in 0.333333..0.666666 -> R.color.traffic_medium
        in 0.666666..1.0 -> R.color.traffic_heavy
        else -> R.color.primary_text_color
    }
}
