/*
 * Carries a name/value string pair read from JSON and passes it between Android components as a
 * Parcelable. writeToParcel and CREATOR must stay in step, writing and then reading name first and
 * value second.
 */
package com.landarix.core.model.podcast

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class UrlsItem (@JsonProperty("Name")
                     val name: String? = null,

                     @JsonProperty("Value")
                     val value: String? = null): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UrlsItem> = object : Parcelable.Creator<UrlsItem> {
            override fun createFromParcel(parcel: Parcel): UrlsItem {
                return UrlsItem(
                        name = parcel.readString(),
                        value = parcel.readString())
            }

            override fun newArray(size: Int): Array<UrlsItem?> {
                return arrayOfNulls(size)
            }
        }
    }

}
