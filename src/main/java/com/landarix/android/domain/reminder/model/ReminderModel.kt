/*
 * Holds one reminder as read from JSON by Jackson and moves it between Android components as a
 * Parcelable; ordering follows the optional time, and parcel writes and reads must keep the same
 * field order.
 */
package com.landarix.android.domain.reminder.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class ReminderModel(@JsonProperty("UUID") val uuid: String,
                         @JsonProperty("Subject") val subject: ReminderSubject,
                         @JsonProperty("When") var time: ReminderTime? = null,
                         @JsonProperty("State") var state: ReminderState? = null) : Comparable<ReminderModel?>, Parcelable {

    /**
     * Reminders without a time sort after those with one and compare as equal to each other.
     */
    override operator fun compareTo(other: ReminderModel?): Int = when {
        // A null other also lands here, so it compares equal to a timeless reminder.
        time == null -> if (other?.time == null) 0 else 1
        other?.time == null -> -1
        else -> time!!.compareTo(other?.time)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(uuid)
        subject.writeToParcel(dest, flags)
        // Each optional field is preceded by an int flag, 0 for absent and 1 for present, which
        // the creator reads to decide whether to read the value.
        if (time == null) {
            writeInt(0)
        } else {
            writeInt(1)
            time!!.writeToParcel(this, flags)
        }
        if (state == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The state enum travels by name; valueOf on read throws if the name matches no
            // constant.
            writeString(state!!.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReminderModel> = object : Parcelable.Creator<ReminderModel> {
            override fun createFromParcel(source: Parcel): ReminderModel = ReminderModel(source.readString()!!,
                    ReminderSubject.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else ReminderTime.CREATOR.createFromParcel(source),
                    if (source.readInt() != 0) ReminderState.valueOf(source.readString()!!) else null)
            override fun newArray(size: Int): Array<ReminderModel?> = arrayOfNulls(size)
        }
    }
}
