/*
 * Formats a millisecond duration as whole hours and minutes, each followed by its abbreviated unit
 * string from resources.
 */
package com.landarix.android.domain.flightstatus.helper

import android.content.Context
import com.landarix.android.R
import kotlin.jvm.JvmStatic

class FlightStatusHelpers {

    companion object {
        /**
         * Formats milliseconds as hours and minutes using the abbreviated unit strings
         */
        @JvmStatic
        fun formatToHoursMins(context: Context, millis: Long): String {
            // Both parts round down, so 5,400,000 ms gives 1 hour and 30 minutes; a zero part is
            // left out, and zero or under a minute gives an empty string.
            val hours = Math.floor(millis.div(3600 * 1000f).toDouble()).toInt()
            val minutes = millis.toInt() % (1000 * 3600) / (1000 * 60)

            val sb = StringBuilder()

            if (hours > 0) {
                sb.append(hours.toString() + context.getString(R.string.flight_hour_abbr) + " ")
            }
            if (minutes > 0) {
                sb.append(minutes.toString() + context.getString(R.string.flight_minutes_abbr))
            }

            return sb.toString()
        }
    }
}
