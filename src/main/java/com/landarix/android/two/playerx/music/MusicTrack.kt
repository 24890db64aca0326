/*
 * Wraps a HoundTrack as a player track, exposing its names, image and lyrics, with an identifier
 * chosen from the track's own ID, a supplemental Spotify ID or a third-party Spotify ID. At
 * construction it fills a list of media provider records from the preview URL and one Spotify ID,
 * and addMediaProviderRecord later adds to or replaces entries in that same list, which
 * mediaProviderRecords returns. Parceling writes only the four constructor values, so on unparcel
 * the mutable fields and the records are rebuilt from them and later changes are not kept. Jackson
 * skips the listed properties.
 */
package com.landarix.android.two.playerx.music

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.playerx.CoreTrackAuxiliary
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.core.model.music.HoundTrack
import com.landarix.core.model.music.HoundTrackSupplementalInfo
import com.miderio.dogpark.treats.extensions.addIfNotAdded
import com.miderio.playerx.augmentation.AugmentationType
import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.definitions.provider.MediaProviderRecord
import com.miderio.playerx.definitions.provider.ProviderId
import com.miderio.playerx.timedlyrics.model.AlignedLyrics
import com.miderio.playerx.timedlyrics.model.LiveLyricsOffset
import com.miderio.playerx.timedlyrics.model.PlayerLyrics

@JsonIgnoreProperties(
    "providersAvailableForPlayback",
    "definedProviders",
    "augmentationRequiredForPlayback",
    "shouldAugmentEagerly",
    "shouldNotAugment",
    "mediaProviderRecords"
)
data class MusicTrack(
    val houndTrack: HoundTrack,
    private val supplementalInfo: HoundTrackSupplementalInfo? = null,
    override val resultIdentity: ResultIdentity? = null,
    override val stopsPhraseSpotting: Boolean = false
) : CoreTrack, CoreTrackAuxiliary, PlayerLyrics, Parcelable {
    /**
     * Takes the first non-null source, e.g. with trackID null, no supplemental Spotify ID and a
     * third-party entry holding a Spotify ID, that ID becomes trackId; only if all are null does
     * it fall to the empty string.
     */
    override val trackId: String = houndTrack.trackID
        ?: supplementalInfo?.spotifyTrackID
        ?: getThirdPartySpotifyId(houndTrack)
        ?: ""

    override var trackName: String? = houndTrack.trackName
    override var albumName: String? = houndTrack.albumName
    override var artistName: String? = houndTrack.artistName
    override var augmentationComplete = false
    override val augmentationType = AugmentationType.RequiredForPlayback
    /**
     * Album image is preferred; the artist image is used only when the album URL is null.
     */
    override var imageUrl = houndTrack.albumImageURL ?: houndTrack.artistImageURL
    override val isProgressDeterminable = true
    override var webLyricsUrl: String? = houndTrack.lyricsURL
    override var staticLyrics: String? = houndTrack.lyrics
    override var alignedLyrics: AlignedLyrics? = null
    override var providerLiveLyricsOffsets: List<LiveLyricsOffset> = emptyList()
    override val totalDuration: Long? = null
    /**
     * mediaProviderRecords returns this same instance, not a copy, so edits here show through it.
     */
    val providerRecords: MutableList<MediaProviderRecord> = mutableListOf()
    override val mediaProviderRecords: List<MediaProviderRecord>
        get() = providerRecords

    /**
     * Runs after the property initializers above it, so providerRecords must stay declared before
     * this block.
     */
    init {
        houndTrack.audioPreviewURL?.let {
            providerRecords.add(
                MediaProviderRecord(
                    providerId = ProviderId.MideRio,
                    streamUrl = it,
                    recordId = null
                )
            )
        }

        // The elvis branch runs only when the supplemental Spotify ID is null, so at most one
        // Spotify record is added, with the supplemental ID preferred.
        supplementalInfo?.spotifyTrackID?.let {
            providerRecords.add(
                MediaProviderRecord(
                    providerId = ProviderId.Spotify,
                    recordId = it,
                    streamUrl = null
                )
            )
        } ?: getThirdPartySpotifyId(houndTrack)?.let {
            providerRecords.add(
                MediaProviderRecord(
                    providerId = ProviderId.Spotify,
                    recordId = it,
                    streamUrl = null
                )
            )
        }
    }

    /**
     * True whenever trackId equals either Spotify source, including when houndTrack.trackID
     * happens to match one; the third-party lookup is repeated on each read.
     */
    val isSpotifyTrack
        get() = trackId == supplementalInfo?.spotifyTrackID ||
                trackId == getThirdPartySpotifyId(houndTrack)

    /**
     * Returns the Spotify ID of the first third-party entry that has one, or null if none does.
     */
    private fun getThirdPartySpotifyId(houndTrack: HoundTrack) =
        houndTrack.thirdPartyIds.firstOrNull { it.spotifyTrackId != null }?.spotifyTrackId

    /**
     * With overwrite, every record of the same provider is dropped and the new one appended, e.g.
     * [MideRio, Spotify(a)] plus Spotify(b) gives [MideRio, Spotify(b)]. The list is cleared and
     * refilled in place so the shared instance stays current.
     */
    fun addMediaProviderRecord(record: MediaProviderRecord, overwrite: Boolean = true) {
        if (overwrite) {
            // Replace any existing record of the same provider
            val providerId = record.providerId
            val mutableRecords = providerRecords.filter { it.providerId != providerId }.toMutableList()
            mutableRecords.add(record)
            providerRecords.clear()
            providerRecords.addAll(mutableRecords.toList())
        } else {
            // Records of the same provider are not removed in this branch.
            providerRecords.addIfNotAdded(record)
        }
    }

    /**
     * Reads must follow the order writeToParcel uses: track, supplemental info, identity, then the
     * flag.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readParcelable(MusicTrack::class.java.classLoader) as HoundTrack,
        parcel.readParcelable(MusicTrack::class.java.classLoader) as HoundTrackSupplementalInfo?,
        parcel.readValue(MusicTrack::class.java.classLoader) as ResultIdentity?,
        parcel.readInt() != 0
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(houndTrack, flags)
        parcel.writeParcelable(supplementalInfo, flags)
        parcel.writeValue(resultIdentity)
        // The flag is stored as 1 or 0 and read back as true for any non-zero value.
        parcel.writeInt(if (stopsPhraseSpotting) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MusicTrack> {
            override fun createFromParcel(parcel: Parcel) = MusicTrack(parcel)
            override fun newArray(size: Int) = arrayOfNulls<MusicTrack>(size)
        }

        private val platformConfig = HoundApplication.getGraph2().houndPlayerX.platformConfig
    }
}
