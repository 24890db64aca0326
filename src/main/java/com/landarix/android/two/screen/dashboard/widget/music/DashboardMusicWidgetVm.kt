/*
 * Drives the dashboard music widget through one MediatorLiveData that merges two sources: the
 * recently played lineup and the player's now-playing media. A lineup change is resolved on IO by
 * respondToLineupChange and posted back on Main. A now-playing change is handled inline: it is
 * shown at once when it came from the current lineup, and otherwise it is parked in
 * undeliveredNowPlayingMedia until the lineup path delivers it. With no lineup yet, a hidden
 * surrogate search builds a default roster, which is Spotify playlists when the user is logged in
 * and top songs otherwise. Tapping a lineup replays it by running a surrogate search, saving it as
 * a ghost search and turning the result into a roster for playback.
 */
package com.landarix.android.two.screen.dashboard.widget.music

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.music.musicsearch.getMusicSearchModel
import com.landarix.android.domain.music.playlist.PlaylistCommandKind
import com.landarix.android.domain.music.playlist.enrichPlaylistViaSpotifyApi
import com.landarix.android.domain.music.playlist.getListAllPlaylistData
import com.landarix.android.domain.music.playlist.getSinglePlaylistData
import com.landarix.android.two.db.ConvoDirector
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.playerx.HoundPlayerX
import com.landarix.android.two.playerx.PlayerXRoster
import com.landarix.android.two.playerx.extensions.isInPlaybackMode
import com.landarix.android.two.playerx.extensions.originatedFrom
import com.landarix.android.two.playerx.extensions.spotifyMediaProvider
import com.landarix.android.two.playerx.music.MusicRoster
import com.landarix.android.two.playerx.playlist.enrich
import com.landarix.android.two.playerx.recentlyplayed.LineupType
import com.landarix.android.two.playerx.recentlyplayed.PlayedLineup
import com.landarix.android.two.playerx.recentlyplayed.RecentlyPlayed
import com.landarix.android.two.playerx.spotify.SpotifyMediaProvider
import com.landarix.android.two.playerx.spotify.auth.SpotifyUserLoginListener
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.search.adhoc.executeSurrogateSearch
import com.landarix.android.two.search.result.HoundifyResult
import com.miderio.playerx.playback.nowplaying.NowPlayingMedia
import java.util.Date
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DashboardMusicWidgetVm : ViewModel() {

    companion object {
        private val LOG_TAG = DashboardMusicWidgetVm::class.java.simpleName
        private val devLog = DevLogCat(LOG_TAG)

        /**
         * Queries sent as surrogate searches only when no lineup has been recently played; each
         * result is also saved as a ghost search.
         */
        private const val FIRST_TIME_QUERY = "play top songs"
        private const val FIRST_TIME_SPOTIFY_QUERY = "Show my spotify playlists"
    }

    internal val convoDirector: ConvoDirector
    private val recentlyPlayed: RecentlyPlayed
    internal val houndPlayerX: HoundPlayerX
    internal val spotifyMediaProvider: SpotifyMediaProvider
    private val spotifyLoginListener: SpotifyUserLoginListener
    /**
     * Now-playing media that did not match the lineup when it arrived. respondToLineupChange
     * delivers it and clears it once a lineup it originated from shows up during playback.
     */
    private var undeliveredNowPlayingMedia: NowPlayingMedia? = null

    /**
     * Assigned the mediator at the end of init. onSpotifyLoginChanged writes to it directly as
     * well as through the mediator's sources.
     */
    var widgetMusicLd: MutableLiveData<DashboardMusicModel>

    init {
        val graph2 = HoundApplication.getGraph2()
        convoDirector = graph2.convoDirector
        recentlyPlayed = graph2.recentlyPlayed
        houndPlayerX = graph2.houndPlayerX
        spotifyMediaProvider = houndPlayerX.spotifyMediaProvider

        // A plain login change and a logged-in-but-needs-premium callback both trigger the same
        // widget refresh.
        spotifyLoginListener = SpotifyUserLoginListener(::onSpotifyLoginChanged, onLoggedInNeedsPremium = { onSpotifyLoginChanged() })
        spotifyMediaProvider.houndSpotifyClient.addUserAuthLoginListener(spotifyLoginListener)

        val mediator = MediatorLiveData<DashboardMusicModel>()

        // The work runs on IO because respondToLineupChange may run searches. A null model leaves
        // the widget unchanged, and the value is set on Main as LiveData.value requires.
        mediator.addSource(recentlyPlayed.mostRecentLd) { playedLineup ->
            viewModelScope.launch(Dispatchers.IO) {
                val dashboardMusicModel = respondToLineupChange(playedLineup)
                dashboardMusicModel?.let {
                    launch(Dispatchers.Main) { mediator.value = it }
                }
            }
        }

        // The now-playing Flow is observed as LiveData in the view model's context. Its updates
        // are ignored until some lineup has been recently played.
        mediator.addSource(houndPlayerX.nowPlayingMedia.asLiveData(viewModelScope.coroutineContext)) {
            val mostRecentlyPlayed = recentlyPlayed.mostRecentLd.value
            if (mostRecentlyPlayed == null) {
                Log.d(LOG_TAG, "Nothing was recently played")
                return@addSource
            }

            if (it != null) {
                if (it.originatedFrom(mostRecentlyPlayed)) {
                    devLog.logD("Now playing originated from recently played; update widget")
                    mediator.value = DashboardPlaying(it, mostRecentlyPlayed)

                } else {
                    devLog.logD("Now playing did NOT originate from recently played; update widget via mostRecentLd observer")
                    // Not shown yet; the lineup observer shows it later, through
                    // respondToLineupChange, once a matching lineup arrives.
                    undeliveredNowPlayingMedia = it
                }

            } else {
                // Null media with no playback mode means nothing is playing, so the plain lineup
                // is shown with a replay action.
                if (!houndPlayerX.isInPlaybackMode) {
                    devLog.logD("No playback; deliver lineup update")
                    mediator.value = DashboardLineup(mostRecentlyPlayed) { type, searchQuery, fallback ->
                        triggerPlaybackViaSearch(searchQuery, type, fallback)
                    }

                } else {
                    Log.w(LOG_TAG, "Unanticipated state - unclear when/how it happens")
                }
            }
        }
        widgetMusicLd = mediator
    }

    override fun onCleared() {
        super.onCleared()
        // Unregisters the listener added in init so that login changes no longer call back into
        // this cleared view model.
        spotifyMediaProvider.houndSpotifyClient.removeUserAuthLoginListener(spotifyLoginListener)
    }

    /**
     * Replays a lineup the user tapped. For a Spotify playlist with no logged-in user, the search
     * is skipped and the fallback roster plays directly. Otherwise the surrogate query is
     * searched, saved as a ghost search and handed to respondToGhostSearch. A null search result
     * does nothing.
     */
    private fun triggerPlaybackViaSearch(surrogateQuery: String, lineupType: LineupType, musicRoster: PlayerXRoster) = viewModelScope.launch(Dispatchers.IO) {
        if(lineupType == LineupType.MusicSpotifyPlaylist && !spotifyMediaProvider.providerUserReq.isLoggedIn) {
            launch(Dispatchers.Main) {
                houndPlayerX.startPlaybackAfterTts(musicRoster)
            }
            return@launch
        }

        executeSurrogateSearch(surrogateQuery)?.let {
            convoDirector.saveGhostSearch(surrogateQuery, it)
            respondToGhostSearch(lineupType, it)
        }
    }

    /**
     * Rebuilds the widget model from the current lineup value, so the default query can switch
     * between Spotify and top songs after login or logout.
     */
    private fun onSpotifyLoginChanged() = viewModelScope.launch(Dispatchers.IO) {
        Log.i(LOG_TAG, "Update recently played widget since Spotify login changed")
        val mostRecentLineup = recentlyPlayed.mostRecentLd.value
        val dashboardMusicModel = respondToLineupChange(mostRecentLineup)
        dashboardMusicModel?.let {
            launch(Dispatchers.Main) { widgetMusicLd.value = it }
        }
    }

    /**
     * Returns the model to show, or null to keep the widget as it is. A lineup with no playback
     * gives DashboardLineup. A lineup during playback gives DashboardPlaying only if the parked
     * media originated from it, and the parked media is cleared at the same time. For example, if
     * media arrived before its lineup, the lineup arrives next and the pair is shown. A null
     * lineup gives the default NoPlays.
     */
    internal suspend fun respondToLineupChange(playedLineup: PlayedLineup?): DashboardMusicModel? {
        if (playedLineup != null) {
            if (!houndPlayerX.isInPlaybackMode) {
                devLog.logD("No playback underway - show lineup")
                return DashboardLineup(playedLineup) { type, searchQuery, fallback ->
                    triggerPlaybackViaSearch(searchQuery, type, fallback)
                }
            }

            val nowPlayingMedia: NowPlayingMedia? = undeliveredNowPlayingMedia
            if (nowPlayingMedia != null) {
                if (nowPlayingMedia.originatedFrom(playedLineup)) {
                    devLog.logD("Deliver NowPlayingMedia using RecentlyPlayed lineup observer")
                    undeliveredNowPlayingMedia = null
                    return DashboardPlaying(nowPlayingMedia, playedLineup)

                } else {
                    Log.e(LOG_TAG, "NowPlayingMedia did not match lineup; abort widget update")
                }

            } else {
                devLog.logD("Playback underway and/or message delivered - don't show lineup")
            }
            return null

        } else { // PlayedLineup is null
            // Spotify logged in?  Show spotify playlist.  Spotify NOT logged in? Show HOUND playlist.
            return if (spotifyMediaProvider.spotifyUserReq.isLoggedIn) queryDefaultSpotifyPlaylistAsync().await()
            else queryDefaultLineupAsync().await()
        }
    }

    /**
     * Each step runs only if the one before it succeeded: search, save, build a CommandIdentity
     * from the result uuid and the current time, extract the music search model, then
     * MusicRoster.of. A null at any step logs an error and yields null.
     */
    private suspend fun queryDefaultLineupAsync(): Deferred<NoPlays?> = viewModelScope.async(Dispatchers.IO) {
        executeSurrogateSearch(FIRST_TIME_QUERY)?.let { firstTimeHoundifyResult ->
            convoDirector.saveGhostSearch(FIRST_TIME_QUERY, firstTimeHoundifyResult)
            val firstTimeQueryCmdIdentity = CommandIdentity(firstTimeHoundifyResult.uuid, Date())
            firstTimeHoundifyResult.getResult(firstTimeQueryCmdIdentity)?.let {
                it.getMusicSearchModel(firstTimeQueryCmdIdentity)?.let { searchModel ->
                    MusicRoster.of(searchModel, firstTimeQueryCmdIdentity)
                }
            }

        }.let { musicRoster: MusicRoster? ->
            if (musicRoster == null) {
                Log.e(LOG_TAG, "Got NULL NoPlays first time musicRoster; abort")
                return@async null
            }

            // The title string, playback preparation and model are all produced on Main before the
            // Deferred completes.
            withContext(Dispatchers.Main) {
                val placeholderTitle = HoundApplication.getGraph().context.getString(R.string.widget_top_songs)
                houndPlayerX.prepareForPlayback(musicRoster)
                NoPlays(musicRoster, placeholderTitle)
            }
        }
    }

    /**
     * Works like the default lineup, but reads the list of all playlists. The first playlist is
     * enriched before the roster is built.
     */
    private fun queryDefaultSpotifyPlaylistAsync(): Deferred<NoPlays?> = viewModelScope.async(Dispatchers.IO) {
        val firstTimeHoundifyResult = executeSurrogateSearch(FIRST_TIME_SPOTIFY_QUERY) ?: return@async null
        convoDirector.saveGhostSearch(FIRST_TIME_SPOTIFY_QUERY, firstTimeHoundifyResult)
        val firstTimeQueryCmdIdentity = CommandIdentity(firstTimeHoundifyResult.uuid, Date())
        val playlistData = firstTimeHoundifyResult.getResult(firstTimeQueryCmdIdentity)
            ?.getListAllPlaylistData(firstTimeQueryCmdIdentity)
        playlistData?.houndPlaylists?.getOrNull(0)?.enrich()

        if (playlistData == null) {
            Log.e(LOG_TAG, "Got NULL NoPlays first time spotify playlist; abort")
            return@async null
        }

        val musicRoster = MusicRoster.of(playlistData, firstTimeQueryCmdIdentity) ?: return@async null
        // A roster with no title gets an empty string instead of null.
        val playlistTitle = musicRoster.musicPlayable.title ?: ""

        houndPlayerX.prepareForPlayback(musicRoster)

        NoPlays(musicRoster, playlistTitle)
    }

    /**
     * Plays the result of a replay search according to the kind of lineup being replayed. Track,
     * artist, album and genre lineups build a roster from the music search model and return.
     * Spotify playlists are enriched through the Spotify API, then go on to playlist-kind
     * detection. Any other type does nothing.
     */
    internal fun respondToGhostSearch(lineupType: LineupType, houndifyResult: HoundifyResult) = viewModelScope.launch(Dispatchers.IO) {
        val ghostConvoIdentity = CommandIdentity(houndifyResult.uuid, Date())
        val ghostJsonResult = houndifyResult.getResult(ghostConvoIdentity) ?: return@launch

        when (lineupType) {
            LineupType.MusicListOfTracks,
            LineupType.MusicArtist,
            LineupType.MusicAlbum,
            LineupType.MusicGenre -> {
                val musicRoster: MusicRoster? = ghostJsonResult
                    .getMusicSearchModel(ghostConvoIdentity)
                    ?.let { MusicRoster.of(it, ghostConvoIdentity) }

                musicRoster?.let {
                    launch(Dispatchers.Main) {
                        houndPlayerX.startPlaybackAfterTts(musicRoster)
                    }
                }
                return@launch
            }

            LineupType.MusicSpotifyPlaylist -> {
                houndifyResult.enrichPlaylistViaSpotifyApi(ghostConvoIdentity)
            }

            else -> return@launch
        }

        // The command kind picks the data used: list-all uses every playlist, while play and
        // display use the single playlist. Any other kind gives no roster and no playback.
        val musicRoster: MusicRoster? = when (PlaylistCommandKind.find(ghostConvoIdentity, houndifyResult)) {
            PlaylistCommandKind.ListAllPlaylistCommand ->
                ghostJsonResult
                    .getListAllPlaylistData(ghostConvoIdentity)
                    ?.let { MusicRoster.of(it, ghostConvoIdentity) }

            PlaylistCommandKind.PlayPlaylistCommand,
            PlaylistCommandKind.DisplayPlaylistCommand ->
                ghostJsonResult
                    .getSinglePlaylistData(ghostConvoIdentity)
                    ?.let { MusicRoster.of(it, ghostConvoIdentity) }

            else -> null
        }

        musicRoster?.let {
            // Playback is started on Main, after TTS, like every other playback path in this
            // class.
            launch(Dispatchers.Main) {
                houndPlayerX.startPlaybackAfterTts(it)
            }
        }
    }
}
