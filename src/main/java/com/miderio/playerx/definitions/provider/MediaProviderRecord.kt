/*
 * Parcelable pointer to a provider with an optional record id and stream URL, written and read
 * back one field at a time in a fixed order.
 */
package com.miderio.playerx.definitions.provider

import android.os.Parcel
import android.os.Parcelable

data class MediaProviderRecord(val providerId: ProviderId,
                               val recordId: String? = null,
                               val streamUrl: String? = null) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaProviderRecord> = Creator()
    }

    override fun describeContents(): Int = 0

    /**
     * The order of these writes must match the three reads in createFromParcel, and a null
     * recordId or streamUrl comes back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(providerId.name)
        dest.writeString(recordId)
        dest.writeString(streamUrl)
    }

    class Creator : Parcelable.Creator<MediaProviderRecord> {
        /**
         * The id is restored from its enum name through valueOf, which throws if no constant has
         * that name.
         */
        override fun createFromParcel(parcel: Parcel) = MediaProviderRecord(
                ProviderId.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString())

        override fun newArray(size: Int): Array<MediaProviderRecord?> = arrayOfNulls(size)
    }
}
