/*
 * Holds a reminder's subject text and two grammar flags from JSON, and parcels them as a string
 * followed by two ints.
 */
package com.landarix.android.domain.reminder.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

class ReminderSubject(@JsonProperty("Value") val value : String,
                      @JsonProperty("IsImperative") val isImperative: Boolean = false,
                      @JsonProperty("HasFirstOrSecondPersonPronouns") val hasFirstOrSecondPersonPronouns: Boolean = false) : Parcelable{

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        dest.writeString(value)
        // Booleans travel as 1 or 0; the creator treats any nonzero int as true and reads them in
        // this same order.
        dest.writeInt(if (isImperative) 1 else 0)
        dest.writeInt(if (hasFirstOrSecondPersonPronouns) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReminderSubject> = object : Parcelable.Creator<ReminderSubject> {
            // A null subject string in the parcel fails at the non-null assertion.
            override fun createFromParcel(source: Parcel): ReminderSubject = ReminderSubject(source.readString()!!, source.readInt() != 0, source.readInt() != 0)
            override fun newArray(size: Int): Array<ReminderSubject?> = arrayOfNulls(size)
        }
    }

}
