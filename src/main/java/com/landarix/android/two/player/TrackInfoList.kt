/*
 * Turns search results, playlists, radio stations, NPR items, videos and saved history into
 * playback lineups: ordered lists of TrackInfo entries plus the settings that go with them. Each
 * companion factory converts its source into entries. It returns empty() when the source is null,
 * has nothing in it, or cannot be converted. It also fills in the name, preferred provider, start
 * index, repeat and shuffle as that source allows. from(type, identity, result) pulls the right
 * model out of a HoundCommandResult and passes it to one of the other factories. asPlayable() is
 * the final step, which packs the entries and settings into a player Playable.
 */
package com.landarix.android.two.player

import com.landarix.android.domain.iheartradio.getRadioStationListing
import com.landarix.android.domain.music.musicsearch.getMusicSearchModel
import com.landarix.android.domain.music.playlist.PlaylistCommandKind
import com.landarix.android.domain.music.playlist.annexer.SpotifyApiData
import com.landarix.android.domain.music.playlist.getListAllPlaylistData
import com.landarix.android.domain.music.playlist.getSinglePlaylistData
import com.landarix.android.domain.music.util.MusicUtil
import com.landarix.android.domain.music.util.getPlayerMediaProvider
import com.landarix.android.domain.npr.getNprModel
import com.landarix.android.two.activity.hound.model.VideoSource
import com.landarix.android.two.player.db.LineupType
import com.landarix.android.two.player.db.PlayedLineup
import com.landarix.android.two.player.db.RecentlyPlayed
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.model.music.HoundTrack
import com.landarix.core.model.music.HoundTrackSupplementalInfo
import com.landarix.core.model.music.playlist.HoundPlaylist
import com.landarix.core.model.music.playlist.ListAllPlaylistNativeData
import com.landarix.core.model.music.playlist.PlaylistNativeData
import com.landarix.core.model.npr.NprModel
import com.landarix.core.model.radio.IHeartUserData
import com.landarix.core.model.radio.RadioStation
import com.landarix.core.model.radio.RadioStationListing
import com.landarix.core.model.template.MediaData
import com.landarix.core.two.music.HoundMusicBase
import com.landarix.core.two.soundhoundnow.ShNowModel
import com.landarix.core.two.video.SearchBingVideo
import com.miderio.playercore.model.EnrichedTrack
import com.miderio.playercore.model.Playable
import com.miderio.serviceapi.model.Playlist
import com.miderio.serviceapi.model.Track

/**
 * The constructor is internal, so code outside the module gets a list only through the companion
 * factories. The settings fields below stay writable after a factory returns.
 */
class TrackInfoList internal constructor(): ArrayList<TrackInfo>() {
    companion object {

        /**
         * startPosition is -1 here, not the default 0, so an empty lineup carries no usable start
         * index.
         */
        fun empty(): TrackInfoList {
            return TrackInfoList().also {
                it.startPosition = -1
            }
        }

        @JvmOverloads
        fun from(trackInfo: TrackInfo?, mediaProvider: String? = null): TrackInfoList {
            return trackInfo?.let {
                TrackInfoList().also { list ->
                    list += it
                    list.preferredMediaProvider = mediaProvider
                    list.startPosition = 0
                }
            } ?: empty()
        }

        fun from(model: VideoSource): TrackInfoList {
            // If the video cannot be converted, the result is empty(). Otherwise startPosition
            // stays at its default of 0.
            return TrackInfo.from(model, null)?.let {
                TrackInfoList().also { list ->
                    list += it
                    list.preferredMediaProvider = "youtube"
                    list.showEducationDialog = false
                }
            } ?: empty()
        }

        fun from(model: HoundTrack?, identity: ResultIdentity): TrackInfoList {
            // The converted entry goes through from(TrackInfo?, String?) with no preferred
            // provider, so the list starts at 0.
            return model?.let { from(TrackInfo.from(it, identity), null) } ?: empty()
        }

        fun from(
            houndTracks: List<HoundTrack>?,
            resultIdentity: ResultIdentity?,
            supplementalInfo: List<HoundTrackSupplementalInfo> = emptyList()
        ): TrackInfoList {
            // Supplemental info is matched to tracks by index, and getOrNull gives null when that
            // list is shorter. For example, with 3 tracks and 1 info, tracks 2 and 3 get null. No
            // name is set here, so callers such as the HoundPlaylist overload add it.
            return if (houndTracks.isNullOrEmpty()) {
                empty()
            } else {
                TrackInfoList().also { list ->
                    // Only the first MAX_TRACKS_PER_PLAYLIST (500) tracks go into the lineup
                    houndTracks.take(RecentlyPlayed.MAX_TRACKS_PER_PLAYLIST)
                        .forEachIndexed { i, track ->
                            list += TrackInfo.from(track, resultIdentity, supplementalInfo.getOrNull(i))
                        }
                }
            }
        }

        fun from(model: HoundMusicBase?, identity: ResultIdentity): TrackInfoList {
            if (model == null) return empty()
            return with(model) {
                // If MusicUtil yields no tracks, the model is treated like a null one and gives
                // empty().
                val houndTracks = MusicUtil.getTracks(this, identity)
                if (houndTracks.isEmpty()) {
                    empty()
                } else {
                    TrackInfoList().also { list ->
                        houndTracks.forEach { list += TrackInfo.from(it, identity) }
                        list.preferredMediaProvider = getPlayerMediaProvider(model)
                        // A missing listPosition starts playback at the first entry.
                        list.startPosition = listPosition ?: 0
                        // repeatMode becomes 1 only when the user asked for repeat; otherwise it
                        // keeps the default 0.
                        if (isUserRequestedRepeat)
                            list.repeatMode = 1
                        list.shuffle = isUserRequestedShuffle
                    }
                }
            }
        }

        fun from(model: PlaylistNativeData?, identity: ResultIdentity): TrackInfoList {
            return with(model) {
                // this?.houndPlaylist is null both when the model is null and when it has no
                // playlist, so one check covers both cases.
                if (this?.houndPlaylist == null) empty()
                else from(houndPlaylist, identity).also {
                    // These values replace the ones set by the HoundPlaylist overload, which left
                    // startPosition at 0 and gave no provider.
                    it.startPosition = listPosition ?: 0
                    it.preferredMediaProvider = getPlayerMediaProvider(model)
                    if (isUserRequestedRepeat) {
                        it.repeatMode = 1
                    }
                }
            }
        }

        fun from(model: ListAllPlaylistNativeData?, identity: ResultIdentity): TrackInfoList {
            return with(model) {
                // The != true test sends a null model, a null playlist list and an empty one all
                // to empty(). Only the first playlist is used.
                if (this?.houndPlaylists?.isNotEmpty() != true) empty()
                else from(houndPlaylists[0], identity).also {
                    it.startPosition = listPosition ?: 0
                    it.preferredMediaProvider = getPlayerMediaProvider(model)
                    if (isUserRequestedRepeat) {
                        it.repeatMode = 1
                    }
                }
            }
        }

        fun from(model: HoundPlaylist?, identity: ResultIdentity?): TrackInfoList {
            return model?.let {
                // If the playlist has no tracks, the name is still written onto the returned empty
                // list, and its startPosition stays at -1.
                from(it.tracks, identity, it.supplementalTrackInfos)
                    .also { list -> list.name = it.playlistName }
            } ?: empty()
        }

        fun from(model: SpotifyApiData.Playlist?, identity: ResultIdentity?): TrackInfoList {
            // Only the wrapped shPlaylist is used, so a wrapper without one gives empty().
            return model?.shPlaylist?.let { from(it, identity) } ?: empty()
        }

        fun from(model: Playlist?, identity: ResultIdentity?): TrackInfoList {
            return model?.let {
                // A non-null playlist whose tracks are null gives a list with no entries but
                // startPosition 0, not the -1 that empty() sets.
                TrackInfoList().also { list ->
                    it.tracks?.forEach { shTrack -> list += TrackInfo.from(shTrack, identity) }
                }
            } ?: empty()
        }

        fun from(model: ShNowModel?, identity: ResultIdentity): TrackInfoList {
            // The tracks go through the HoundTrack list overload, so the track cap applies and no
            // supplemental info is attached.
            return model?.let { from(it.musicSearchResult.response.tracks, identity) } ?: empty()
        }

        fun from(model: NprModel?, identity: ResultIdentity): TrackInfoList {
            return model?.let {
                from(TrackInfo.from(it, identity), "npr")
                    .also { list -> list.showEducationDialog = false }
            } ?: empty()
        }

        fun from(
            model: RadioStation?,
            userData: IHeartUserData,
            identity: ResultIdentity
        ): TrackInfoList {
            return model?.let {
                // The list is named after the station even when the conversion yields no entry and
                // empty() is returned.
                from(TrackInfo.from(it, userData, identity), null)
                    .also { list ->
                        list.name = it.stationName
                        list.showEducationDialog = false
                    }
            } ?: empty()
        }

        fun from(model: RadioStationListing?, identity: ResultIdentity): TrackInfoList {
            // A listing with no stations gives empty().
            return if (model == null || model.stations.isEmpty()) empty()
            else TrackInfoList().also { list ->
                model.stations
                    .forEach { TrackInfo.from(it, model.iHeartUserData, identity)?.let { ti -> list += ti } }
                // An indexToAutoplay of -1 means none was chosen, so playback starts at 0. For
                // example, 2 starts at index 2.
                list.startPosition =
                    if (model.indexToAutoplay != -1) model.indexToAutoplay else 0
                // The name is read from model.stations at startPosition, that is, from the source
                // listing and not from the converted entries.
                list.name = model.stations[list.startPosition].stationName
                list.showEducationDialog = false
            }
        }

        fun from(model: List<SearchBingVideo>?, identity: ResultIdentity): TrackInfoList {
            return if (model.isNullOrEmpty()) empty()
            else TrackInfoList().also { list ->
                model.forEach { TrackInfo.from(it, identity)?.let { ti -> list += ti } }
                list.preferredMediaProvider = "youtube"
                list.showEducationDialog = false
            }
        }

        fun from(model: MediaData?, identity: ResultIdentity): TrackInfoList {
            return model?.let {
                // The dialog is turned off only when a list is built; the empty() fallback keeps
                // the default of true.
                TrackInfo.from(it, identity)
                    ?.let { ti -> TrackInfoList().also { list -> list += ti } }
                    ?.also { it.showEducationDialog = false  }
            } ?: empty()
        }

        fun from(model: PlayedLineup?): TrackInfoList {
            return model?.let {
                TrackInfoList().also { list ->
                    // Radio lineups only restore the station that was playing
                    if (it.lineupType == LineupType.IHeartRadio) {
                        // If the saved station cannot be converted, the list has no entries but
                        // still has startPosition 0.
                        TrackInfo.from(it.playbackOrder[it.currentPosition])
                            ?.let { ti -> list += ti }
                        list.startPosition = 0
                    } else {
                        // For other lineups the saved position is kept as is, and saved items that
                        // cannot be converted are left out.
                        list.startPosition = it.currentPosition
                        it.playbackOrder.forEach { et -> TrackInfo.from(et)?.let { ti -> list += ti } }
                    }
                    list.showEducationDialog = false
                    list.preferredMediaProvider = it.mediaProviderId
                    // Unlike the search-based factories, this one copies the saved repeat mode,
                    // whatever its value.
                    list.repeatMode = it.lineupAttributes.repeatMode
                    // Only Spotify playlists and radio keep the saved headline as their name;
                    // every other lineup type is unnamed.
                    list.name = when (it.lineupType) {
                        LineupType.MusicSpotifyPlaylist,
                        LineupType.IHeartRadio -> it.headline

                        else -> null
                    }
                }
            } ?: empty()
        }

        fun from(
            type: LineupType,
            identity: ResultIdentity,
            houndCommandResult: HoundCommandResult?
        ): TrackInfoList {
            // A null command result gives empty() whatever the type.
            return houndCommandResult?.let {
                when (type) {
                    // PlaylistCommandKind.find picks how the playlist data is read; kinds not
                    // listed below give empty().
                    LineupType.MusicSpotifyPlaylist -> when (PlaylistCommandKind.find(identity, it)) {
                        PlaylistCommandKind.ListAllPlaylistCommand -> getListAllPlaylistData(
                            houndCommandResult,
                            identity
                        )
                            ?.houndPlaylists?.firstOrNull().let { p -> from(p, identity) }

                        PlaylistCommandKind.DisplayPlaylistCommand,
                        PlaylistCommandKind.PlayPlaylistCommand ->
                            houndCommandResult.getSinglePlaylistData(identity)
                                .let { p -> from(p, identity) }

                        else -> empty()
                    }

                    // Only the first station of the listing is played. With no stations,
                    // firstOrNull passes null on, which also gives empty().
                    LineupType.IHeartRadio ->
                        getRadioStationListing(houndCommandResult, identity)?.let { s ->
                            from(s.stations.firstOrNull(), s.iHeartUserData, identity)
                        } ?: empty()

                    // All four music types share one music search model, which then goes through
                    // the matching from overload.
                    LineupType.MusicSingleTrack,
                    LineupType.MusicAlbum,
                    LineupType.MusicArtist,
                    LineupType.MusicGenre -> getMusicSearchModel(identity, houndCommandResult)
                        .let { m -> from(m, identity) }

                    LineupType.Npr -> houndCommandResult.getNprModel(identity)
                        .let { m -> from(m, identity) }

                    else -> empty()
                }
            } ?: empty()
        }
    }

    var name: String? = null
    var preferredMediaProvider: String? = null

    /**
     * This is an index into the entries. It is 0 by default and -1 only for empty().
     */
    var startPosition: Int = 0
    var showEducationDialog: Boolean = true
    /**
     * The factories set it to 1 when repeat is requested, and other values come only from saved
     * lineup attributes.
     */
    var repeatMode: Int = 0
    var shuffle: Boolean = false

    fun getHoundTracks(): List<HoundTrack> =
        this.map { it.houndTrack }

    fun getTracks(): List<Track> =
        this.map { it.track }

    private fun getEnrichedTracks(): List<EnrichedTrack> =
        this.map { EnrichedTrack(it.track, it) }

    fun asPlayable(): Playable {
        val enrichedTracks = getEnrichedTracks()
        // An empty list gives a null first track, so repeatAll is false. If the first track is a
        // radio type, the whole lineup repeats.
        val repeatAll = enrichedTracks.firstOrNull()?.track?.isRadioType() == true
        // The builder receives repeat mode only from the radio check above. The repeatMode and
        // shuffle fields are not read here, and name serves as both the display name and the
        // logging name.
        return Playable.Builder()
            .setContinuousPlayback(false)
            .appendEnriched(enrichedTracks)
            .setStartPosition(startPosition)
            .setPreferredMediaProviderOverride(preferredMediaProvider)
            .setName(name)
            .setLoggingName(name)
            .apply { if (repeatAll) setRepeatMode(1) }
            .create()
    }
}
