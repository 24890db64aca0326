/*
 * Builds MusicRoster values for PlayerX playback from single tracks, playlists, playlist native
 * data and generic music models. Each roster holds a MusicPlayable of MusicTrack items plus
 * LineupAttributes. Most factory overloads funnel into the list overload, which caps the track
 * count, builds the playable and takes the requested provider or else the configured preferred
 * one. The HoundMusicBase overload builds its own attributes directly. Repeat, shuffle and start
 * position come from the models' user-requested flags or from the platform settings defaults.
 */
package com.landarix.android.two.playerx.music

import android.util.Log
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.util.LogUtil
import com.landarix.android.domain.music.util.MusicUtil
import com.landarix.android.domain.music.util.getProviderId
import com.landarix.android.two.playerx.PlayerXRoster
import com.landarix.android.two.playerx.extensions.preferredMusicProviderId
import com.landarix.android.two.playerx.recentlyplayed.RecentlyPlayed
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.core.model.music.HoundTrack
import com.landarix.core.model.music.HoundTrackSupplementalInfo
import com.landarix.core.model.music.playlist.HoundPlaylist
import com.landarix.core.model.music.playlist.ListAllPlaylistNativeData
import com.landarix.core.model.music.playlist.PlaylistNativeData
import com.landarix.core.two.music.HoundMusicBase
import com.miderio.playerx.definitions.lineup.Lineup
import com.miderio.playerx.definitions.lineup.LineupAttributes
import com.miderio.playerx.definitions.lineup.LineupRepeat
import com.miderio.playerx.definitions.provider.ProviderId
import com.miderio.playerx.platform.PlatformConfig
import com.miderio.playerx.platform.PlatformSettings

/**
 * Pairs the tracks to play with the attributes for start index, repeat, shuffle and provider;
 * omitted attributes come from LineupAttributes.default with the shared platform config.
 */
data class MusicRoster(
        val musicPlayable: MusicPlayable,
        override val attributes: LineupAttributes = LineupAttributes.default(config),
        val isPlaylist: Boolean = false
) : PlayerXRoster {

    /**
     * Converted from musicPlayable once, on first access, and reused after that.
     */
    override val lineup: Lineup by lazy { musicPlayable.toLineup() }

    override val withEducation = true

    companion object {

        private val LOG_TAG = MusicRoster::class.java.simpleName

        /**
         * Read from the application graph when the companion is initialized, so the graph must be
         * ready before any MusicRoster or its default attributes are created.
         */
        private val config: PlatformConfig = HoundApplication.graph2.houndPlayerX.platformConfig
        private val platformSettings: PlatformSettings = config.platformSettings

        fun of(
                houndTrack: HoundTrack,
                identity: ResultIdentity,
                requestedProviderId: ProviderId?
        ): MusicRoster {
            // Wraps the single track with its identity, then delegates so provider fallback and
            // attribute defaults match the list path.
            val musicTrack = MusicTrack(houndTrack = houndTrack, resultIdentity = identity)
            return of(musicTrack = musicTrack,
                    requestedProviderId = requestedProviderId)
        }


        fun of(
                musicTrack: MusicTrack,
                requestedProviderId: ProviderId?
        ): MusicRoster {
            // A one-item list with isPlaylist false; start index, repeat and shuffle take their
            // defaults.
            return of(musicTracks = listOf(musicTrack),
                    requestedProviderId = requestedProviderId,
                    isPlaylist = false)
        }

        fun of(
                houndPlaylist: HoundPlaylist,
                identity: ResultIdentity?,
                startIndex: Int = 0,
                repeat: LineupRepeat = platformSettings.defaultRepeatMode,
                shuffleEnabled: Boolean = platformSettings.shuffleEnabledByDefault
        ): MusicRoster {

            // Pairs each track with the supplemental info at the same index; a track with no info
            // there is logged and dropped, so a gap in the middle shifts every later track down
            // one position, which also moves what startIndex points at.
            val musicTracks = houndPlaylist.tracks.mapIndexedNotNull { index, houndTrack ->
                val supplementalInfo: HoundTrackSupplementalInfo? = houndPlaylist.supplementalTrackInfos.getOrNull(index)
                if (supplementalInfo != null) {
                    MusicTrack(houndTrack = houndTrack, resultIdentity = identity, supplementalInfo = supplementalInfo)
                } else {
                    Log.e(LOG_TAG, "Playlist ${houndPlaylist.playlistName} : unable to find supplementalInfo @$index")
                    null
                }
            }
            // Playlists always request the Spotify provider here and are flagged as playlists,
            // titled with the playlist name.
            return of(musicTracks = musicTracks,
                    requestedProviderId = ProviderId.Spotify,
                    isPlaylist = true,
                    playableTitle = houndPlaylist.playlistName,
                    startIndex = startIndex,
                    repeat = repeat,
                    shuffleEnabled = shuffleEnabled)
        }

        fun of(
                model: PlaylistNativeData,
                identity: ResultIdentity
        ): MusicRoster? {
            // Returns null when the native data has no playlist; repeat becomes All only when the
            // user asked for it, and a missing list position starts at 0.
            return model.houndPlaylist?.let { playlist ->
                of(
                        houndPlaylist = playlist,
                        identity = identity,
                        repeat = if (model.isUserRequestedRepeat) LineupRepeat.All else platformSettings.defaultRepeatMode,
                        shuffleEnabled = model.isUserRequestedShuffle,
                        startIndex = model.listPosition ?: 0
                )
            }
        }

        fun of(
                model: ListAllPlaylistNativeData,
                identity: ResultIdentity,
                playlistIndex: Int = 0
        ): MusicRoster? {
            val houndPlaylists = model.houndPlaylists
            // A null or empty playlist list yields no roster.
            if (houndPlaylists.isNullOrEmpty()) {
                return null
            }
            // playlistIndex is not range-checked, so callers must pass an index below the list
            // size.
            val playlist = houndPlaylists[playlistIndex]

            return of(
                    houndPlaylist = playlist,
                    identity = identity,
                    repeat = if (model.isUserRequestedRepeat) LineupRepeat.All else platformSettings.defaultRepeatMode,
                    shuffleEnabled = model.isUserRequestedShuffle,
                    startIndex = model.listPosition ?: 0
            )
        }

        fun of(
                musicTracks: List<MusicTrack>,
                requestedProviderId: ProviderId?,
                isPlaylist: Boolean,
                playableTitle: String? = null,
                startIndex: Int = 0,
                repeat: LineupRepeat = platformSettings.defaultRepeatMode,
                shuffleEnabled: Boolean = platformSettings.shuffleEnabledByDefault
        ): MusicRoster {

            // Lineups are capped at MAX_TRACKS_PER_PLAYLIST (500) tracks
            val allowedTracks = musicTracks.take(RecentlyPlayed.MAX_TRACKS_PER_PLAYLIST)
            // take keeps the first N tracks, so a size mismatch means the tail was cut; the roster
            // is still built from the shortened list.
            if (allowedTracks.size != musicTracks.size) {
                LogUtil.logWarn("Cant play all tracks due to Recently Played cap", null)
            }

            val musicPlayable = MusicPlayable(allowedTracks,
                    "empty",
                    title = playableTitle)

            // A null requestedProviderId falls back to the configured preferred provider;
            // continuous playback is always disabled for these rosters.
            val attributes = LineupAttributes(startIndex = startIndex,
                    repeatMode = repeat,
                    isShuffled = shuffleEnabled,
                    mediaProviderIdOverride = requestedProviderId
                            ?: config.preferredMusicProviderId,
                    isContinuousPlaybackEnabled = false)

            return MusicRoster(musicPlayable,
                    attributes,
                    isPlaylist)
        }

        fun of(
                model: HoundMusicBase?,
                identity: ResultIdentity
        ): MusicRoster? {
            // A null model, or one that yields no tracks, gives null instead of an empty roster.
            if (model == null) {
                return null
            }
            val tracks = MusicUtil.getTracks(model, identity)
            if (tracks.isEmpty()) {
                return null
            }
            val musicTracks = tracks.map { track -> MusicTrack(track, resultIdentity = identity) }
            // The model's own provider id wins; only a null id falls back to the preferred
            // provider.
            val providerId = model.getProviderId()
            val lineupAttributes = LineupAttributes(
                    startIndex = model.listPosition ?: 0,
                    repeatMode = if (model.isUserRequestedRepeat) LineupRepeat.All else platformSettings.defaultRepeatMode, // Default repeat if not user requested
                    isShuffled = model.isUserRequestedShuffle,
                    mediaProviderIdOverride = providerId ?: config.preferredMusicProviderId,
                    isContinuousPlaybackEnabled = false
            )
            // This path bypasses the list overload, so the track cap is not applied, no title is
            // set and isPlaylist stays false.
            val musicPlayable = MusicPlayable(musicTracks,
                    "empty")
            return MusicRoster(musicPlayable,
                    lineupAttributes)
        }
    }
}
