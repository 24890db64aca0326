/*
 * Carries a reminder notification's client id, id, subject and time as raw strings from JSON,
 * parcels them in a fixed order, and turns the time string into a Calendar on demand.
 */
package com.landarix.android.domain.reminder.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

class ReminderNotification(
        @JsonProperty("ClientID") val clientId : String?,
        @JsonProperty("UUID") val uuid : String,
        @JsonProperty("Subject") val subject : String,
        @JsonProperty("When") val time: String) : Parcelable{

    val calendar : Calendar
    get() {
        val cal : Calendar = GregorianCalendar()
        try {
            // The string must match TIME_FORMAT, read as UTC; on a ParseException the stack trace
            // is printed and the calendar keeps its creation-time value, the current moment.
            val time = TIME_FORMAT.parse(this.time)
            time?.let {
                cal.time = time
            }
        } catch (ex: ParseException) {
            ex.printStackTrace()
        }
        return cal
    }




    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        dest.writeString(clientId)
        dest.writeString(uuid)
        dest.writeString(subject)
        dest.writeString(time)
    }

    companion object {
         /**
          * A literal Z with the zone set to UTC makes parsed instants independent of the device
          * zone.
          */
         val TIME_FORMAT =  SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }


        @JvmField
        val CREATOR: Parcelable.Creator<ReminderNotification> = object : Parcelable.Creator<ReminderNotification> {
            // Reads follow the write order; only clientId may be null.
            override fun createFromParcel(source: Parcel): ReminderNotification = ReminderNotification(source.readString(), source.readString()!!, source.readString()!!, source.readString()!!)
            override fun newArray(size: Int): Array<ReminderNotification?> = arrayOfNulls(size)
        }
    }

}
