/*
 * Holds a music album that Jackson reads from JSON by the listed property names and that Android
 * can pass between components as a Parcelable. Equality and hashing look only at albumID.
 * writeToParcel and Creator.createFromParcel must use the same order: the track count and tracks,
 * the artist count and artists, nine strings, then the buy-link count followed by a store and URL
 * pair for each link. buyLinks is declared in the class body, so the data-class constructor and
 * copy skip it, and unparcelling assigns it after construction.
 */
package com.landarix.core.model.music

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.landarix.core.two.ConvoResponseModel
import com.landarix.java.sanity.SanityCheck

@SanityCheck
data class HoundAlbum(
    @JsonProperty("Tracks")
    var tracks : List<HoundTrack> = mutableListOf()
    , @JsonProperty("Artists")
    var artists : List<HoundArtist> = mutableListOf()
    , @JsonProperty("AlbumDate")
    var albumDate : String? = null
    , @JsonProperty("ArtistImageURL")
    var artistImageURL : String? = null
    , @JsonProperty("ArtistName")
    var artistName : String? = null
    , @JsonProperty("AlbumID")
    @SanityCheck
    var albumID : String? = null
    , @JsonProperty("ShareLinkURL")
    var shareLinkURL : String? = null
    , @JsonProperty("AlbumReview")
    var albumReview : String? = null
    , @JsonProperty("AlbumName")
    var albumName : String? = null
    , @JsonProperty("ArtistID")
    var artistID : String? = null
    , @JsonProperty("AlbumImageURL")
    var albumImageURL : String? = null
) : ConvoResponseModel, Parcelable {

    /**
     * The stores the album can be bought in ("BuyLinks" in JSON); empty when the back end gives
     * none.
     */
    @JsonProperty("BuyLinks")
    var buyLinks: List<MusicBuyLink> = emptyList()

    /**
     * Two albums are equal when their albumIDs are equal strings or both null, so tracks, names
     * and links are ignored; a null ID equals any other album with a null ID.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || HoundAlbum::class.java != other.javaClass) return false
        val houndAlbum = other as HoundAlbum?
        return if (albumID != null) albumID == houndAlbum!!.albumID else houndAlbum!!.albumID == null
    }

    /**
     * Agrees with equals by hashing only albumID, giving 0 when it is null.
     */
    override fun hashCode(): Int {
        return albumID?.hashCode() ?: 0
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each list is written as its size and then its items, so the reader knows how many items to
     * read; tracks and artists write themselves and are read back by their own CREATOR.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(tracks.size)
        for (track in tracks) {
            track.writeToParcel(dest, flags)
        }
        dest.writeInt(artists.size)
        for (artist in artists) {
            artist.writeToParcel(dest, flags)
        }
        // These nine strings must stay in the same order as the reads in createFromParcel, or
        // values land in the wrong fields.
        dest.writeString(this.albumDate)
        dest.writeString(this.artistImageURL)
        dest.writeString(this.artistName)
        dest.writeString(this.albumID)
        dest.writeString(this.shareLinkURL)
        dest.writeString(this.albumReview)
        dest.writeString(this.albumName)
        dest.writeString(this.artistID)
        dest.writeString(this.albumImageURL)
        // Buy links are written as a count, then each link's store name (null when unknown) and
        // URL.
        dest.writeInt(buyLinks.size)
        for (buyLink in buyLinks) {
            // The enum constant's name is written so that valueOf can turn it back into a Store on
            // the read side.
            dest.writeString(buyLink.store?.name)
            dest.writeString(buyLink.url)
        }
    }

    class Creator : Parcelable.Creator<HoundAlbum> {
        override fun createFromParcel(source: Parcel): HoundAlbum {

            // The reads below mirror writeToParcel step for step, so any change to one method must
            // be made in the other.
            val tracksLen = source.readInt()
            val tracks = mutableListOf<HoundTrack>()
            for (i in 0 until tracksLen) {
                val houndTrack = HoundTrack.CREATOR.createFromParcel(source)
                tracks.add(houndTrack)
            }

            val artistsLen = source.readInt()
            val artists = mutableListOf<HoundArtist>()
            for (i in 0 until artistsLen) {
                val houndArtist = HoundArtist.CREATOR.createFromParcel(source)
                artists.add(houndArtist)
            }

            val albumDate = source.readString()
            val artistImageURL = source.readString()
            val artistName = source.readString()
            val albumID = source.readString()
            val shareLinkURL = source.readString()
            val albumReview = source.readString()
            val albumName = source.readString()
            val artistID = source.readString()
            val albumImageURL = source.readString()
            val buyLinksLength = source.readInt()
            // The buy-link count is known before the loop, so the list is given that capacity up
            // front.
            val buyLinks = ArrayList<MusicBuyLink>(buyLinksLength)
            for (i in 0 until buyLinksLength) {
                val buyLink = MusicBuyLink()
                // A null string gives a null store; any other string is mapped to the Store
                // constant of that name.
                buyLink.store = source.readString()?.let { MusicBuyLink.Store.valueOf(it) }
                buyLink.url = source.readString()
                buyLinks.add(buyLink)
            }

            // buyLinks is not a constructor parameter, so it is assigned after construction.
            return HoundAlbum (
                tracks
                , artists
                , albumDate
                , artistImageURL
                , artistName
                , albumID
                , shareLinkURL
                , albumReview
                , albumName
                , artistID
                , albumImageURL
            ).also { it.buyLinks = buyLinks }
        }

        /**
         * Android calls this for arrays of HoundAlbum; every slot starts as null.
         */
        override fun newArray(size: Int): Array<HoundAlbum?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * buyLinks is left out of this text.
     */
    override fun toString(): String {
        return "HoundAlbum(tracks=$tracks, artists=$artists, albumDate=$albumDate, artistImageURL=$artistImageURL, artistName=$artistName, albumID=$albumID, shareLinkURL=$shareLinkURL, albumReview=$albumReview, albumName=$albumName, artistID=$artistID, albumImageURL=$albumImageURL)"
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HoundAlbum> = Creator()
    }
}
