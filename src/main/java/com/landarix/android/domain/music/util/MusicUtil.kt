package com.landarix.android.domain.music.util

import com.landarix.android.two.player.internal.PlayerUtil
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log

import com.landarix.android.domain.music.musicsearch.getMusicSearchModel
import com.landarix.android.two.resolver.BaseResolver
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.identity.MusicExpandedIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.core.model.music.HoundAlbum
import com.landarix.core.model.music.HoundArtist
import com.landarix.core.model.music.HoundTrack
import com.landarix.core.model.music.MusicSearchParameters
import com.landarix.core.model.music.MusicSearchParameters.MusicSearchType.*
import com.landarix.core.two.music.HoundMusicBase
import com.miderio.android.components.util.CommonUtil
import com.miderio.android.utils.pkg.Packages
import com.miderio.dogpark.treats.extensions.isOutOfBounds
import com.miderio.dogpark.treats.extensions.isWithinBounds
import com.miderio.sdk.model.Album
import com.miderio.sdk.model.Artist
import com.miderio.serviceapi.model.DateParts
import com.miderio.serviceapi.model.Track

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlin.jvm.JvmStatic

/**
 * Common utility functions that are [CommandIdentity], [ClauseIdentity], or [ListItemIdentity] sensitive.
 */
class MusicUtil {

    companion object {

        private val LOG_TAG = MusicUtil::class.java.simpleName
        private const val MARKET_URL = "market://details?id=com.melodis.midomiMusicIdentifier.freemium"
        private val MIDERIO_PACKAGES =
            arrayOf("com.melodis.midomiMusicIdentifier.freemium",
                "com.melodis.midomiMusicIdentifier.freemium.dev",
                "com.melodis.midomiMusicIdentifier",
                "com.melodis.midomiMusicIdentifier.dev")

        /**
         * Return a formatted date-string for specified dateString in the format
         * "YYYY-MM-DD". This method supports YYYY-MM-DD, YYYY-MM, or YYYY
         * formats.
         *
         * @param dateString
         * The target date.
         * @return Formatted date string.
         */
        @JvmStatic
        fun getFormattedDateString(dateString: String?): String? {
            // Null input gives an empty string, but badly formed input gives null, so callers can
            // tell "no date" apart from "bad date".
            if (dateString == null) return ""

            val calendar = Calendar.getInstance()
            // dropLastWhile removes trailing empty parts, so "2001-" is read as the year-only
            // form.
            val components = dateString.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            try {
                return when (components.size) {
                    3 -> {
                        val year = components[0].toInt()
                        // Calendar months start at zero, so "2001-03-05" sets month 2 and formats
                        // as "March 5, 2001".
                        val month = components[1].toInt() - 1
                        val day = components[2].toInt()
                        // Calendar is lenient by default, so an out-of-range value rolls over:
                        // "2001-13-01" becomes January 2002, not an error.
                        calendar.set(year, month, day)
                        SimpleDateFormat("MMMM d, yyyy", Locale.US)
                            .format(calendar.time)
                    }

                    2 -> {
                        val year = components[0].toInt()
                        val month = components[1].toInt() - 1
                        val day = 1
                        calendar.set(year, month, day)
                        SimpleDateFormat("MMMM, yyyy", Locale.US)
                            .format(calendar.time)
                    }

                    1 -> {
                        val year = components[0].toInt()
                        val month = 0
                        val day = 1
                        calendar.set(year, month, day)
                        "" + calendar[Calendar.YEAR]
                    }

                    else -> throw NumberFormatException("Date format error")
                }
            } catch (e: NumberFormatException) {
                // Any part that is not a number, or any count of parts other than 1 to 3, ends up
                // here.
                return null
            }

        }

        /**
         * Filter all possible response fields to determine the artist
         *
         * @param identity the specified identity to filter the results by
         * @return an artist
         */
        @JvmStatic
        fun getArtist(model: HoundMusicBase?, identity: ResultIdentity): HoundArtist? {

            val artists: List<HoundArtist>?
            val index: Int

            when (identity) {
                is ListItemIdentity -> {

                    // Check to see if a parent is specifying a single artist
                    val parentIdentity = identity.parentIdentity
                    val expandedIdentity = parentIdentity as? MusicExpandedIdentity
                    if (expandedIdentity == null) {
                        artists = getArtists(model, identity)
                        index = identity.itemIndex
                    } else {
                        artists = getArtists(model, expandedIdentity)
                        // An expanded identity of type 1 still indexes into the expanded artist
                        // list by item position; any other expanded type resolves to the first
                        // artist.
                        index = if (expandedIdentity.expandedType == 1)
                            identity.itemIndex
                        else
                            0
                    }
                }

                is CommandIdentity, is ClauseIdentity -> {
                    artists = getArtists(model, identity)
                    index = 0
                }

                else -> return null
            }

            // Return any existing results
            return if (artists != null && artists.isNotEmpty()) {
                // An index past the end falls back to the first artist rather than null, so a list
                // item always maps to some artist while any exist.
                if (artists.isOutOfBounds(index)) artists[0] else artists[index]

            } else {
                null
            }

        }

        @JvmStatic
        fun getTrack(model: HoundMusicBase?, identity: ResultIdentity): HoundTrack? {

            val tracks: List<HoundTrack>
            val index: Int

            when (identity) {
                is ListItemIdentity -> {
                    val parent = identity.parentIdentity
                    tracks = getTracks(model, parent)
                    index = identity.itemIndex
                }
                is ClauseIdentity, is CommandIdentity -> {
                    tracks = getTracks(model, identity)
                    index = 0
                }
                // Return null for all other concrete classes
                else -> return null
            }

            // Unlike getArtist, an index out of range gives null, and an empty list also gives
            // null because its indices are empty.
            return if (index in tracks.indices) tracks[index] else null

        }

        @JvmStatic
        fun getAlbum(model: HoundMusicBase?, identity: ResultIdentity): HoundAlbum? {

            when (identity) {
                is ListItemIdentity -> {
                    val parentIdentity = identity.parentIdentity
                    val albums = getAlbums(model, parentIdentity)
                    val index = identity.itemIndex
                    return when {
                        // With exactly one album it is returned for any item index, so an expanded
                        // list that has collapsed to one album still resolves.
                        albums != null && albums.size == 1 -> albums.first() //index will always be 0 in this case
                        albums?.isWithinBounds(index) ?: false -> albums?.get(index)
                        else -> null
                    }
                }
                else -> {
                    return getAlbums(model, identity)?.firstOrNull()
                }
            }
        }

        @JvmStatic
        fun getArtists(model: HoundMusicBase?, identity: ResultIdentity): List<HoundArtist>? {

            // Return any existing results
            model?.artists?.let { if (it.isNotEmpty()) return it }

            // Return the artists for a specific search type
            when (getSearchType(model)) {
                SEARCH_FOR_NAMED_TRACKS_BY_ARTIST -> {
                    // These branches call getTrack and getAlbum, which may call back into
                    // getArtists or getArtist; they end because each branch goes to a different
                    // entity type.
                    getTrack(model, identity)?.let { return it.artists }
                }

                SEARCH_FOR_ALBUMS,
                SEARCH_FOR_TRACKS_ON_ALBUM -> {
                    getAlbum(model, identity)?.let { return it.artists }
                }

                SEARCH_FOR_TRACKS -> {
                    // no artist information here
                    return model?.artists
                }

                else -> {
                    //fall through
                }
            }

            // Return encompassed filtered artist results. Aggregate tracks and albums into the result.
            model?.searchParameters?.filteredByArtists?.let { artists ->
                artists.forEach { it ->
                    it.tracks = model.tracks
                    it.albums = model.albums
                }

                return artists

            }

            //return any artists that might exist
            return model?.artists
        }

        @JvmStatic
        fun getTracks(model: HoundMusicBase?, identity: ResultIdentity): List<HoundTrack> {

            // Return any existing results
            model?.tracks?.let { tracks ->
                if (tracks.isNotEmpty())
                    // Every path passes through sanitizeTracks, so callers never get tracks with a
                    // null or empty name and never get null.
                    return sanitizeTracks(tracks)
            }

            // Return any tracks for a specific search type
            when (getSearchType(model)) {
                SEARCH_FOR_ALBUMS, SEARCH_FOR_TRACKS_ON_ALBUM -> {
                    return sanitizeTracks(getAlbum(model, identity)?.tracks)
                }

                SEARCH_FOR_ARTISTS, SEARCH_FOR_TRACKS_BY_ARTIST, SEARCH_FOR_ALBUMS_BY_ARTIST, SEARCH_FOR_ALL_ALBUMS_BY_ARTIST, SEARCH_FOR_TRACKS_BY_ARTIST_IMPLIED -> {
                    return sanitizeTracks(getArtist(model, identity)?.tracks)
                }

                else -> {
                    //fall through
                }
            }

            //return any tracks that might exist
            return sanitizeTracks(model?.tracks)

        }

        @JvmStatic
        fun getAlbums(model: HoundMusicBase?, identity: ResultIdentity): List<HoundAlbum>? {
            var list: ArrayList<HoundAlbum>? = null

            // Collect the albums of any existing tracks
            model?.tracks?.let { if (it.isNotEmpty()) list = extractAlbumsFromTracks(it) }
            // Return any existing results
            model?.albums?.let { if (it.isNotEmpty()) return model.albums }

            // Return the albums of the artist for the artist search types
            when (getSearchType(model)) {
                SEARCH_FOR_ARTISTS,
                SEARCH_FOR_TRACKS_BY_ARTIST,
                SEARCH_FOR_ALBUMS_BY_ARTIST,
                SEARCH_FOR_ALL_ALBUMS_BY_ARTIST,
                SEARCH_FOR_TRACKS_BY_ARTIST_IMPLIED -> {
                    // A null artist falls through to the track-derived albums; an artist with null
                    // albums returns null here without falling through.
                    getArtist(model, identity)?.let { return it.albums }
                }

                // Here the album list is returned as it is, even when it is empty, so the
                // track-derived albums are never used for this type.
                SEARCH_FOR_TRACKS -> return model?.albums

                else -> {
                    //fall through
                }
            }

            return list ?: model?.albums
        }

        @JvmStatic
        fun isSingleArtist(model: HoundMusicBase?, identity: ResultIdentity): Boolean {
            return getArtists(model, identity)?.size == 1
        }

        @JvmStatic
        fun isSingleTrack(model: HoundMusicBase?, identity: ResultIdentity): Boolean {
            return getTracks(model, identity).size == 1
        }

        @JvmStatic
        fun isSingleAlbum(model: HoundMusicBase?, identity: ResultIdentity): Boolean {
            return getAlbums(model, identity)?.size == 1
        }

        @JvmStatic
        fun getSearchType(identity: ResultIdentity, spec: BaseResolver.Spec): MusicSearchParameters.MusicSearchType? {
            val model = getMusicSearchModel(identity, spec)
            return getSearchType(model)
        }

        @JvmStatic
        fun getSearchType(model: HoundMusicBase?): MusicSearchParameters.MusicSearchType? {
            return model?.searchParameters?.searchCriteriaType
        }

        private fun extractAlbumsFromTracks(tracks: List<HoundTrack>?): ArrayList<HoundAlbum> {
            val albums = mutableListOf<HoundAlbum>()

            if (tracks?.isNotEmpty() == true) {
                tracks.forEach { track ->
                    track.album?.let {
                        if (!albums.contains(it))
                            albums.add(it)
                    }
                }
            }

            // mutableListOf gives an ArrayList on the JVM, which makes this cast hold; the
            // contains check keeps the first copy of each album by equals.
            return albums as ArrayList
        }

        /**
         * Return a tracks collection with tracks that have contain a name
         *
         * @param tracks     A collection of application specific HoundTrack objects
         * @return A collection of HoundTracks
         */
        private fun sanitizeTracks(tracks: List<HoundTrack>?): List<HoundTrack> {
            val trackList = ArrayList<HoundTrack>()

            if (tracks == null) return trackList

            for (track in tracks) {
                val trackName = track.trackName
                if (trackName != null && trackName.isNotEmpty()) {
                    trackList.add(track)
                }
            }

            return trackList
        }

        /**
         * Return the url of the image in the requested size. The part of the file name up to the first "_"
         * is replaced by the requested size.
         *
         *
         * Ex. BEFORE /miderio_web/artist/size_3/103114/60_115866.png
         *
         * AFTER (size 120) /miderio_web/artist/size_3/103114/120_115866.png
         *
         * @param imageURL   The original imageURL
         * @param imageSize  The size to resize to
         *
         * @return          The resized url.
         */
        @JvmStatic
        fun getResizedAPIImageUrl(imageURL: String?, imageSize: Int): String? {
            if (imageURL == null)
                return null

            // Return original image if cannot resize
            return if (!CommonUtil.isImageUrlResizable(imageURL))
                imageURL
            else
                imageURL.substring(0, imageURL.lastIndexOf("/") + 1) +
                        imageSize + "_" +
                        imageURL.substring(imageURL.lastIndexOf("/") + 1)
                            .let { if (it.contains("_")) it.substring(it.indexOf("_") + 1) else it }
        }

        /**
         * Return a string where specific paragraph characters are properly accounted for
         *
         * @param text      A specific chunk a of text
         *
         * @return A properly formatted string
         */
        @JvmStatic
        fun getFormattedParagraphText(text: String): String {
            val newline = System.getProperty("line.separator")
            val newlineDouble = newline + newline

            // Each platform line separator is doubled, so "a\nb" becomes "a\n\nb" on Android.
            return if (newline != null && text.contains(newline)) text.replace(newline, newlineDouble) else text
        }

        /**
         * Return year value from a datetime string which may take any of the following formats: "yyyy-mm-dd", "yyyy-mm",
         * or "yyyy".
         *
         * @param date      A datetime string
         *
         * @return The year from the datetime string
         */
        @JvmStatic
        fun getYearStringFromMusicDate(date: String?): String? {
            return if (date == null) {
                null
            } else date.split("-".toRegex()).dropLastWhile { it.isEmpty() }.firstOrNull()
        }

        /**
         * Launch MideRio app using uri, if not supported, market is launched to allow users to install MideRio from there.
         *
         * @param context Calling context.
         * @param uri MideRio deep link uri.
         */
        @JvmStatic
        fun launchMideRio(context: Context, uri: Uri?) {
            // A null uri is treated like a missing app, so the store page opens instead; when the
            // app is installed but cannot handle the uri, nothing happens.
            if (uri != null && isMideRioInstalled(context)) {
                val intent = Intent(Intent.ACTION_VIEW, uri)
                if (Packages.isIntentAvailable(context, intent)) {
                    context.startActivity(intent)
                }
            } else {
                launchInstallMideRio(context)
            }
        }

        /**
         * Launch MideRio app already installed.
         *
         * @param context
         * Calling context.
         */
        //todo: how do we support other MideRio skus -> must this be a platform/client level concept?
        @JvmStatic
        fun launchMideRio(context: Context) {
            if (isMideRioInstalled(context)) {
                // Unlike the uri overload, this starts the activity without checking that
                // something can handle the intent.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("miderio://miderio.com/?shsr=1")))
            } else {
                launchInstallMideRio(context)
            }
        }

        private fun isMideRioInstalled(context: Context): Boolean =
            MIDERIO_PACKAGES.find { Packages.isPackageInstalled(context, it) }?.run { true } ?: false

        /**
         * Launch MideRio market link. User can install MideRio.
         *
         * @param context
         * Calling context.
         */
        @JvmStatic
        fun launchInstallMideRio(context: Context) {
            val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_URL))
            if (Packages.isIntentAvailable(context, marketIntent)) {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_URL)))
            } else {
                Log.w(LOG_TAG, "launchInstallMideRio: failed to start activity. No supported package found.")
            }
        }

        @JvmStatic
        fun getMideRioUri(response: HoundMusicBase?, identity: ResultIdentity): Uri? {
            // A missing search type returns null straight away; search types not listed below give
            // no link.
            return when (getSearchType(response) ?: return null) {
                SEARCH_FOR_TRACKS,
                SEARCH_FOR_NAMED_TRACKS_BY_ARTIST -> getMideRioUri(getTrack(response, identity))

                SEARCH_FOR_ARTISTS,
                SEARCH_FOR_TRACKS_BY_ARTIST,
                SEARCH_FOR_ALBUMS_BY_ARTIST,
                SEARCH_FOR_ALL_ALBUMS_BY_ARTIST,
                SEARCH_FOR_TRACKS_BY_ARTIST_IMPLIED -> getMideRioUri(getArtist(response, identity))

                SEARCH_FOR_ALBUMS,
                SEARCH_FOR_TRACKS_ON_ALBUM -> getMideRioUri(getAlbum(response, identity))

                else -> null
            }
        }

        /**
         * Get the deep link of the album.
         *
         * @param album     HoundAlbum
         * @return          URI for use in the launch of MideRio app
         */
        @JvmStatic
        fun getMideRioUri(album: HoundAlbum?): Uri? =
            album?.run { Uri.parse("miderio://miderio.com/?al=$albumID") }

        /**
         * Gets the deep link of the artist.
         *
         * @param artist    HoundArtist
         * @return          URI for use in the launch of MideRio app
         */
        @JvmStatic
        fun getMideRioUri(artist: HoundArtist?): Uri? =
            artist?.run { Uri.parse("miderio://miderio.com/?ar=$artistID") }

        /**
         * Gets the deep link of the track.
         *
         * @param track     HoundTrack
         * @return          URI for use in the launch of MideRio app
         */
        @JvmStatic
        fun getMideRioUri(track: HoundTrack?): Uri? =
            track?.run { Uri.parse("miderio://miderio.com/?t=$trackID") }

        /**
         * Update any track previously returned from the server to enrich the results
         * with track metadata.
         *
         * @param houndMusicBase      The music result holding the tracks to update.
         * @param updatedShTrack     The metadata of the track obtained from the track service.
         */
        fun enrichHoundMusicBaseWithTrack(houndMusicBase: HoundMusicBase, updatedShTrack: Track) {
            // Every track that TrackUtil.isEquivalent matches is enriched, so duplicates in the
            // list are all updated.
            val tracksToUpdate = houndMusicBase.tracks?.filter { TrackUtil.isEquivalent(it, updatedShTrack) }

            tracksToUpdate?.forEach { TrackUtil.enrichHoundTrack(it, updatedShTrack) }
        }

        @JvmStatic
        fun enrichHoundArtist(target: HoundArtist, source: Artist) {
            target.apply {
                artistName = source.artistName
                artistID = source.artistId
                biography = source.biography
                birthDate = formatMideRioDateParts(source.birthDate)
                birthPlace = source.birthPlace
                deathDate = source.deathDate
                deathPlace = source.deathPlace
                // Any artist type other than GROUP, including null, maps to INDIVIDUAL.
                type = if (source.artistType === Artist.Type.GROUP) HoundArtist.Type.GROUP else HoundArtist.Type.INDIVIDUAL
                source.tag?.let {
                    styleTag = HoundArtist.StyleTag(it.text,
                        it.textColor,
                        it.backgroundColor)
                }
                if (!source.artistImages.isNullOrEmpty()) {
                    artistImageURL = source.artistImages?.first()?.url?.toString()
                }
            }
        }

        @JvmStatic
        fun enrichHoundAlbum(target: HoundAlbum, source: Album) {
            target.apply {
                albumID = source.albumId
                albumName = source.albumName
                albumImageURL = source.albumPrimaryImageUrl?.toString()
                albumDate = formatMideRioDateParts(source.date)
                albumReview = source.review
                artistID = source.artistId
                artistName = source.artistName
                artistImageURL = source.artistPrimaryImageUrl?.toString()
                artists = convertToHoundArtists(source.artists)
                // An empty track list is replaced by the converted tracks; otherwise the tracks
                // already there are enriched in place, which keeps their identity.
                // The service parser builds its own Track for every "track" element, so the
                // album's list holds service tracks.
                if (tracks.isEmpty()) {
                    tracks = TrackUtil.convertToHoundTracks(source.tracks.filterIsInstance<Track>())
                } else {
                    TrackUtil.enrichHoundTracks(tracks, source.tracks.filterIsInstance<Track>())
                }
            }
        }

        fun convertToHoundArtists(source: List<Artist>?): List<HoundArtist> =
            source?.map { (convertToHoundArtist(it)) } ?: emptyList()

        private fun convertToHoundArtist(source: Artist): HoundArtist =
            HoundArtist()
                .apply { enrichHoundArtist(this, source) }

        /**
         * Returns a date String value from the supplied DateParts object.
         *
         * Parts are joined by the "-" character
         */
        fun formatMideRioDateParts(dateParts: DateParts?): String? {
            // Unlikely, but covering all bases.
            if (dateParts == null) return null

            val parts = mutableListOf<String>()
            dateParts.year?.let {parts.add(it.toString())}
            dateParts.month?.let {parts.add(it.toString())}
            dateParts.date?.let {parts.add(it.toString())}

            // Missing parts are skipped without padding: year 2001 and month 3 give "2001-3", and
            // if every part is null the result is an empty string, not null.
            return TextUtils.join("-", parts)
        }
    }
}

/**
 * The media provider the user asked to play the result with ("youtube" for videos, "preview"
 * for previews), or null when the result's search parameters ask for neither.
 */
fun getPlayerMediaProvider(model: HoundMusicBase?): String? =
    PlayerUtil.getPlayerMediaProvider(model?.searchParameters)

/**
 * Same as above, for the music models of the playlist results.
 */
fun getPlayerMediaProvider(model: com.landarix.core.model.music.HoundMusicBase?): String? =
    PlayerUtil.getPlayerMediaProvider(model?.searchParameters)
