/*
 * Holds one artist from a music response, filled by Jackson from its JSON keys and moved between
 * Android components as a Parcelable. writeToParcel flattens every property into a fixed sequence,
 * including nested tracks and albums through their own writeToParcel. CREATOR.createFromParcel
 * reads that same sequence back, so adding, removing or reordering a field must change both in
 * step. styleTag and buyLinks live in the class body, so the data class equals, hashCode, copy and
 * toString ignore them.
 */
package com.landarix.core.model.music

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.landarix.core.two.ConvoResponseModel
import com.landarix.java.sanity.SanityCheck

/**
 * An artist (a person or a group) with biography details and the albums and tracks the back end
 * lists for it.
 */
@SanityCheck
data class HoundArtist(
    @JsonProperty("ArtistID")
    var artistID: String? = null,
    @JsonProperty("ArtistName")
    var artistName: String? = null,
    @JsonProperty("ArtistImageURL")
    var artistImageURL: String? = null,
    @JsonProperty("Type")
    var type: Type? = null,
    @JsonProperty("Biography")
    var biography: String? = null,
    @JsonProperty("BirthDate")
    var birthDate: String? = null,
    @JsonProperty("BirthPlace")
    var birthPlace: String? = null,
    @JsonProperty("DeathDate")
    var deathDate: String? = null,
    @JsonProperty("DeathPlace")
    var deathPlace: String? = null,
    @JsonProperty("ShareLinkURL")
    var shareLinkURL: String? = null,
    @JsonProperty("TracksLabel")
    var tracksLabel: String? = null,
    @JsonProperty("AlbumsLabel")
    var albumsLabel: String? = null,
    @JsonProperty("Tracks")
    var tracks: List<HoundTrack> = mutableListOf(),
    @JsonProperty("Albums")
    var albums: List<HoundAlbum> = mutableListOf()
) : ConvoResponseModel, Parcelable {

    /** The short label shown after the artist's name (text and its colours), when the back end gives one. */
    @JsonProperty("StyleTag")
    var styleTag: StyleTag? = null

    /**
     * The stores the artist's music can be bought in ("BuyLinks" in JSON); empty when the back end
     * gives none.
     */
    @JsonProperty("BuyLinks")
    var buyLinks: List<MusicBuyLink> = emptyList()

    /**
     * A label such as "feat." or a genre tag, drawn with its own text and background colours.
     */
    data class StyleTag(
        @JsonProperty("Text") val text: String = "",
        @JsonProperty("TextColor") val textColor: Int = 0,
        @JsonProperty("BackgroundColor") val backgroundColor: Int = 0
    )

    /**
     * Whether the artist is one person or a group.
     */
    enum class Type {
        // Jackson uses "Individual" and "Group" in JSON, while the parcel stores the constant's
        // name, such as "INDIVIDUAL", so the two spellings must not be mixed.
        @JsonProperty("Individual")
        INDIVIDUAL,

        @JsonProperty("Group")
        GROUP
    }

    /**
     * No special content flags are reported for the artist.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the wire format that createFromParcel reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(artistID)
        dest.writeString(artistName)
        dest.writeString(artistImageURL)
        // Stored by constant name, and a null type writes a null string. Reading uses
        // Type.valueOf, which throws for a name it does not know.
        dest.writeString(type?.name)
        dest.writeString(biography)
        dest.writeString(birthDate)
        dest.writeString(birthPlace)
        dest.writeString(deathDate)
        dest.writeString(deathPlace)
        dest.writeString(shareLinkURL)
        dest.writeString(tracksLabel)
        dest.writeString(albumsLabel)
        // Each list is written as a count followed by its items. Nothing marks where one track
        // ends, so each HoundTrack must read back exactly what it wrote, or every later field
        // shifts.
        dest.writeInt(tracks.size)
        for (track in tracks) {
            track.writeToParcel(dest, flags)
        }
        dest.writeInt(albums.size)
        for (album in albums) {
            album.writeToParcel(dest, flags)
        }
        // Copied to a local so Kotlin can smart-cast the mutable property. A null tag writes only
        // 0. A tag with text "Live" and colours 1 and 2 writes 1, "Live", 1, 2.
        val tag = styleTag
        if (tag == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(tag.text)
            dest.writeInt(tag.textColor)
            dest.writeInt(tag.backgroundColor)
        }
        // Buy links are written as a count, then each link's store name (null when unknown) and
        // URL.
        dest.writeInt(buyLinks.size)
        for (buyLink in buyLinks) {
            dest.writeString(buyLink.store?.name)
            dest.writeString(buyLink.url)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HoundArtist> = object : Parcelable.Creator<HoundArtist> {
            override fun createFromParcel(parcel: Parcel): HoundArtist {
                val artist = HoundArtist(
                    artistID = parcel.readString(),
                    artistName = parcel.readString(),
                    artistImageURL = parcel.readString(),
                    type = parcel.readString()?.let { Type.valueOf(it) },
                    biography = parcel.readString(),
                    birthDate = parcel.readString(),
                    birthPlace = parcel.readString(),
                    deathDate = parcel.readString(),
                    deathPlace = parcel.readString(),
                    shareLinkURL = parcel.readString(),
                    tracksLabel = parcel.readString(),
                    albumsLabel = parcel.readString()
                )
                val tracks = mutableListOf<HoundTrack>()
                // The range end is evaluated once, so the count int is consumed exactly once
                // before the loop. A count of 0 reads no tracks and leaves an empty list.
                for (i in 0 until parcel.readInt()) {
                    tracks.add(HoundTrack.CREATOR.createFromParcel(parcel))
                }
                val albums = mutableListOf<HoundAlbum>()
                for (i in 0 until parcel.readInt()) {
                    albums.add(HoundAlbum.CREATOR.createFromParcel(parcel))
                }
                artist.tracks = tracks
                artist.albums = albums
                // Any flag other than 1 leaves styleTag null. A null text string comes back as ""
                // to fit the non-null StyleTag.text.
                if (parcel.readInt() == 1) {
                    artist.styleTag = StyleTag(parcel.readString() ?: "", parcel.readInt(), parcel.readInt())
                }
                val buyLinks = mutableListOf<MusicBuyLink>()
                for (i in 0 until parcel.readInt()) {
                    val buyLink = MusicBuyLink()
                    // A null store name stays null; any other name must match a MusicBuyLink.Store
                    // constant, or valueOf throws.
                    buyLink.store = parcel.readString()?.let { MusicBuyLink.Store.valueOf(it) }
                    buyLink.url = parcel.readString()
                    buyLinks.add(buyLink)
                }
                artist.buyLinks = buyLinks
                return artist
            }

            override fun newArray(size: Int): Array<HoundArtist?> {
                return arrayOfNulls(size)
            }
        }
    }
}
