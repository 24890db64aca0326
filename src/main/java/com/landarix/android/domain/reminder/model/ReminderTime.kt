/*
 * Pairs a DateAndTime with a display label and a spoken label, orders instances by the calendar of
 * the wrapped value, and parcels all three. The secondary constructors either build both labels
 * from one calendar through toLabel or reuse one given label for both.
 */
package com.landarix.android.domain.reminder.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.landarix.core.model.common.DateAndTime
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 *
 * @property value [DateAndTime]
 * @property label [String] String containing the date/time of this reminder, formatted
 *  for display.
 * @property spokenLabel [String]
 */
data class ReminderTime(@JsonProperty("Value") val value: DateAndTime,
                        @JsonProperty("Label") val label: String,
                        @JsonProperty("SpokenLabel") val spokenLabel: String) : Comparable<ReminderTime?>, Parcelable {

    /**
     * Returns -1 whenever other, its value or its calendar is null, so this instance sorts first
     * regardless of its own calendar.
     */
    override operator fun compareTo(other: ReminderTime?): Int =
            if (other != null && other.value != null && other.value.calendar != null)
                value.calendar.compareTo(other.value.calendar)
            else -1

    constructor(value : DateAndTime) : this(value, toLabel(value.calendar), toLabel(value.calendar))

    constructor(calendar: Calendar) : this(DateAndTime(calendar), toLabel(calendar), toLabel(calendar))

    constructor(label: String, calendar: Calendar) : this(DateAndTime(calendar), label, label)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The wrapped value is written as a Parcelable and read back with this class's class
        // loader.
        writeParcelable(value, flags)
        writeString(label)
        writeString(spokenLabel)
    }

    companion object {
        /**
         * Labels read as the full month name, day and year, then 'at' and 12-hour time with AM or
         * PM, in the device's default zone.
         */
        private val LABEL_FORMAT = SimpleDateFormat("MMMM d, yyyy 'at' h:mm a", Locale.ENGLISH)

        fun toLabel(calendar: Calendar): String = LABEL_FORMAT.format(calendar.time)

        @JvmField
        val CREATOR: Parcelable.Creator<ReminderTime> = object : Parcelable.Creator<ReminderTime> {
            override fun createFromParcel(source: Parcel): ReminderTime = ReminderTime(
                    source.readParcelable<DateAndTime>(ReminderTime::class.java.classLoader)!!,
                    source.readString()!!,
                    source.readString()!!)
            override fun newArray(size: Int): Array<ReminderTime?> = arrayOfNulls(size)
        }
    }
}
