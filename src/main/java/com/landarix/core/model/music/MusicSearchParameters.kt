/*
 * Carries the parameters of a music search both as JSON, under the listed Jackson property names,
 * and across Android parcels. writeToParcel and Creator.createFromParcel must handle the fields in
 * the same order. That order is a presence flag and then the name of the search type, the
 * requested field, the two booleans as ints, and then each list as a count followed by its
 * elements. The search type's constants turn into JSON strings through the custom serializer and
 * deserializer named on the enum.
 */
package com.landarix.core.model.music

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import com.landarix.core.util.EnumSerializer
import com.landarix.core.util.MusicSearchTypeEnumDeserializer
import com.landarix.java.sanity.SanityCheck

@SanityCheck
data class MusicSearchParameters(
        @JsonProperty("SearchCriteriaType") var searchCriteriaType: MusicSearchType? = null,
        @JsonProperty("RequestedField") var requestedField: String? = null,
        @JsonProperty("UserRequestedVideos") var isRequestedVideos: Boolean = false,
        @JsonProperty("UserRequestedPreview") var isRequestedPreview: Boolean = false,
        @JsonProperty("FilteredByArtists") var filteredByArtists: MutableList<HoundArtist> = mutableListOf(),
        @JsonProperty("FilteredByAlbums") var filteredByAlbums: MutableList<HoundAlbum> = mutableListOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Writes 1 followed by the enum constant's name, or a lone 0 when the type is null, so
            // the reader knows whether a string follows.
            searchCriteriaType?.let {
                writeInt(1)
                writeString(it.name)
            } ?: run { writeInt(0) }

            writeString(requestedField)
            writeInt(if (isRequestedVideos) 1 else 0)
            writeInt(if (isRequestedPreview) 1 else 0)

            // The size goes first so the reader repeats exactly that many element reads; an empty
            // list writes only 0.
            filteredByArtists.apply {
                writeInt(size)
                forEach { it.writeToParcel(parcel, flags) }
            }

            filteredByAlbums.apply {
                writeInt(size)
                forEach { it.writeToParcel(parcel, flags) }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    @JsonDeserialize(using = MusicSearchTypeEnumDeserializer::class)
    @JsonSerialize(using = EnumSerializer::class)
    enum class MusicSearchType(val jsonValue: String) {

        /**
         * The jsonValue strings are the JSON forms, while the parcel stores the constant name,
         * such as SEARCH_FOR_TRACKS, rather than "SearchForTracks".
         */
        SEARCH_FOR_TRACKS_ON_ALBUM("SearchForTracksOnAlbum"),
        SEARCH_FOR_TRACKS_BY_ARTIST("SearchForTracksByArtist"),
        SEARCH_FOR_TRACKS_BY_ARTIST_IMPLIED("SearchForTracksByArtistImplied"),
        SEARCH_FOR_TRACKS("SearchForTracks"),
        SEARCH_FOR_ARTISTS("SearchForArtists"),
        SEARCH_FOR_ALBUMS("SearchForAlbums"),
        SEARCH_FOR_ALBUMS_BY_ARTIST("SearchForAlbumsByArtist"),
        SEARCH_FOR_NAMED_TRACKS_BY_ARTIST("SearchForNamedTracksByArtist"),
        SEARCH_FOR_ALL_ALBUMS_BY_ARTIST("SearchForAllAlbumsByArtist"),
        N_O_N_E("NONE")
    }

    class Creator : Parcelable.Creator<MusicSearchParameters> {
        override fun createFromParcel(parcel: Parcel): MusicSearchParameters {
            // Reads strictly in the order writeToParcel writes, so changing one side alone shifts
            // every later field. valueOf throws IllegalArgumentException when the stored name
            // matches no constant.
            return MusicSearchParameters(
                    parcel.let { src ->
                        src.readInt()
                                .takeIf { it != 0 }
                                ?.let { src.readString() }
                                ?.let { MusicSearchType.valueOf(it) }
                    },
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    mutableListOf<HoundArtist>().apply { repeat(parcel.readInt()) { add(HoundArtist.CREATOR.createFromParcel(parcel)) } },
                    mutableListOf<HoundAlbum>().apply { repeat(parcel.readInt()) { add(HoundAlbum.CREATOR.createFromParcel(parcel)) } }
            )
        }

        override fun newArray(size: Int): Array<MusicSearchParameters?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MusicSearchParameters> = Creator()
    }
}
