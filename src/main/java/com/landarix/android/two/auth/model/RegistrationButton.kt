/*
 * Holds one button's display data (id, colors, text and image URL), filled by Jackson from JSON
 * keys that match each property name, and lets it pass between Android components as a Parcelable.
 * Any of the six values may be null. The parcel constructor and writeToParcel move the same six
 * strings in the same order. CREATOR is the static entry point Android uses to rebuild instances.
 */
package com.landarix.android.two.auth.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class RegistrationButton(@JsonProperty("buttonId") val buttonId: String?,
                              @JsonProperty("backgroundColor") val backgroundColor: String?,
                              @JsonProperty("borderColor") val borderColor: String?,
                              @JsonProperty("textColor") val textColor: String?,
                              @JsonProperty("text") val text: String?,
                              @JsonProperty("imageUrl") val imageUrl: String?) : Parcelable {

    /**
     * The read order here must match writeToParcel exactly, or values land in the wrong
     * properties.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(buttonId)
        parcel.writeString(backgroundColor)
        parcel.writeString(borderColor)
        parcel.writeString(textColor)
        parcel.writeString(text)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationButton> = object : Parcelable.Creator<RegistrationButton> {
            override fun createFromParcel(source: Parcel): RegistrationButton {
                return RegistrationButton(source)
            }

            override fun newArray(size: Int): Array<RegistrationButton?> {
                return arrayOfNulls(size)
            }
        }
    }
}
