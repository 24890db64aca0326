/*
 * Sorts a Houndify result into a lineup category for recently played items, then derives that
 * item's display data and playback descriptor. The companion's getLineupType picks a constant from
 * the domain command kind and the first information nugget kind of the identity's result. Callers
 * then call that constant's members with the same result, identity and lastPlayedIndex. Each
 * member re-reads the result on every call, so nothing is cached between calls except each
 * constant's default descriptor. Missing data turns into an empty headline or a null byline or
 * artwork rather than an error.
 */
package com.landarix.android.two.playerx.recentlyplayed

import android.content.Context
import com.landarix.android.R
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
import com.landarix.android.domain.podcast.getPodcastPlayCommand
import com.landarix.android.domain.podcast.getPodcastQueryNugget
import com.landarix.android.domain.streamaudio.getStreamAudioLiveStation
import com.landarix.android.two.playerx.HoundPlayerX
import com.landarix.android.two.playerx.extensions.getPreferredMusicProviderId
import com.landarix.android.two.playerx.npr.NprDescriptor
import com.landarix.android.two.playerx.podcast.IHeartPodcastDescriptor
import com.landarix.android.two.playerx.radio.audacy.AudacyDescriptor
import com.landarix.android.two.playerx.radio.iheart.preferredMediaProviderRecord
import com.landarix.android.two.playerx.radio.iheart.hls.IHeartRadioHlsDescriptor
import com.landarix.android.two.playerx.radio.iheart.pls.IHeartRadioPlsDescriptor
import com.landarix.android.two.playerx.radio.iheart.shoutcast.IHeartRadioShoutcastDescriptor
import com.landarix.android.two.playerx.miderio.MideRioDescriptor
import com.landarix.android.two.playerx.spotify.SpotifyDescriptor
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.kind.NuggetKind
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.android.two.util.CommandUtil
import com.landarix.android.two.util.NuggetUtil
import com.landarix.core.model.music.MusicSearchParameters.MusicSearchType
import com.landarix.core.model.music.playlist.HoundPlaylist
import com.landarix.core.two.music.HoundMusicCharts
import com.miderio.playerx.definitions.provider.ProviderDescriptor
import com.miderio.playerx.definitions.provider.ProviderId
import com.miderio.playerx.playback.ProviderMapper

/**
 * Each constant overrides only the members it needs. Constants that do not override
 * mediaDescriptorToUse use the shared implementation below, which follows the player's preferred
 * music provider.
 */
enum class LineupType : LineupDetails {
    /**
     * Reads the artist from the music search model for this identity. When the model or the artist
     * is absent, the headline becomes the empty string and the artwork stays null.
     */
    MusicArtist {
        override val loggingName: String
            get() = "Artist"

        override fun headline(houndifyResult: HoundifyResult, identity: ResultIdentity, lastPlayedIndex: Int): String {
            val musicSearchModel = getMusicSearchModel(identity, houndifyResult.getResult(identity))
            return MusicUtil.getArtist(musicSearchModel, identity)?.artistName?: EMPTY_HEADLINE
        }

        override fun artworkUrl(houndifyResult: HoundifyResult, identity: ResultIdentity, lastPlayedIndex: Int): String? {
            val musicSearchModel = getMusicSearchModel(identity, houndifyResult.getResult(identity))
            return MusicUtil.getArtist(musicSearchModel, identity)?.artistImageURL
        }
    },
    /**
     * Mirrors MusicArtist but reads the album through MusicUtil.getAlbum, falling back to an empty
     * headline and null artwork.
     */
    MusicAlbum {
        override val loggingName: String
            get() = "Album"

        override fun headline(houndifyResult: HoundifyResult, identity: ResultIdentity, lastPlayedIndex: Int): String {
            val musicSearchModel = getMusicSearchModel(identity, houndifyResult.getResult(identity))
            return MusicUtil.getAlbum(musicSearchModel, identity)?.albumName?: EMPTY_HEADLINE
        }

        override fun artworkUrl(houndifyResult: HoundifyResult, identity: ResultIdentity, lastPlayedIndex: Int): String? {
            val musicSearchModel = getMusicSearchModel(identity, houndifyResult.getResult(identity))
            return MusicUtil.getAlbum(musicSearchModel, identity)?.albumImageURL
        }
    },
    /**
     * getLineupType picks this constant when a plain track search yields a HoundMusicCharts model,
     * so the charts search criteria drive the text.
     */
    MusicGenre {
        override val loggingName: String
            get() = "GenrePlaylist"

        // With charts criteria, a real genre is the headline as is. When the genre is null it is
        // replaced by NO_GENRE, so both cases build "<modifier> <entity friendlyName>"; for
        // example, modifier "top" and friendly name "songs" give "top songs". A model that is not
        // a charts model uses the generic genre string resource.
        override fun headline(houndifyResult: HoundifyResult, identity: ResultIdentity, lastPlayedIndex: Int): String {
            val musicSearchModel = getMusicSearchModel(identity, houndifyResult.getResult(identity))
            val chartsSearchCriteria = (musicSearchModel as? HoundMusicCharts)?.searchCriteria
            if (chartsSearchCriteria != null) {
                var searchHeadline = chartsSearchCriteria.genre ?: NO_GENRE
                // The match ignores case, so "nogenre" or "NOGENRE" also switches to the modifier
                // and entity text.
                if (NO_GENRE.equals(other = searchHeadline, ignoreCase = true)) {
                    searchHeadline = "${chartsSearchCriteria.modifier} ${chartsSearchCriteria.entity.friendlyName}"
                }
                return searchHeadline
            }
            return context.getString(R.string.lineup_type_genre_headline)
        }

        // The resource byline appears whenever the genre is non-null. That includes the literal
        // "NoGenre", even though the headline then shows the modifier and entity text instead.
        override fun byline(houndifyResult: HoundifyResult, identity: ResultIdentity, lastPlayedIndex: Int): String? {
            val musicSearchModel = getMusicSearchModel(identity, houndifyResult.getResult(identity))
            val chartsSearchCriteria = (musicSearchModel as? HoundMusicCharts)?.searchCriteria
            if (chartsSearchCriteria?.genre != null) {
                return context.getString(R.string.lineup_type_genre_byline)
            }
            return null
        }

        // Chart models have no single album or artist, so the artwork comes from the first track
        // and is null when the track list is empty.
        override fun artworkUrl(houndifyResult: HoundifyResult, identity: ResultIdentity, lastPlayedIndex: Int): String? {
            val musicSearchModel = getMusicSearchModel(identity, houndifyResult.getResult(identity))
            return musicSearchModel?.tracks?.firstOrNull()?.preferredImageUrl()
        }
    },
    /**
     * Every field comes from the first track of the model. A list of five tracks therefore shows
     * the first track's name, artist and image, and an empty list gives an empty headline with
     * null byline and artwork.
     */
    MusicListOfTracks {
        override val loggingName: String
            get() = "TrackPlaylist"

        override fun headline(houndifyResult: HoundifyResult, identity: ResultIdentity, lastPlayedIndex: Int): String {
            val musicSearchModel = getMusicSearchModel(identity, houndifyResult.getResult(identity))
            return musicSearchModel?.tracks?.firstOrNull()?.trackName?: EMPTY_HEADLINE
        }

        override fun artworkUrl(houndifyResult: HoundifyResult, identity: ResultIdentity, lastPlayedIndex: Int): String? {
            val musicSearchModel = getMusicSearchModel(identity, houndifyResult.getResult(identity))
            return musicSearchModel?.tracks?.firstOrNull()?.preferredImageUrl()
        }

        override fun byline(houndifyResult: HoundifyResult, identity: ResultIdentity, lastPlayedIndex: Int): String? {
            val musicSearchModel = getMusicSearchModel(identity, houndifyResult.getResult(identity))
            return musicSearchModel?.tracks?.firstOrNull()?.artistName
        }
    },
    /**
     * Unlike MusicListOfTracks, this resolves the track through MusicUtil.getTrack with the
     * identity, rather than taking the first element of the track list.
     */
    MusicSingleTrack {
        override val loggingName: String
            get() = "Track"

        override fun headline(houndifyResult: HoundifyResult, identity: ResultIdentity, lastPlayedIndex: Int): String {
            val musicSearchModel = getMusicSearchModel(identity, houndifyResult.getResult(identity))
            return MusicUtil.getTrack(musicSearchModel, identity)?.trackName?: EMPTY_HEADLINE
        }

        override fun byline(houndifyResult: HoundifyResult, identity: ResultIdentity, lastPlayedIndex: Int): String? {
            val musicSearchModel = getMusicSearchModel(identity, houndifyResult.getResult(identity))
            return MusicUtil.getTrack(musicSearchModel, identity)?.artistName
        }

        override fun artworkUrl(houndifyResult: HoundifyResult, identity: ResultIdentity, lastPlayedIndex: Int): String? {
            val musicSearchModel = getMusicSearchModel(identity, houndifyResult.getResult(identity))
            return MusicUtil.getTrack(musicSearchModel, identity)?.preferredImageUrl()
        }
    },
    /**
     * Playlist results always play through Spotify, whatever provider the user prefers, and show
     * that descriptor's icon as the source logo.
     */
    MusicSpotifyPlaylist {
        override val loggingName: String
            get() = "SpotifyPlaylists"

        override fun sourceLogoResourceId(): Int? = defaultDescriptor.iconResourceId

        override fun mediaDescriptorToUse(
            houndPlayerX: HoundPlayerX,
            houndifyResult: HoundifyResult,
            identity: ResultIdentity,
            lastPlayedIndex: Int,
        ): ProviderDescriptor {
            return defaultDescriptor
        }

        override fun headline(houndifyResult: HoundifyResult, identity: ResultIdentity, lastPlayedIndex: Int): String {
            return extractPlaylist(houndifyResult, identity)?.playlistName?: EMPTY_HEADLINE
        }

        override fun artworkUrl(houndifyResult: HoundifyResult, identity: ResultIdentity, lastPlayedIndex: Int): String? {
            return extractPlaylist(houndifyResult, identity)?.imageUrl
        }

        // ListAllPlaylistCommand takes the first of all listed playlists, and Play or Display
        // commands take the single playlist. Any other kind gives null, which makes the headline
        // empty and the artwork null.
        private fun extractPlaylist(houndifyResult: HoundifyResult, identity: ResultIdentity): HoundPlaylist? {
            return when(PlaylistCommandKind.find(identity, houndifyResult)) {
                PlaylistCommandKind.ListAllPlaylistCommand -> getListAllPlaylistData(houndifyResult, identity)?.houndPlaylists?.firstOrNull()
                PlaylistCommandKind.PlayPlaylistCommand, PlaylistCommandKind.DisplayPlaylistCommand -> houndifyResult.getSinglePlaylistData(identity)?.houndPlaylist
                else -> null
            }
        }

        // Created once, when the enum constant is initialized, and shared by every call on this
        // constant.
        private val defaultDescriptor = SpotifyDescriptor()
    },
    /**
     * Live stream data can be read only through a CommandIdentity. Any other identity gives an
     * empty headline and null artwork, and the byline is always null.
     */
    AudacyRadio {
        override val loggingName: String
            get() = "audacy"

        override fun sourceLogoResourceId(): Int? = defaultDescriptor.iconResourceId

        override fun mediaDescriptorToUse(
            houndPlayerX: HoundPlayerX,
            houndifyResult: HoundifyResult,
            identity: ResultIdentity,
            lastPlayedIndex: Int,
        ): ProviderDescriptor {
            return defaultDescriptor
        }

        override fun headline(houndifyResult: HoundifyResult, identity: ResultIdentity, lastPlayedIndex: Int): String {
            // The safe cast turns a nugget identity into an immediate empty headline instead of a
            // failed lookup.
            val commandIdentity = identity as? CommandIdentity ?: return EMPTY_HEADLINE
            val result = houndifyResult.getResult(commandIdentity)
            return result?.getStreamAudioLiveStation(commandIdentity)?.tuningTarget?.stationName?: EMPTY_HEADLINE
        }

        override fun artworkUrl(houndifyResult: HoundifyResult, identity: ResultIdentity, lastPlayedIndex: Int): String? {
            val commandIdentity = identity as? CommandIdentity ?: return null
            val result = houndifyResult.getResult(commandIdentity)
            return result?.getStreamAudioLiveStation(commandIdentity)?.logoImage
        }

        override fun byline(houndifyResult: HoundifyResult, identity: ResultIdentity, lastPlayedIndex: Int): String? {
            return null
        }

        private val defaultDescriptor = AudacyDescriptor()
    },
    /**
     * lastPlayedIndex selects the station within the listing. getOrNull yields null for an index
     * out of range (for example index 3 when there are two stations), so each member falls back
     * instead of throwing.
     */
    IHeartRadio {
        override val loggingName: String
            get() = "iHeartRadio"

        override fun sourceLogoResourceId(): Int? = defaultDescriptor.iconResourceId

        override fun mediaDescriptorToUse(
            houndPlayerX: HoundPlayerX,
            houndifyResult: HoundifyResult,
            identity: ResultIdentity,
            lastPlayedIndex: Int,
        ): ProviderDescriptor {
            // Every member of this constant repeats this same station lookup, so they all describe
            // the same station for a given index.
            val radioStation = houndifyResult
                .getRadioStationListing(identity)
                ?.stations
                ?.getOrNull(lastPlayedIndex)

            val mediaRecord = radioStation?.preferredMediaProviderRecord()

            // An HLS record gets a new HLS descriptor and a PLS record a new PLS descriptor. Any
            // other provider, or no station or record at all, uses the shared Shoutcast default.
            return when(mediaRecord?.providerId) {
                ProviderId.IHeartRadio_HLS -> IHeartRadioHlsDescriptor()
                ProviderId.IHeartRadio_PLS -> IHeartRadioPlsDescriptor()
                else -> defaultDescriptor
            }
        }

        override fun headline(houndifyResult: HoundifyResult, identity: ResultIdentity, lastPlayedIndex: Int): String {
            val radioStation = houndifyResult
                .getRadioStationListing(identity)
                ?.stations
                ?.getOrNull(lastPlayedIndex)

            return radioStation?.stationName?: EMPTY_HEADLINE
        }

        override fun byline(houndifyResult: HoundifyResult, identity: ResultIdentity, lastPlayedIndex: Int): String? {
            val radioStation = houndifyResult
                .getRadioStationListing(identity)
                ?.stations
                ?.getOrNull(lastPlayedIndex)

            return radioStation?.description
        }

        override fun artworkUrl(houndifyResult: HoundifyResult, identity: ResultIdentity, lastPlayedIndex: Int): String? {
            val radioStation = houndifyResult
                .getRadioStationListing(identity)
                ?.stations
                ?.getOrNull(lastPlayedIndex)

            return radioStation?.logoImage
        }

        private val defaultDescriptor = IHeartRadioShoutcastDescriptor()
    },
    /**
     * Podcast data sits in a query nugget for a NuggetIdentity and in a play command for a
     * CommandIdentity. Each member branches on the identity type and reads the first podcast, and
     * other identity types give the fallback.
     */
    IHeartPodcast {
        override val loggingName: String
            get() = "iHeartPodcast"

        override fun sourceLogoResourceId(): Int? = defaultDescriptor.iconResourceId

        override fun mediaDescriptorToUse(
            houndPlayerX: HoundPlayerX,
            houndifyResult: HoundifyResult,
            identity: ResultIdentity,
            lastPlayedIndex: Int,
        ): ProviderDescriptor {
            return defaultDescriptor
        }

        override fun headline(houndifyResult: HoundifyResult, identity: ResultIdentity, lastPlayedIndex: Int): String {
            return when(identity) {
                is NuggetIdentity -> {
                    val podcasts = houndifyResult
                        .getResult(identity)
                        ?.getPodcastQueryNugget(identity)
                        ?.podcasts

                    podcasts?.firstOrNull()?.name?: EMPTY_HEADLINE
                }
                is CommandIdentity -> {
                    val podcasts = houndifyResult
                        .getResult(identity)
                        ?.getPodcastPlayCommand(identity)
                        ?.podcasts

                    podcasts?.firstOrNull()?.name?: EMPTY_HEADLINE

                }
                else -> EMPTY_HEADLINE
            }
        }

        // Uses the first image of the first episode of the first podcast. A missing link at any
        // step of the chain gives null.
        override fun artworkUrl(houndifyResult: HoundifyResult, identity: ResultIdentity, lastPlayedIndex: Int): String? {
            return when(identity) {
                is NuggetIdentity -> {
                    houndifyResult
                        .getResult(identity)
                        ?.getPodcastQueryNugget(identity)
                        ?.podcasts
                        ?.firstOrNull()
                        ?.episodes
                        ?.firstOrNull()
                        ?.images
                        ?.firstOrNull()
                        ?.value
                }
                is CommandIdentity -> {
                    houndifyResult
                        .getResult(identity)
                        ?.getPodcastPlayCommand(identity)
                        ?.podcasts
                        ?.firstOrNull()
                        ?.episodes
                        ?.firstOrNull()
                        ?.images
                        ?.firstOrNull()
                        ?.value
                }
                else -> null
            }
        }

        // Reads the episodes list directly on the nugget or command, not the first podcast's
        // episodes, and returns the first episode's name.
        override fun byline(houndifyResult: HoundifyResult, identity: ResultIdentity, lastPlayedIndex: Int): String? {
            return when(identity) {
                is NuggetIdentity -> {
                    houndifyResult
                    .getResult(identity)
                        ?.getPodcastQueryNugget(identity)
                        ?.episodes
                        ?.firstOrNull()
                        ?.name
                }
                is CommandIdentity -> {
                    houndifyResult
                        .getResult(identity)
                        ?.getPodcastPlayCommand(identity)
                        ?.episodes
                        ?.firstOrNull()
                        ?.name
                }
                else -> null
            }
        }

        private val defaultDescriptor = IHeartPodcastDescriptor()
    },
    /**
     * Each call builds a new NprDescriptor. This constant does not override the source logo.
     */
    Npr {
        override val loggingName: String
            get() = "NPR"

        override fun mediaDescriptorToUse(
            houndPlayerX: HoundPlayerX,
            houndifyResult: HoundifyResult,
            identity: ResultIdentity,
            lastPlayedIndex: Int,
        ): ProviderDescriptor {
            return NprDescriptor()
        }

        // When the result has no NPR model or no title, the headline uses the NPR string resource,
        // so it is never empty.
        override fun headline(houndifyResult: HoundifyResult, identity: ResultIdentity, lastPlayedIndex: Int): String {
            val nprModel = houndifyResult.getNprModel(identity)
            return nprModel?.title?: context.getString(R.string.lineup_type_npr_headline)
        }

        override fun byline(houndifyResult: HoundifyResult, identity: ResultIdentity, lastPlayedIndex: Int): String? {
            val nprModel = houndifyResult.getNprModel(identity)
            return nprModel?.subtitle
        }

        override fun artworkUrl(houndifyResult: HoundifyResult, identity: ResultIdentity, lastPlayedIndex: Int): String? {
            val nprModel = houndifyResult.getNprModel(identity)
            return nprModel?.imageUrl
        }
    },
    /**
     * loggingName is typed Nothing? and always null. The headline is a literal empty string, and
     * getLineupType never returns this constant.
     */
    Unknown {
        override val loggingName: Nothing?
            get() = null

        override fun headline(houndifyResult: HoundifyResult, identity: ResultIdentity, lastPlayedIndex: Int): String = ""
    }
    ;

    /**
     * Read from the application graph on each access. The genre and NPR string lookups use it to
     * reach resources.
     */
    internal val context: Context
        get() = HoundApplication.graph.context

    /**
     * Used by all five music constants and Unknown, since they do not override it. The descriptor
     * therefore follows the player's configured preferred music provider.
     */
    override fun mediaDescriptorToUse(
        houndPlayerX: HoundPlayerX,
        houndifyResult: HoundifyResult,
        identity: ResultIdentity,
        lastPlayedIndex: Int,
    ): ProviderDescriptor {
        // If the mapper has no provider for the preferred id, or that provider has no descriptor,
        // playback falls back to a new MideRioDescriptor.
        val playbackProviderId = houndPlayerX.platformConfig.getPreferredMusicProviderId()
        val playbackMediaProvider = ProviderMapper.getPlaybackMediaProvider(playbackProviderId)
        return playbackMediaProvider?.descriptor ?: MideRioDescriptor()
    }

    companion object {

        /**
         * Returns null when nothing matches. The branches are tested in order and the first true
         * one wins, so a music command that also carries a podcast nugget is treated as music. The
         * music branch can itself yield null, and it then does not fall through to the radio,
         * podcast or NPR checks.
         */
        fun getLineupType(houndifyResult: HoundifyResult, identity: ResultIdentity): LineupType? {
            val result = houndifyResult.getResult(identity)
            // The domain command comes from the whole result, while the nugget comes from the
            // result selected by the identity.
            val domainCommand = CommandUtil.getDomainCommand(houndifyResult)
            // Only the first information nugget is considered; any later nuggets do not affect the
            // type.
            val infoNugget = NuggetUtil.getNuggets(result)
                ?.informationNuggets
                ?.firstOrNull()

            val commandKind = CommandKind.parse(domainCommand.commandKind)
            val nuggetKind = NuggetKind.parse(infoNugget?.nuggetKind)
            when {
                // Either signal is enough: a music command kind or a music nugget kind.
                commandKind == CommandKind.MusicCommand || nuggetKind == NuggetKind.Music  -> {
                    // A MusicCommandKind.Unknown command yields null, so that item gets no lineup
                    // type.
                    return when (MusicCommandKind.find(identity, result)) {
                        MusicCommandKind.MusicTriviaCommand,
                        MusicCommandKind.MusicChartsCommand,
                        MusicCommandKind.MusicSearchCommand -> {
                            val musicSearchModel = getMusicSearchModel(identity, houndifyResult.getResult(identity))
                            // Album-oriented search types map to MusicAlbum and artist-oriented
                            // ones to MusicArtist. Any search type not listed, including a null
                            // search type, gives null.
                            when (MusicUtil.getSearchType(musicSearchModel)) {
                                MusicSearchType.SEARCH_FOR_ALBUMS,
                                MusicSearchType.SEARCH_FOR_ALL_ALBUMS_BY_ARTIST,
                                MusicSearchType.SEARCH_FOR_ALBUMS_BY_ARTIST,
                                MusicSearchType.SEARCH_FOR_TRACKS_ON_ALBUM -> MusicAlbum
                                MusicSearchType.SEARCH_FOR_ARTISTS,
                                MusicSearchType.SEARCH_FOR_NAMED_TRACKS_BY_ARTIST,
                                MusicSearchType.SEARCH_FOR_TRACKS_BY_ARTIST,
                                MusicSearchType.SEARCH_FOR_TRACKS_BY_ARTIST_IMPLIED -> MusicArtist
                                // Plain track searches are split by model shape. A charts model
                                // becomes MusicGenre, and exactly one track becomes
                                // MusicSingleTrack. Zero or several tracks become
                                // MusicListOfTracks, whether or not an artist was specified.
                                MusicSearchType.SEARCH_FOR_TRACKS -> {
                                    when {
                                        musicSearchModel is HoundMusicCharts -> MusicGenre
                                        musicSearchModel?.tracks?.size == 1 -> MusicSingleTrack
                                        musicSearchModel?.artistSpecified == true -> MusicListOfTracks
                                        else -> MusicListOfTracks
                                    }
                                }
                                else -> null
                            }
                        }
                        // Playlist commands always map to the Spotify lineup, matching that
                        // constant's fixed descriptor.
                        MusicCommandKind.PlaylistCommand -> MusicSpotifyPlaylist
                        MusicCommandKind.Unknown -> null
                    }
                }
                // Stream audio commands are treated as Audacy live stations, so AudacyRadio
                // expects a CommandIdentity.
                commandKind == CommandKind.StreamAudio -> return AudacyRadio
                // Two command kinds and one nugget kind all lead to the iHeart station listing.
                commandKind == CommandKind.IHeartRadioCommand ||
                    commandKind == CommandKind.RadioCommand ||
                    nuggetKind == NuggetKind.IHeartRadioInformationNugget -> return IHeartRadio
                commandKind == CommandKind.PlayPodcastCommand || nuggetKind == NuggetKind.Podcast -> return IHeartPodcast
                commandKind == CommandKind.NPRCommand || nuggetKind == NuggetKind.NPR -> return Npr
            }
            // Reached when no command or nugget kind matched any branch.
            return null
        }

        /**
         * This is the sentinel genre value. MusicGenre.headline compares against it ignoring case
         * and also substitutes it for a null genre.
         */
        private const val NO_GENRE = "NoGenre"
        /**
         * Fallback headline for each lookup whose data is missing.
         */
        private const val EMPTY_HEADLINE = ""
    }
}
