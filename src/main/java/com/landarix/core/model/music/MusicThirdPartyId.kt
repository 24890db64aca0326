/*
 * Holds one third-party service's ids and deep links for a track and carries them between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel form a pair: the optional
 * party comes first behind a presence flag, then ids, then deepLinks, and both sides must keep
 * that order. As a data class, equality and copy cover only the three constructor properties, not
 * spotifyTrackId.
 */
package com.landarix.core.model.music

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.landarix.java.sanity.SanityCheck

/**
 * The ids a third-party music service (such as Spotify) knows a track by, and deep links into
 * that service's app.
 */
@SanityCheck
data class MusicThirdPartyId(
    @JsonProperty("MusicThirdParty")
    var musicThirdParty: MusicThirdParty? = null,
    @JsonProperty("Ids")
    var ids: List<String> = mutableListOf(),
    @JsonProperty("DeepLinks")
    var deepLinks: List<String> = mutableListOf()
) : Parcelable {

    /** The track's Spotify id: the first id when the third party is Spotify, else null. */
    @get:JsonIgnore
    val spotifyTrackId: String?
        get() = if (musicThirdParty?.isSpotify == true) ids.firstOrNull() else null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A 1/0 flag precedes the optional third party; createFromParcel reads the same sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val party = musicThirdParty
        if (party == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            party.writeToParcel(dest, flags)
        }
        dest.writeStringList(ids)
        dest.writeStringList(deepLinks)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MusicThirdPartyId> = object : Parcelable.Creator<MusicThirdPartyId> {
            override fun createFromParcel(parcel: Parcel): MusicThirdPartyId {
                // Any flag other than 1 is read as no party, so none of the MusicThirdParty fields
                // are consumed from the parcel.
                val party = if (parcel.readInt() == 1) MusicThirdParty.CREATOR.createFromParcel(parcel) else null
                // A null list read from the parcel becomes an empty mutable list, because ids and
                // deepLinks are non-null properties.
                val ids = parcel.createStringArrayList() ?: mutableListOf<String>()
                val deepLinks = parcel.createStringArrayList() ?: mutableListOf<String>()
                return MusicThirdPartyId(party, ids, deepLinks)
            }

            override fun newArray(size: Int): Array<MusicThirdPartyId?> {
                return arrayOfNulls(size)
            }
        }
    }
}
