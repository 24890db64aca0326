/*
 * Compares and converts tracks between the player's Track, the app's HoundTrack and the player's
 * CoreTrack. The equivalence checks try identifiers in a fixed order (track ID, then preview or
 * stream URL, then name), and the first identifier present on both sides decides the result. The
 * conversion helpers create or fill HoundTrack objects, and all of them go through
 * enrichHoundTrack. getLyrics is used only by that enrichment, to flatten the source's lyrics into
 * a single string.
 */
package com.landarix.android.domain.music.util

import android.util.Log
import com.landarix.android.two.util.ComparisonUtil.Companion.isBothNonNull
import com.landarix.android.two.util.ComparisonUtil.Companion.isEqual
import com.landarix.core.model.music.HoundTrack
import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.definitions.provider.ProviderId
import com.miderio.serviceapi.model.Track

class TrackUtil {
    companion object {
        private val LOG_TAG = TrackUtil::class.java.simpleName

        private const val TRACK   = "track"
        private const val SPOTIFY = "spotify"

        /**
         * @param shTrack of a hound track you want the spotify id from
         * @return the spotify id that hound can understand
         */
        fun getSpotifyIdFormattedForHound (shTrack: Track): String? {
            var spotifyId: String? = null

            val spotifyIdSegments = shTrack.spotifyTrackId?.split(":")
            if (spotifyIdSegments == null || spotifyIdSegments.size != 3) {
                Log.d(LOG_TAG, "Cannot parse this : " + shTrack.spotifyTrackId)
            } else if (SPOTIFY.equals(spotifyIdSegments[0], true) && TRACK.equals(spotifyIdSegments[1], true)) {
                spotifyId = spotifyIdSegments[2]
            } else {
                Log.d(LOG_TAG, "Cannot parse this : " + shTrack.spotifyTrackId)
            }

            return spotifyId
        }

        @JvmStatic
        fun isEquivalent(testTrack: HoundTrack, truthTrack: Track): Boolean {
            val houndTrackID: String? = testTrack.trackID
            val truthTrackID: String? = truthTrack.trackId
            if (isBothNonNull(houndTrackID, truthTrackID)) {
                return isEqual(houndTrackID, truthTrackID)
            }

            val houndTrackAudioURL: String? = testTrack.audioPreviewURL
            // The URL is turned into its string form so it can be compared with the HoundTrack's
            // plain string.
            val truthTrackAudioURL: String? = truthTrack.audioPreviewUrl?.toExternalForm()
            if (isBothNonNull(houndTrackAudioURL, truthTrackAudioURL)) {
                return isEqual(houndTrackAudioURL, truthTrackAudioURL)
            }

            val houndTrackTitle: String? = testTrack.trackName
            val truthTrackTitle: String? = truthTrack.trackName
            if (isBothNonNull(houndTrackTitle, truthTrackTitle)) {
                return isEqual(houndTrackTitle, truthTrackTitle)
            }
            return false
        }

        /**
         * Uses the same order as isEquivalent for Track. The preview URL is compared against the
         * stream URL of the first MideRio provider record only.
         */
        fun HoundTrack.isEquivalentTo(coreTrack: CoreTrack): Boolean {
            // check and compare by trackId
            val trackID = coreTrack.trackId
            val houndTrackID = this.trackID
            if (isBothNonNull(trackID, houndTrackID)) {
                return isEqual(trackID, houndTrackID)
            }


            // check and compare by MideRioTrack Media Provider Record streamUrl
            val streamUrl = coreTrack.mediaProviderRecords?.firstOrNull{ it.providerId == ProviderId.MideRio }?.streamUrl
            val houndTrackAudioPreviewUrl = this.audioPreviewURL
            if (isBothNonNull(streamUrl, houndTrackAudioPreviewUrl)) {
                return isEqual(streamUrl, houndTrackAudioPreviewUrl)
            }

            // check and compare by track name
            val truthTrackTitle = coreTrack.trackName
            val houndTrackTitle = this.trackName
            if (isBothNonNull(truthTrackTitle, houndTrackTitle)) {
                return isEqual(truthTrackTitle, houndTrackTitle)
            }

            return false
        }

        /**
         * Prefers the plain lyrics text. If that is null or empty, it joins the aligned lyric
         * lines with newlines and trims leading and trailing characters at or below a space. For
         * example, lines "a" and "b" become "a\nb". When neither source has text, this returns an
         * empty string rather than null.
         */
        private fun getLyrics(shTrack: Track?): String? {
            if (shTrack == null) {
                return null
            }

            if ((shTrack.lyrics != null) && (shTrack.lyrics!!.isNotEmpty())) {
                return shTrack.lyrics
            }

            val lyricsStringBuilder = StringBuilder()
            val alignedLyrics = shTrack.alignedLyrics
            if ((alignedLyrics != null) && (alignedLyrics.lyrics.isNotEmpty())) {
                val lyricsList = alignedLyrics.lyrics
                for (lyric in lyricsList) {
                    lyricsStringBuilder.append(lyric.text).append("\n")
                }
            }

            return lyricsStringBuilder.toString().trim { it <= ' ' }
        }

        @JvmStatic
        fun isEquivalent(testTrack: Track, truthTrack: Track): Boolean {

            // Equality by trackId
            val hTrackId = testTrack.trackId
            val shTrackId = truthTrack.trackId
            if (isBothNonNull(hTrackId, shTrackId)) {
                return isEqual(hTrackId, shTrackId)
            }

            // Equality by audioPreviewURL
            val hAudioPreviewURL = testTrack.audioPreviewUrl?.toExternalForm()
            val shAudioPreviewURL = truthTrack.audioPreviewUrl?.toExternalForm()
            if (isBothNonNull(hAudioPreviewURL, shAudioPreviewURL)) {
                return isEqual(hAudioPreviewURL, shAudioPreviewURL)
            }

            // Equality by Spotify ID
            val spotifyEquality = if (isBothNonNull(testTrack.spotifyTrackId, truthTrack.spotifyTrackId)) {
                isEqual(testTrack.spotifyTrackId, truthTrack.spotifyTrackId)
            } else {
                false
            }

            // Equality by TrackName
            val nameEquality = if (isBothNonNull(testTrack.trackName, truthTrack.trackName)) {
                isEqual(testTrack.trackName, truthTrack.trackName)
            } else {
                false
            }

            // Final check
            return (spotifyEquality || nameEquality)
        }

        fun areTracksEqual(track: Track, targetTrack: Track): Boolean {
            // Because && binds tighter than ||, all the field comparisons form a single group. The
            // same instance, or a match on every listed field, gives true. Any single difference,
            // including in the collections or the aligned lyrics, gives false.
            return (track === targetTrack
                    || track.searchId == targetTrack.searchId &&
                    track.albumId == targetTrack.albumId &&
                    track.artistId == targetTrack.artistId &&
                    track.artistDisplayName == targetTrack.artistDisplayName &&
                    track.artistName == targetTrack.artistName &&
                    track.albumName == targetTrack.albumName &&
                    track.albumDate == targetTrack.albumDate &&
                    track.trackName == targetTrack.trackName &&
                    track.albumPrimaryImage == targetTrack.albumPrimaryImage &&
                    track.audioPreviewUrl == targetTrack.audioPreviewUrl &&
                    track.videoUrl == targetTrack.videoUrl &&
                    track.lyricsProvider == targetTrack.lyricsProvider &&
                    track.lyricsUrl == targetTrack.lyricsUrl &&
                    track.purchaseUrl == targetTrack.purchaseUrl &&
                    track.popularityTrending == targetTrack.popularityTrending &&
                    track.lyricsLinkText == targetTrack.lyricsLinkText &&
                    track.lyricsLinkUrl == targetTrack.lyricsLinkUrl &&
                    track.variantToken == targetTrack.variantToken &&
                    track.playTime == targetTrack.playTime &&
                    track.previewLyricsOffset == targetTrack.previewLyricsOffset &&
                    track.spotifyTrackId == targetTrack.spotifyTrackId &&
                    track.tag == targetTrack.tag &&
                    track.audioLength == targetTrack.audioLength &&
                    track.musicSourceId == targetTrack.musicSourceId &&
                    track.omrFingerprintId == targetTrack.omrFingerprintId &&
                    track.livelyricsId == targetTrack.livelyricsId &&
                    track.livelyricsOffsetMs == targetTrack.livelyricsOffsetMs &&
                    track.livelyricsFingerprintId == targetTrack.livelyricsFingerprintId &&
                    track.stationId == targetTrack.stationId &&
                    track.artists == targetTrack.artists &&
                    track.recordings == targetTrack.recordings &&
                    track.externalLinks == targetTrack.externalLinks &&
                    track.alignedLyrics == targetTrack.alignedLyrics &&
                    track.lyrics == targetTrack.lyrics)
        }

        /**
         * The ID set here is overwritten by enrichHoundTrack, which assigns the source's trackId.
         */
        fun createHoundTrack(shTrack: Track): HoundTrack {
            val track = HoundTrack().apply {
                trackID = shTrack.id
            }
            enrichHoundTrack(track, shTrack)
            return track
        }

        /**
         * The output keeps the order and size of the source list. IDs come only from
         * enrichHoundTrack.
         */
        fun convertToHoundTracks(source: List<Track>): List<HoundTrack> {
            return source.map {
                val track = HoundTrack()
                enrichHoundTrack(track, it)
                track
            }
        }

        @JvmStatic
        fun enrichHoundTracks(target: List<HoundTrack>, source: List<Track>) {
            for (houndTrack in target) {
                val mideRioTrack = source.find { it.trackId.equals(houndTrack.trackID, true) }
                mideRioTrack?.let {
                    enrichHoundTrack(houndTrack, it)
                }
            }
        }

        @JvmStatic
        fun enrichHoundTrack(target: HoundTrack?, source: Track?) {
            source?.let { st->
                target?.run {
                    trackID = st.trackId
                    trackName = st.trackName
                    // The date is not copied as is; it goes through
                    // MusicUtil.formatMideRioDateParts.
                    albumDate = MusicUtil.formatMideRioDateParts(st.albumDate)
                    albumID = st.albumId
                    st.albumPrimaryImage?.let { albumImageURL = it.toString() }
                    albumImageURL = st.albumPrimaryImage?.toString()
                    albumName = st.albumName
                    artistID = st.artistId
                    artists = MusicUtil.convertToHoundArtists(st.artists)
                    // An artist name the track already has is kept, so the display name only fills
                    // a gap.
                    if (artistName.isNullOrEmpty()) artistName = st.artistDisplayName
                    st.audioPreviewUrl?.let { audioPreviewURL = it.toString() }
                    // getLyrics returns an empty string rather than null when no lyrics exist, so
                    // this can replace existing lyrics with empty text.
                    getLyrics(st)?.let { lyrics = it }
                    lyricsURL = st.lyricsUrl?.toString()
                }
            }
        }
    }
}
