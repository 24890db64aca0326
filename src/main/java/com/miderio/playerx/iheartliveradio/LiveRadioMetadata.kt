/*
 * Turns three kinds of live radio now-playing data into one sealed result. HLS EXTINF tags and ICY
 * info strings are scanned for key="value" fields, while iHeart API objects are checked for
 * freshness. Both text paths pass the song_spot field through SpotType.parse to pick TrackData,
 * AdData or Other, then fill the chosen type from the same extracted artist, title and artwork
 * values. Each result carries durationMs: seconds read from the HLS tag, -1 for ICY, or the time
 * left until the API end time.
 */
package com.miderio.playerx.iheartliveradio

import android.util.Log
import com.miderio.dogpark.vet.devtools.log.DevLog
import com.miderio.playerx.iheartuserreporter.liveradio.model.ApiMetadata

sealed class LiveRadioMetadata(open val durationMs: Long) {

//region models
    data class TrackData(
        override val durationMs: Long,
        val title: String?,
        val artist: String?,
        val amgArtworkURL: String? = null,
        val length: String? = null,
        val amgTrackId: String? = null,
        val amgArtistId: String? = null,
        val thumbArtistId: String? = null,
        val thumbTrackId: String? = null,
        val iTunesTrackId: String? = null,
        val cartcutId: String? = null,
    ) : LiveRadioMetadata(durationMs) {
        /**
         * Fixed per subtype and declared in the body, so it shows in toString (as "M") but is left
         * out of equals, hashCode and copy, which use only primary constructor properties.
         */
        private val spotType = SpotType.Track

        override fun toString(): String {
            return "$durationMs ms, $title, $artist, $spotType, $amgArtworkURL, $length, $amgTrackId, $amgArtistId, $thumbArtistId, $thumbTrackId, $iTunesTrackId, $cartcutId"
        }
    }

    /**
     * The parsers store the title field as station and the artist field as tagLine. Both are var,
     * so changing them after construction also changes equals and hashCode.
     */
    data class AdData(
        override val durationMs: Long,
        var station: String?,
        var tagLine: String?,
    ) : LiveRadioMetadata(durationMs) {
        private val spotType = SpotType.Ad

        override fun toString(): String {
            return "$durationMs ms, $station, $tagLine, $spotType"
        }
    }

    /**
     * Produced when song_spot is "O", missing, empty, longer than one character or an unknown
     * letter.
     */
    data class Other(override val durationMs: Long) : LiveRadioMetadata(durationMs) {
        override fun toString(): String {
            return "$durationMs ms, OTHER"
        }
    }

    enum class SpotType(val typeValue: Char) {
        Track('M'),
        Ad('T'),
        Other('O'),
        ;

        override fun toString(): String {
            return typeValue.toString()
        }

        companion object {
            private val LOG_TAG = SpotType::class.java.simpleName
            /**
             * Matches only a single character, case-insensitively, so "m" gives Track and "t"
             * gives Ad. Null, empty or longer text falls back to Other without logging. An unknown
             * single character is logged as an error and also becomes Other, so the result is
             * never null.
             */
            fun parse(text: String?): SpotType {
                val spot = text?.let { t ->
                    val c = t.toCharArray()
                    if (c.size == 1) {
                        when (c.first().uppercaseChar()) {
                            Track.typeValue -> Track
                            Ad.typeValue -> Ad
                            Other.typeValue -> Other
                            else -> {
                                Log.e(
                                    LOG_TAG,
                                    "Unable to parse this SONG_SPOT: $t"
                                )
                                null
                            }
                        }
                    } else {
                        Other
                    }
                }
                return spot ?: Other
            }
        }
    }

//endregion

//region public API
    companion object {
        const val MAX_VALIDITY_DURATION_MS = 11_000L

        private val LOG_TAG = LiveRadioMetadata::class.java.simpleName
        private val devLog = DevLog(LOG_TAG)

        private const val METADATA_ARTIST_PREFIX = "artist="
        private const val METADATA_TITLE_PREFIX = "title="
        private const val METADATA_TEXT_PREFIX = "text="
        private const val METADATA_ARTWORK_URL_PREFIX = "amgArtworkURL="
        private const val METADATA_SONG_SPOT_PREFIX = "song_spot="
        private const val DEFAULT_ALBUM_ART = "Default-PlayerAlbumArt"

        private const val METADATA_MARKER = "EXTINF"

        /**
         * Returns null for a null tag or when the part before the first comma lacks EXTINF. Artist
         * and title are read as plain quoted values, while song_spot and the artwork URL are read
         * as backslash-escaped quoted values. maxDurationMs is used only when the tag has no ':'
         * or ',' to read a length from, and it does not cap a parsed length.
         */
        fun fromHls(tag: String?, maxDurationMs: Long): LiveRadioMetadata? {
            if (tag == null) return null

            devLog.logD("parse HLS tag: $tag")

            if (!tag.split(",").first().contains(METADATA_MARKER)) {
                return null
            }

            val durationMs = getDurationMsFromHlsLengthTag(tag, maxDurationMs)
            val artist = extractSuffix(METADATA_ARTIST_PREFIX, tag)
            val title = extractSuffix(METADATA_TITLE_PREFIX, tag)
            val spot = SpotType.parse(extractSuffix(METADATA_SONG_SPOT_PREFIX, tag, true))
            val artworkUrl = extractSuffix(METADATA_ARTWORK_URL_PREFIX, tag, true).let {
                // An artwork URL naming the default album art counts as no artwork. A missing URL
                // stays null because null?.contains gives null, not false.
                if (it?.contains(DEFAULT_ALBUM_ART) == false) {
                    it
                } else {
                    null
                }
            }

            val metadataObject = when (spot) {
                SpotType.Track -> TrackData(
                    durationMs = durationMs,
                    title = title,
                    artist = artist,
                    amgArtworkURL = artworkUrl
                )
                SpotType.Ad -> AdData(
                    durationMs = durationMs,
                    station = title,
                    tagLine = artist
                )
                SpotType.Other -> Other(durationMs = durationMs)
            }
            devLog.logD("HLS metadata: $metadataObject")
            return metadataObject
        }

        /**
         * Reads the duration in seconds found between the first ':' and the first ',' of the tag.
         * Falls back to [maxDurationMs] when either character is missing.
         */
        private fun getDurationMsFromHlsLengthTag(tag: String, maxDurationMs: Long): Long {
            val colonIndex = tag.indexOfFirst { it == ':' }
            val commaIndex = tag.indexOfFirst { it == ',' }
            return if (commaIndex != -1 && colonIndex != -1) {
                // For "#EXTINF:10.5,title=..." the text between the first colon and comma is
                // "10.5", which gives 10500 ms. toLong truncates any fraction of a millisecond.
                val durationSec =
                    tag.substring(startIndex = colonIndex + 1, endIndex = commaIndex).toFloat()
                (durationSec * 1000).toLong()
            } else {
                maxDurationMs
            }
        }

        /**
         * ICY strings carry no length, so every result gets durationMs -1. Unlike fromHls,
         * song_spot and artwork are read here as plain, unescaped quoted values.
         */
        fun fromIcy(tag: String?): LiveRadioMetadata? {
            if (tag == null) return null

            devLog.logD("parse IcyInfo: $tag")

            val dashIndex = tag.indexOfFirst { it == '-' }
            val artist = if (dashIndex == -1) {
                null
            } else {
                // For 'Band - text="Song" song_spot="M"' the artist is "Band", and the title read
                // below is "Song". With no dash at all, the artist stays null.
                tag.substring(startIndex = 0, endIndex = dashIndex).trim()
            }

            val title = extractSuffix(METADATA_TEXT_PREFIX, tag)

            val spot = SpotType.parse(extractSuffix(METADATA_SONG_SPOT_PREFIX, tag))

            val artworkUrl = extractSuffix(METADATA_ARTWORK_URL_PREFIX, tag).let {
                if (it?.contains(DEFAULT_ALBUM_ART) == false) {
                    it
                } else {
                    null
                }
            }

            val metadataObject = when (spot) {
                SpotType.Track -> TrackData(
                    durationMs = -1L,
                    title = title,
                    artist = artist,
                    amgArtworkURL = artworkUrl
                )
                SpotType.Ad -> AdData(
                    durationMs = -1L,
                    station = title,
                    tagLine = artist
                )
                SpotType.Other -> Other(durationMs = -1L)
            }
            devLog.logD("IcyInfo metadata: $metadataObject")
            return metadataObject
        }

        /**
         * @param apiMetadata metadata from the iHeart metadata API
         * @return null if metadata is not valid AND/OR has expired
         */
        fun fromIHeartMetadataApi(apiMetadata: ApiMetadata?): LiveRadioMetadata? {
            val title = apiMetadata?.title
            val imagePath = apiMetadata?.imagePath
            val endTimeMs = apiMetadata?.endTime
            val nowMs = System.currentTimeMillis()

            // A result is kept only when the title and image path are non-empty and the end time
            // lies in the future. Otherwise the result is null, including when apiMetadata itself
            // is null.
            return if (
                !title.isNullOrEmpty() &&
                !imagePath.isNullOrEmpty() &&
                endTimeMs != null &&
                endTimeMs > nowMs
            ) {
                // The time remaining becomes the duration. For example, an endTime 30 000 ms after
                // now gives durationMs 30000.
                val durationMs = endTimeMs - nowMs

                // This path always yields TrackData and never AdData or Other.
                TrackData(
                    durationMs = durationMs,
                    title = title,
                    artist = apiMetadata.artist,
                    amgArtworkURL = imagePath,
                )
            } else null
        }

        private const val BACKSLASH_CHAR = '\\'
        private const val DOUBLE_QUOTE_CHAR = '"'

        /**
         * Returns the value following [prefix] (case-insensitive), skipping its opening quote.
         * A plain value ends at '"'; an escaped value ends at '\"'.
         */
        private fun extractSuffix(
            prefix: String,
            text: String,
            isEscaped: Boolean = false
        ): String? {
            // The first case-insensitive match anywhere in the text wins, so any later repeat of
            // the same key is ignored.
            val startIndex = text.indexOf(prefix, startIndex = 0, ignoreCase = true)
            if (startIndex == -1) {
                return null
            }

            val delimiterChar = if (isEscaped) BACKSLASH_CHAR else DOUBLE_QUOTE_CHAR
            val limit = text.length
            // Skips the opening quote, plus the backslash before it in escaped mode, without
            // checking what those characters are. In title="Song" reading starts at index 7 ('S').
            // In song_spot=\"M\" it starts at index 12 ('M').
            var index = startIndex + prefix.length + 1 + (if (isEscaped) 1 else 0)
            val sb = StringBuilder()
            while (index < limit) {
                val chr = text[index++]
                if (chr == delimiterChar) {
                    // In plain mode any '"' ends the value. In escaped mode a backslash ends it
                    // only when the next character is '"'. Because index has already moved past
                    // the backslash, text[index] is that next character. A lone backslash is kept
                    // in the value.
                    if (!isEscaped || (index < limit && text[index] == DOUBLE_QUOTE_CHAR)) {
                        break
                    }
                }
                sb.append(chr)
            }
            // With no closing delimiter, the value runs to the end of the text. When the prefix
            // sits at the very end, the result is an empty string rather than null.
            return sb.toString()
        }
    }
//endregion

}
