/*
 * Carries one music track as parsed from the back end's JSON and moves it between Android
 * components as a Parcelable. Identity rests on trackID alone: equals and hashCode ignore every
 * other field, so two tracks with the same ID count as the same track. writeToParcel and
 * CREATOR.createFromParcel must stay in lockstep, because the parcel holds values by position, not
 * by name. The two buy-link properties sit outside the constructor, so the reader builds the track
 * first and sets them afterwards.
 */
package com.landarix.core.model.music

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.landarix.core.two.ConvoResponseModel
import com.landarix.java.sanity.SanityCheck

/**
 * buyLinks and buyLinkUrl are declared in the class body, so the generated copy() and componentN
 * functions leave them out. A copy() of a track therefore gets their defaults: an empty list and
 * null.
 */
@SanityCheck
data class HoundTrack(

        @JsonProperty("Artists")
        var artists: List<HoundArtist> = emptyList(),

        @JsonProperty("ArtistImageURL")
        var artistImageURL: String? = null,

        @SanityCheck
        @JsonProperty("TrackID")
        var trackID: String? = null,

        @JsonProperty("TrackName")
        var trackName: String? = null,

        @JsonProperty("AlbumDate")
        var albumDate: String? = null,

        @JsonProperty("AutoPlayPreview")
        var isAutoPlayPreview: Boolean = false,

        @JsonProperty("AudioPreviewURL")
        var audioPreviewURL: String? = null,

        @JsonProperty("AlbumID")
        var albumID: String? = null,

        @JsonProperty("ArtistName")
        var artistName: String? = null,

        @JsonProperty("ShareLinkURL")
        var shareLinkURL: String? = null,

        @JsonProperty("LyricsURL")
        var lyricsURL: String? = null,

        @JsonProperty("AlbumName")
        var albumName: String? = null,

        @JsonProperty("ArtistID")
        var artistID: String? = null,

        @JsonProperty("Album")
        var album: HoundAlbum? = null,

        @JsonProperty("Lyrics")
        var lyrics: String? = null,

        @JsonProperty("AlbumImageURL")
        var albumImageURL: String? = null,

        @JsonProperty("MusicThirdPartyIds")
        var thirdPartyIds: List<MusicThirdPartyId> = emptyList(),

        var isLiveLyricsAvailable: Boolean = false

) : ConvoResponseModel, Parcelable {

    /**
     * The stores the track can be bought in ("BuyLinks" in JSON); empty when the back end gives
     * none.
     */
    @JsonProperty("BuyLinks")
    var buyLinks: List<MusicBuyLink> = emptyList()

    /**
     * The single purchase link the XML music search reply gives ("purchase_url"); it has no JSON
     * name and travels through the parcel.
     */
    var buyLinkUrl: String? = null

    /**
     * Only an object of exactly this class can be equal, so a subclass instance never matches. It
     * must also have the same trackID, and two tracks that both lack an ID are equal whatever
     * their names or artists.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        other ?: return false

        if (HoundTrack::class.java != other.javaClass) return false

        val houndTrack = other as HoundTrack

        return if (trackID != null) trackID == houndTrack.trackID else houndTrack.trackID == null
    }

    /**
     * Hashes only trackID, using 0 for a null ID, so any two tracks that equals accepts share a
     * hash code.
     */
    override fun hashCode(): Int {
        return trackID?.hashCode() ?: 0
    }

    /**
     * 0 means no file descriptors are among the written contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in a fixed order that createFromParcel reads back one for one, and adding,
     * removing or reordering a write without the matching read shifts every later value. For
     * example, a track with two artists and no album starts with the int 2 and two artist bodies,
     * and later has a 0 flag with no album body after it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(artists.size)
        for (houndArtist in artists) {
            houndArtist.writeToParcel(dest, flags)
        }
        dest.writeString(artistImageURL)
        dest.writeString(trackID)
        dest.writeString(trackName)
        dest.writeString(albumDate)
        // Booleans travel as 1 or 0 ints, and the reader treats any nonzero value as true.
        dest.writeInt(if (isAutoPlayPreview) 1 else 0)
        dest.writeString(audioPreviewURL)
        dest.writeString(albumID)
        dest.writeString(artistName)
        dest.writeString(shareLinkURL)
        dest.writeString(lyricsURL)
        dest.writeString(albumName)
        dest.writeString(artistID)
        // A 0/1 presence flag comes before the album so the reader knows whether an album body
        // follows.
        if (album == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            album!!.writeToParcel(dest, flags)
        }
        dest.writeString(lyrics)
        dest.writeString(albumImageURL)
        // The third-party IDs use the same count-then-bodies layout as the artists.
        dest.writeInt(thirdPartyIds.size)
        for (musicThirdPartyId in thirdPartyIds) {
            musicThirdPartyId.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isLiveLyricsAvailable) 1 else 0)
        // Buy links are written as a count, then each link's store name (null when unknown) and
        // URL.
        dest.writeInt(buyLinks.size)
        for (buyLink in buyLinks) {
            // The store goes by its enum constant name, which the reader turns back into a
            // constant with valueOf.
            dest.writeString(buyLink.store?.name)
            dest.writeString(buyLink.url)
        }
        // This is written last, after the buy-link list, to match the reader's final readString.
        dest.writeString(buyLinkUrl)
    }

    /**
     * Lists the constructor fields only, so buyLinks and buyLinkUrl do not appear in the text.
     */
    override fun toString(): String {
        return "HoundTrack(artists=$artists, artistImageURL=$artistImageURL, trackID=$trackID, trackName=$trackName, albumDate=$albumDate, isAutoPlayPreview=$isAutoPlayPreview, audioPreviewURL=$audioPreviewURL, albumID=$albumID, artistName=$artistName, shareLinkURL=$shareLinkURL, lyricsURL=$lyricsURL, albumName=$albumName, artistID=$artistID, album=$album, lyrics=$lyrics, albumImageURL=$albumImageURL, thirdPartyIds=$thirdPartyIds, isLiveLyricsAvailable=$isLiveLyricsAvailable)"
    }

    companion object {

        /**
         * Rebuilds a track from a parcel that writeToParcel filled, reading in the same order.
         */
        @JvmField val CREATOR: Parcelable.Creator<HoundTrack> = object : Parcelable.Creator<HoundTrack> {
            override fun createFromParcel(parcel: Parcel): HoundTrack {
                val artists: ArrayList<HoundArtist>
                // The leading int gives how many artist bodies follow, and zero yields an empty
                // list.
                val length = parcel.readInt()
                artists = ArrayList(length)
                for (i in 0 until length) {
                    artists.add(HoundArtist.CREATOR.createFromParcel(parcel))
                }
                val artistImageURL        : String? = parcel.readString()
                val trackID               : String? = parcel.readString()
                val trackName             : String? = parcel.readString()
                val albumDate             : String? = parcel.readString()
                val isAutoPlayPreview     : Boolean = parcel.readInt() != 0;
                val audioPreviewURL       : String? = parcel.readString()
                val albumID               : String? = parcel.readString()
                val artistName            : String? = parcel.readString()
                val shareLinkURL          : String? = parcel.readString()
                val lyricsURL             : String? = parcel.readString()
                val albumName             : String? = parcel.readString()
                val artistID              : String? = parcel.readString()
                // Reads the presence flag first, and an album body is read only when that flag is
                // nonzero.
                val album                 : HoundAlbum? = if (parcel.readInt() == 0) null else HoundAlbum.CREATOR.createFromParcel(parcel)
                    val lyrics            : String? = parcel.readString()
                val albumImageURL         : String? = parcel.readString()
                val thirdPartyIds         : ArrayList<MusicThirdPartyId>
                val thirdLength = parcel.readInt()
                thirdPartyIds = ArrayList(thirdLength)
                for (i in 0 until thirdLength) {
                    thirdPartyIds.add(MusicThirdPartyId.CREATOR.createFromParcel(parcel))
                }
                val isLiveLyricsAvailable = parcel.readInt() != 0
                val buyLinksLength = parcel.readInt()
                val buyLinks = ArrayList<MusicBuyLink>(buyLinksLength)
                for (i in 0 until buyLinksLength) {
                    val buyLink = MusicBuyLink()
                    // A null store name stays null. Any other name must match a MusicBuyLink.Store
                    // constant, or valueOf throws IllegalArgumentException.
                    buyLink.store = parcel.readString()?.let { MusicBuyLink.Store.valueOf(it) }
                    buyLink.url = parcel.readString()
                    buyLinks.add(buyLink)
                }
                val buyLinkUrl = parcel.readString()
                // buyLinks and buyLinkUrl are not constructor parameters, so also sets them on the
                // new instance before it is returned.
                return HoundTrack(
                        artists,
                        artistImageURL,
                        trackID,
                        trackName,
                        albumDate,
                        isAutoPlayPreview,
                        audioPreviewURL,
                        albumID,
                        artistName,
                        shareLinkURL,
                        lyricsURL,
                        albumName,
                        artistID,
                        album,
                        lyrics,
                        albumImageURL,
                        thirdPartyIds,
                        isLiveLyricsAvailable).also { it.buyLinks = buyLinks; it.buyLinkUrl = buyLinkUrl }
            }

            // Returns an array of the requested size filled with nulls, as the Parcelable.Creator
            // contract expects.
            override fun newArray(i: Int): Array<HoundTrack?> {
                return arrayOfNulls(i)
            }
        }
    }
}
