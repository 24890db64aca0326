/*
 * Classifies a Houndify result into the kind of playback lineup it represents, and derives that
 * lineup's headline, byline, artwork URL and media provider descriptor. The companion's
 * getLineupType picks a constant from the domain command kind, the first information nugget and,
 * for music, the music command kind and search type; it returns null when nothing matches. Callers
 * then call the chosen constant's overrides with the same result and identity. Each call re-reads
 * the model from the result, so nothing derived from the result is cached. Only the radio lookups
 * use lastPlayedIndex, and the Spotify and iHeartRadio descriptors are built once when the enum
 * initializes.
 */
package com.landarix.android.two.player.db

import android.content.Context

import com.landarix.android.app.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.iheartradio.getRadioStationListing
import com.landarix.android.domain.music.MusicCommandKind
import com.landarix.android.domain.music.musicsearch.getMusicSearchModel
import com.landarix.android.domain.music.playlist.PlaylistCommandKind
import com.landarix.android.domain.music.playlist.getListAllPlaylistData
import com.landarix.android.domain.music.playlist.getSinglePlaylistData
import com.landarix.android.domain.music.util.MusicUtil
import com.landarix.android.domain.music.util.preferredImageUrl
import com.landarix.android.domain.npr.getNprModel
import com.landarix.android.domain.radio.RadioCommandKind
import com.landarix.android.two.extensions.player.mediaProviderIdFor
import com.landarix.android.two.extensions.player.preferredRadioStreamUrl
import com.landarix.android.two.player.TwoPlayerMgr
import com.landarix.android.two.player.getPlaybackPreferredMediaProviderDescriptor
import com.landarix.android.two.player.init.NprMediaProviderDescriptor
import com.landarix.android.two.player.init.ShoutcastDescriptor
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.kind.NuggetKind
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.android.two.util.CommandUtil
import com.landarix.android.two.util.NuggetUtil
import com.landarix.core.model.music.MusicSearchParameters
import com.landarix.core.model.music.playlist.HoundPlaylist
import com.landarix.core.two.music.HoundMusicCharts
import com.miderio.playercore.mediaprovider.spotify.SpotifyMediaProviderDescriptor
import com.miderio.playercore.playermgr.MediaProviderDescriptor

/**
 * Each constant passes its loggingName, and Unknown passes null. A member a constant does not
 * override falls back to the LineupDetails implementation, or for mediaDescriptorToUse to the
 * shared method below.
 */
enum class LineupType private constructor(override val loggingName: String?) : LineupDetails {
    MusicArtist("Artist") {
        override fun headline(houndifyResult: HoundifyResult,
                              identity: ResultIdentity, lastPlayedIndex: Int): String {
            // The artist is picked out of the search model by MusicUtil.getArtist using the
            // identity; a missing model or artist gives an empty headline rather than null.
            return MusicUtil.getArtist(
                getMusicSearchModel(identity, houndifyResult.getResult(identity)),
                identity)?.artistName ?: EMPTY_HEADLINE
        }

        override fun artworkUrl(houndifyResult: HoundifyResult,
                                identity: ResultIdentity,
                                lastPlayedIndex: Int): String? {
            return MusicUtil.getArtist(
                getMusicSearchModel(identity, houndifyResult.getResult(identity)),
                identity)
                ?.artistImageURL
        }
    },
    MusicAlbum("Album") {
        override fun headline(houndifyResult: HoundifyResult,
                              identity: ResultIdentity, lastPlayedIndex: Int): String {
            // Same lookup as MusicArtist but for albums; it yields an empty headline when the
            // album cannot be resolved.
            return MusicUtil.getAlbum(
                getMusicSearchModel(identity, houndifyResult.getResult(identity)),
                identity)?.albumName ?: EMPTY_HEADLINE
        }

        override fun artworkUrl(houndifyResult: HoundifyResult,
                                identity: ResultIdentity,
                                lastPlayedIndex: Int): String? {
            return MusicUtil.getAlbum(
                getMusicSearchModel(identity, houndifyResult.getResult(identity)),
                identity)
                ?.albumImageURL
        }
    },
    MusicGenre("GenrePlaylist") {
        override fun headline(
            houndifyResult: HoundifyResult,
            identity: ResultIdentity,
            lastPlayedIndex: Int): String {
            // A null genre is treated like NO_GENRE, compared without case. In that case the
            // headline joins modifier and entity friendly name, so modifier "Top" with entity
            // "Songs" gives "Top Songs"; otherwise the genre itself is shown. A model that is not
            // HoundMusicCharts, or has no criteria, falls back to the generic genre string
            // resource.
            return (getMusicSearchModel(identity, houndifyResult.getResult(identity))
                    as? HoundMusicCharts)?.searchCriteria?.let { criteria ->
                    (criteria.genre ?: NO_GENRE).let { genre ->
                        NO_GENRE.equals(genre, ignoreCase = true)
                    }.let { noGenre ->
                        if (noGenre) criteria.modifier + " " + criteria.entity.friendlyName
                        else criteria.genre
                    }
                } ?: context.getString(R.string.lineup_type_genre_headline)
        }

        override fun byline(houndifyResult: HoundifyResult,
                            identity: ResultIdentity,
                            lastPlayedIndex: Int): String? {
            // The byline appears whenever genre is non-null, including a genre spelled as
            // NO_GENRE, because only null is checked here.
            return (getMusicSearchModel(identity, houndifyResult.getResult(identity))
                    as? HoundMusicCharts)?.searchCriteria?.let { criteria ->
                    if (criteria.genre != null) context.getString(R.string.lineup_type_genre_byline)
                    else null
                }
        }

        override fun artworkUrl(houndifyResult: HoundifyResult,
                                identity: ResultIdentity,
                                lastPlayedIndex: Int): String? {
            // Artwork comes from the first track's preferred image, and is null when there are no
            // tracks.
            return getMusicSearchModel(identity, houndifyResult.getResult(identity))
                ?.tracks?.firstOrNull()?.preferredImageUrl()
        }
    },
    MusicListOfTracks("TrackPlaylist") {
        override fun headline(houndifyResult: HoundifyResult,
                              identity: ResultIdentity, lastPlayedIndex: Int): String {
            // The headline and byline of a track list describe only its first track.
            return getMusicSearchModel(identity, houndifyResult.getResult(identity))
                ?.tracks?.firstOrNull()?.trackName ?: EMPTY_HEADLINE
        }

        override fun artworkUrl(houndifyResult: HoundifyResult,
                                identity: ResultIdentity,
                                lastPlayedIndex: Int): String? {
            return getMusicSearchModel(identity, houndifyResult.getResult(identity))
                ?.tracks?.firstOrNull()?.preferredImageUrl()
        }

        override fun byline(houndifyResult: HoundifyResult,
                            identity: ResultIdentity, lastPlayedIndex: Int): String? {
            return getMusicSearchModel(identity, houndifyResult.getResult(identity))
                ?.tracks?.firstOrNull()?.artistName
        }
    },
    MusicSingleTrack("Track") {
        override fun headline(houndifyResult: HoundifyResult,
                              identity: ResultIdentity, lastPlayedIndex: Int): String {
            // Unlike the other constants, this one resolves a single track through
            // MusicUtil.getTrack with the identity rather than taking the first track, and falls
            // back to an empty literal.
            return MusicUtil.getTrack(
                getMusicSearchModel(identity, houndifyResult.getResult(identity)),
                identity)?.trackName ?: ""
        }

        override fun byline(houndifyResult: HoundifyResult,
                            identity: ResultIdentity,
                            lastPlayedIndex: Int): String? {
            return MusicUtil.getTrack(
                getMusicSearchModel(identity, houndifyResult.getResult(identity)),
                identity)?.artistName
        }

        override fun artworkUrl(houndifyResult: HoundifyResult,
                                identity: ResultIdentity,
                                lastPlayedIndex: Int): String? {
            return MusicUtil.getTrack(
                getMusicSearchModel(identity, houndifyResult.getResult(identity)),
                identity)
                ?.preferredImageUrl()
        }
    },
    MusicSpotifyPlaylist("SpotifyPlaylists") {

        // Built once when the enum class initializes, together with every other constant. The
        // application graph's context must therefore already exist the first time LineupType is
        // touched.
        private val defaultDescriptor = SpotifyMediaProviderDescriptor(context)

        override fun sourceLogoResourceId(): Int? {
            return defaultDescriptor.iconResourceId
        }

        // Playlists always play through the Spotify descriptor, whatever the player's preferred
        // provider is.
        override fun mediaDescriptorToUse(playerMgr: TwoPlayerMgr, houndifyResult: HoundifyResult,
                                          identity: ResultIdentity, lastPlayedIndex: Int): MediaProviderDescriptor {
            return defaultDescriptor
        }

        override fun headline(houndifyResult: HoundifyResult,
                              identity: ResultIdentity, lastPlayedIndex: Int): String {
            // A missing playlist or playlist name yields an empty headline.
            return extractPlaylist(houndifyResult, identity).let { it?.playlistName } ?: ""
        }

        override fun artworkUrl(houndifyResult: HoundifyResult,
                                identity: ResultIdentity,
                                lastPlayedIndex: Int): String? {
            return extractPlaylist(houndifyResult, identity)?.imageUrl
        }

        private fun extractPlaylist(houndifyResult: HoundifyResult, identity: ResultIdentity): HoundPlaylist? {
            // A list-all command shows the first playlist in the list, and a play or display
            // command shows the single playlist. Any other playlist kind, or none, gives null, so
            // the headline is empty and the artwork null.
            return when (PlaylistCommandKind.find(identity, houndifyResult)) {
                PlaylistCommandKind.ListAllPlaylistCommand -> {
                    houndifyResult.getListAllPlaylistData(identity)?.houndPlaylists
                        ?.firstOrNull()
                }
                PlaylistCommandKind.PlayPlaylistCommand,
                PlaylistCommandKind.DisplayPlaylistCommand -> {
                    houndifyResult.getSinglePlaylistData(identity)?.houndPlaylist
                }
                else -> null
            }
        }
    },
    IHeartRadio("iHeartRadio") {

        // Fallback descriptor when no station, or no registered provider, can be found for the
        // current index.
        private val defaultDescriptor = ShoutcastDescriptor(context)

        override fun sourceLogoResourceId(): Int? {
            return defaultDescriptor.iconResourceId
        }

        override fun mediaDescriptorToUse(playerMgr: TwoPlayerMgr, houndifyResult: HoundifyResult,
                                          identity: ResultIdentity, lastPlayedIndex: Int): MediaProviderDescriptor {
            // The station at lastPlayedIndex picks the provider, using the id derived from its
            // preferred stream URL. getOrNull makes an out-of-range or negative index give null,
            // and so does a provider id the host does not know. In both cases the Shoutcast
            // default is used. For example, index 3 on a two-station listing falls back to the
            // default.
            return houndifyResult.getRadioStationListing(identity)
                ?.stations?.getOrNull(lastPlayedIndex)?.let { maybeStation ->
                    return@let playerMgr.mediaProviderHost
                        .getMediaProvider(maybeStation.mediaProviderIdFor(maybeStation.preferredRadioStreamUrl()))
                        ?.descriptor
                } ?: defaultDescriptor
        }

        override fun headline(houndifyResult: HoundifyResult,
                              identity: ResultIdentity, lastPlayedIndex: Int): String {
            // The headline follows the same station index as the descriptor, so it changes as
            // lastPlayedIndex moves through the listing.
            return houndifyResult.getRadioStationListing(identity)
                ?.stations?.getOrNull(lastPlayedIndex)?.stationName ?: EMPTY_HEADLINE
        }

        override fun byline(houndifyResult: HoundifyResult,
                            identity: ResultIdentity, lastPlayedIndex: Int): String? {
            return houndifyResult.getRadioStationListing(identity)?.let { stationListing ->
                stationListing.stations.getOrNull(lastPlayedIndex)?.description
            }
        }

        override fun artworkUrl(houndifyResult: HoundifyResult,
                                identity: ResultIdentity,
                                lastPlayedIndex: Int): String? {
            return houndifyResult.getRadioStationListing(identity)?.let { stationListing ->
                stationListing.stations.getOrNull(lastPlayedIndex)?.logoImage
            }
        }
    },
    Npr("NPR") {
        override fun mediaDescriptorToUse(playerMgr: TwoPlayerMgr, houndifyResult: HoundifyResult,
                                          identity: ResultIdentity, lastPlayedIndex: Int): MediaProviderDescriptor {
            // A new NPR descriptor is created on each call instead of being held in a field.
            return NprMediaProviderDescriptor(context)
        }

        override fun headline(houndifyResult: HoundifyResult,
                              identity: ResultIdentity, lastPlayedIndex: Int): String {
            // When the NPR model or its title is absent, a fixed string resource is shown instead
            // of an empty headline.
            return houndifyResult.getNprModel(identity)?.title
                ?: context.getString(R.string.lineup_type_npr_headline)
        }

        override fun byline(houndifyResult: HoundifyResult,
                            identity: ResultIdentity, lastPlayedIndex: Int): String? {
            return houndifyResult.getNprModel(identity)?.subtitle
        }

        override fun artworkUrl(houndifyResult: HoundifyResult,
                                identity: ResultIdentity,
                                lastPlayedIndex: Int): String? {
            return houndifyResult.getNprModel(identity)?.imageUrl
        }
    },
    Unknown(null) {
        override fun headline(houndifyResult: HoundifyResult,
                              identity: ResultIdentity, lastPlayedIndex: Int): String {
            // Unknown overrides only the headline, so it always reads as empty.
            return LineupType.EMPTY_HEADLINE
        }
    };

    /**
     * Looked up from the application graph on every access rather than stored, which keeps the
     * enum from holding a Context reference.
     */
    internal val context: Context
        get() = HoundApplication.getGraph().context

    /**
     * Used by every constant that does not override it (the artist, album, genre, track list,
     * single track and Unknown lineups); it defers to whatever provider the player manager
     * prefers.
     */
    override fun mediaDescriptorToUse(playerMgr: TwoPlayerMgr, houndifyResult: HoundifyResult,
                                      identity: ResultIdentity, lastPlayedIndex: Int): MediaProviderDescriptor {
        return playerMgr.getPlaybackPreferredMediaProviderDescriptor()
    }

    companion object {

        /**
         * Empty text used as the headline when the expected model field is missing.
         */
        private const val EMPTY_HEADLINE = ""
        /**
         * Marker genre value that means "no genre"; the comparison ignores case.
         */
        private const val NO_GENRE: String = "NoGenre"

        /**
         * Returns null when the result matches no supported lineup, including unknown music
         * command kinds and unlisted search types.
         */
        fun getLineupType(houndifyResult: HoundifyResult, identity: ResultIdentity): LineupType? {
            val houndCommandResult = houndifyResult.getResult(identity)

            // The command kind comes from the whole result, while the nuggets come from the
            // command result for this identity.
            val domainCommand = CommandUtil.getDomainCommand(houndifyResult)
            // Only the first information nugget decides the nugget kind. A missing list gives
            // null, which NuggetKind.parse receives as is.
            val typifiedNuggets = NuggetUtil.getNuggets(houndCommandResult)
                ?.informationNuggets
                ?.firstOrNull()

            val commandKind = CommandKind.parse(domainCommand.getCommandKind())
            val nuggetKind = NuggetKind.parse(typifiedNuggets?.getNuggetKind())

            return when {
                // Music is checked first, so a result whose command or nugget is music never
                // reaches the radio or NPR branches below.
                commandKind == CommandKind.MusicCommand
                        ||
                        nuggetKind == NuggetKind.Music -> {
                    when (MusicCommandKind.find(identity, houndCommandResult)) {
                        MusicCommandKind.MusicChartsCommand,
                        MusicCommandKind.MusicSearchCommand,
                        MusicCommandKind.MusicTriviaCommand -> {
                            // The search model is fetched again here, and it may be null;
                            // MusicUtil.getSearchType decides how the null case is classified.
                            getMusicSearchModel(identity, houndifyResult.getResult(identity)).let {
                                val searchType = MusicUtil.getSearchType(it)
                                when (searchType) {

                                    MusicSearchParameters.MusicSearchType.SEARCH_FOR_TRACKS -> {

                                        // Charts results become a genre lineup; other track
                                        // searches are split by how many tracks came back.
                                        when (it) {
                                            is HoundMusicCharts -> MusicGenre
                                            else -> {

                                                // A null model or null track list makes this
                                                // comparison false, so it falls through to the track
                                                // list lineup; exactly one track gives the
                                                // single-track lineup.
                                                val singleTrackResult =
                                                    it?.getTracks()?.size == 1

                                                if (singleTrackResult) {
                                                    MusicSingleTrack
                                                } else {
                                                    // Tracks with or without a named artist share the track list lineup.
                                                    if (it?.artistSpecified == true) {
                                                        MusicListOfTracks
                                                    } else {
                                                        MusicListOfTracks
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // All artist-centred search types share the artist lineup,
                                    // even when specific tracks were named.
                                    MusicSearchParameters.MusicSearchType.SEARCH_FOR_TRACKS_BY_ARTIST,
                                    MusicSearchParameters.MusicSearchType.SEARCH_FOR_NAMED_TRACKS_BY_ARTIST,
                                    MusicSearchParameters.MusicSearchType.SEARCH_FOR_ARTISTS,
                                    MusicSearchParameters.MusicSearchType.SEARCH_FOR_TRACKS_BY_ARTIST_IMPLIED -> {
                                        MusicArtist
                                    }
                                    // Searches for tracks on an album are shown as an album
                                    // lineup, not as tracks.
                                    MusicSearchParameters.MusicSearchType.SEARCH_FOR_ALBUMS,
                                    MusicSearchParameters.MusicSearchType.SEARCH_FOR_ALBUMS_BY_ARTIST,
                                    MusicSearchParameters.MusicSearchType.SEARCH_FOR_ALL_ALBUMS_BY_ARTIST,
                                    MusicSearchParameters.MusicSearchType.SEARCH_FOR_TRACKS_ON_ALBUM -> {
                                        MusicAlbum
                                    }
                                    else -> {
                                        // Any other search type produces no lineup.
                                        null
                                    }
                                }
                            }
                        }
                        MusicCommandKind.PlaylistCommand -> {
                            // Every playlist command is treated as a Spotify playlist lineup.
                            MusicSpotifyPlaylist
                        }
                        MusicCommandKind.Unknown -> {
                            null
                        }
                    }
                }
                commandKind == CommandKind.RadioCommand -> {
                    RadioCommandKind.find(identity, houndCommandResult)
                    // Any radio command yields the iHeartRadio lineup.
                    IHeartRadio
                }
                nuggetKind == NuggetKind.IHeartRadioInformationNugget -> {
                    // An iHeartRadio nugget is matched even without a radio command, after the
                    // music and radio command checks.
                    IHeartRadio
                }
                // NPR is matched by either its command or its nugget, and only after all the
                // branches above have failed.
                commandKind == CommandKind.NPRCommand || nuggetKind == NuggetKind.NPR -> {
                    Npr
                }
                else -> {
                    // Results from any other domain produce no lineup.
                    null
                }
            }
        }
    }
}
