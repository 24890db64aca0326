/*
 * Names one outside music service, read from the JSON "Name" field and carried through a parcel as
 * a single string. isSpotify and createSpotify both hinge on the exact text "Spotify".
 */
package com.landarix.core.model.music

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.landarix.java.sanity.MustExist
import com.landarix.java.sanity.SanityCheck

@SanityCheck
data class MusicThirdParty(

        @JsonProperty("Name")
        @JvmField
        @MustExist val name: String

) : Parcelable {

    /**
     * This is an exact, case-sensitive match, so a name such as "spotify" gives false.
     */
    val isSpotify: Boolean
        get() = "Spotify" == this.name

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }

    companion object {

        /**
         * The instance this returns always reports isSpotify as true.
         */
        fun createSpotify(): MusicThirdParty {
            return MusicThirdParty("Spotify")
        }

        @JvmField val CREATOR: Parcelable.Creator<MusicThirdParty> = object : Parcelable.Creator<MusicThirdParty> {
            override fun createFromParcel(parcel: Parcel): MusicThirdParty {
                // The writer always stores a non-null name, but a null string here makes !! throw
                // NullPointerException.
                return MusicThirdParty(parcel.readString()!!)
            }

            override fun newArray(i: Int): Array<MusicThirdParty?> {
                return arrayOfNulls(i)
            }
        }
    }
}
