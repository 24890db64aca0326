/*
 * Holds a track's extra IDs from JSON: which third party is primary, plus a Spotify track ID, both
 * optional. It passes them through a parcel, where the writer puts a presence flag before the
 * nested MusicThirdParty and then the ID string. The reader consumes them in that same order.
 */
package com.landarix.core.model.music

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class HoundTrackSupplementalInfo(

        @JsonProperty("PrimaryIDType")
        var primaryIDType: MusicThirdParty? = null,

        @JsonProperty("SpotifyTrackID")
        var spotifyTrackID: String? = null

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Flag 0 means no third party follows, and 1 means its body is written next.
        if (this.primaryIDType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.primaryIDType!!.writeToParcel(dest, flags)
        }
        dest.writeString(this.spotifyTrackID)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<HoundTrackSupplementalInfo> = object : Parcelable.Creator<HoundTrackSupplementalInfo> {
            override fun createFromParcel(parcel: Parcel): HoundTrackSupplementalInfo {
                // Kotlin evaluates arguments left to right, so the flag and optional third party
                // are read before the Spotify ID string, matching the write order.
                return HoundTrackSupplementalInfo(
                        if (parcel.readInt() == 0) null else MusicThirdParty.CREATOR.createFromParcel(parcel),
                        parcel.readString()
                )
            }

            override fun newArray(i: Int): Array<HoundTrackSupplementalInfo?> {
                return arrayOfNulls(i)
            }
        }
    }
}
