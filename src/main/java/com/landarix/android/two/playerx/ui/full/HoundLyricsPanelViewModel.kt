/*
 * Turns the player's now-playing stream into lyrics-panel state for the full player. The init
 * collector looks lyrics up once per new track id and hands the chosen kind to setLyrics.
 * setLyrics resets the active lyric, web error and loading flags, and for timed lyrics only it
 * starts a main-thread poll that picks the line being sung every 300 ms. The web page callbacks
 * then drive the loading and error flags. The panel, text-size and double-tap handlers log UI
 * events, and the double tap also seeks the player. The poll is removed on each lyrics change and
 * in onCleared.
 */
package com.landarix.android.two.playerx.ui.full

import android.os.Handler
import android.os.Looper
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.landarix.android.R
import com.landarix.android.appcommon.app.Config
import com.landarix.android.two.playerx.extensions.getProviderId
import com.landarix.android.two.playerx.ui.full.lyrics.LyricsLogging
import com.landarix.android.two.playerx.ui.full.lyrics.LyricsPanelLyricsSearcher
import com.landarix.android.two.playerx.ui.full.lyrics.LyricsPanelPreferences
import com.landarix.android.two.playerx.ui.full.lyrics.logLyricsDoubleTapEvent
import com.landarix.android.two.playerx.ui.full.lyrics.logLyricsEvent
import com.landarix.android.two.playerx.ui.full.lyrics.logLyricsTextSizeChangeEvent
import com.miderio.dogpark.treats.livedata.SingleLiveEvent
import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.logging.PlatformLogger.PlatformEventGroup
import com.miderio.playerx.logging.PlayerLogger
import com.miderio.playerx.manager.PlayerManager
import com.miderio.playerx.platform.PlatformConfig
import com.miderio.playerx.timedlyrics.model.Lyric
import com.miderio.playerx.timedlyrics.model.LiveLyricsOffset
import com.miderio.playerx.ui.logging.PlayerUiEventLogger
import com.miderio.playerx.ui.view.LiveLyricsView
import kotlinx.coroutines.launch

/**
 * State of the lyrics panel of the full player: the lyrics of the track playing (timed, static,
 * a web page, or none), the lyric being sung, the text size, whether the panel is expanded, and
 * the loading state of web lyrics. Timed lyrics follow the play position, shifted by the lyrics'
 * offset for the provider playing.
 */
class HoundLyricsPanelViewModel(
    config: Config,
    @Suppress("unused") private val platformConfig: PlatformConfig,
    private val playerManager: PlayerManager,
    playerLogger: PlayerLogger
) : ViewModel() {

    private val preferences = LyricsPanelPreferences(config)
    private val searcher = LyricsPanelLyricsSearcher(playerManager)
    private val uiEventLogger = PlayerUiEventLogger(playerLogger, playerManager)

    /**
     * Starts as NoLyrics, so isNative and isWeb map to false before the first track arrives.
     */
    private val _lyricsLd = MutableLiveData<LyricsPanelLyrics>(LyricsPanelLyrics.NoLyrics)
    val lyricsLd: LiveData<LyricsPanelLyrics> = _lyricsLd

    /**
     * Null when the lyrics are not timed, or when no TEXT line has started yet at the shifted play
     * position.
     */
    private val _activeLyricLd = MutableLiveData<Lyric?>()
    val activeLyricLd: LiveData<Lyric?> = _activeLyricLd

    /**
     * Before this LiveData has an active observer its value is null, and onLyricsTextSizeClicked
     * then treats it as not LARGE and picks LARGE.
     */
    val textSizeLd: LiveData<LyricsPanelTextSize> = preferences.textSizeFlow.asLiveData()

    private val _trackInfoLd = MutableLiveData<String>()
    val trackInfoLd: LiveData<String> = _trackInfoLd

    /**
     * Text to toast once.
     */
    val toastLd: SingleLiveEvent<Int> = SingleLiveEvent()

    private val expandedLd = MutableLiveData(false)
    private val loadingLd = MutableLiveData(false)
    private val webErrorLd = MutableLiveData(false)

    private val handler = Handler(Looper.getMainLooper())
    /**
     * The last track whose lyrics were looked up, so repeated emissions for the same trackId do
     * not search again.
     */
    private var currentTrack: CoreTrack? = null

    private val updateActiveLyric = object : Runnable {
        override fun run() {
            // Returning here without reposting ends the poll once the lyrics are not timed or no
            // play position is available.
            val lyrics = _lyricsLd.value as? LyricsPanelLyrics.TimedLyrics ?: return
            val position = playerManager.nowPlayingMedia.value?.player?.playPosition ?: return
            // Example: a play position of 10000 ms with an offset of 1500 ms gives 11500, so the
            // active line is the last TEXT line starting at or before 11500.
            val time = position + (lyrics.offset?.offsetMillis ?: 0L)
            // lastOrNull takes the final match in list order, which is the latest-starting line
            // when the lines are ordered by start.
            val active = lyrics.lyrics.lyrics
                .filter { it.type == Lyric.Type.TEXT }
                .lastOrNull { it.startMillis <= time }
            // Setting only on change keeps observers from being notified every 300 ms with the
            // same line.
            if (active != _activeLyricLd.value) {
                _activeLyricLd.value = active
            }
            // The runnable reschedules itself. Only setLyrics and onCleared remove it.
            handler.postDelayed(this, ACTIVE_LYRIC_INTERVAL_MS)
        }
    }

    init {
        viewModelScope.launch {
            playerManager.nowPlayingMedia.collect { nowPlaying ->
                val track = nowPlaying?.track
                // Clearing currentTrack means the same track id is searched again if it plays
                // after nothing was playing.
                if (track == null) {
                    currentTrack = null
                    setLyrics(LyricsPanelLyrics.NoLyrics)
                    _trackInfoLd.value = ""
                } else if (track.trackId != currentTrack?.trackId) {
                    currentTrack = track
                    _trackInfoLd.value = listOfNotNull(track.trackName, track.artistName).joinToString(" - ")
                    val playerLyrics = searcher.search(track)
                    // The offset exists only when the lyrics give a value for the provider now
                    // playing. Otherwise the poll and the double-tap seek use 0.
                    val offset: LiveLyricsOffset? = playerLyrics?.getLiveLyricsOffsetMillis(nowPlaying.getProviderId())
                        ?.let { LiveLyricsOffset(nowPlaying.getProviderId(), it) }
                    // Precedence: aligned lyrics with at least one line win over static text,
                    // which wins over a web URL. Anything else, including a failed search, gives
                    // NoLyrics.
                    setLyrics(
                        when {
                            playerLyrics == null -> LyricsPanelLyrics.NoLyrics
                            playerLyrics.alignedLyrics?.lyrics?.isNotEmpty() == true ->
                                LyricsPanelLyrics.TimedLyrics(playerLyrics.alignedLyrics!!, offset)
                            !playerLyrics.staticLyrics.isNullOrEmpty() ->
                                LyricsPanelLyrics.StaticLyrics(playerLyrics.staticLyrics!!)
                            !playerLyrics.webLyricsUrl.isNullOrEmpty() ->
                                LyricsPanelLyrics.WebLyrics(playerLyrics.webLyricsUrl)
                            else -> LyricsPanelLyrics.NoLyrics
                        }
                    )
                }
            }
        }
    }

    /** True when the lyrics show as text (timed or static). */
    fun isNative(): LiveData<Boolean> = _lyricsLd.map {
        it is LyricsPanelLyrics.TimedLyrics || it is LyricsPanelLyrics.StaticLyrics
    }

    /** True when the lyrics are a web page. */
    fun isWeb(): LiveData<Boolean> = _lyricsLd.map { it is LyricsPanelLyrics.WebLyrics }

    /** True while the web page shows: web lyrics whose page did not fail to load. */
    fun isNested(): LiveData<Boolean> = webErrorLd.map { errored ->
        !errored && _lyricsLd.value is LyricsPanelLyrics.WebLyrics
    }

    fun isLoadingLd(): LiveData<Boolean> = loadingLd

    fun isExpandedLd(): LiveData<Boolean> = expandedLd

    /**
     * Updates isExpandedLd and logs the event with the kind of lyrics shown at that moment.
     */
    fun onPanelExpanded() {
        expandedLd.value = true
        uiEventLogger.logLyricsEvent(PlatformEventGroup.PlayerUIEventImpression.swipe, lyricsType(),
            LyricsLogging.LyricsInteraction.EXPANDED)
    }

    fun onPanelCollapsed() {
        expandedLd.value = false
        uiEventLogger.logLyricsEvent(PlatformEventGroup.PlayerUIEventImpression.swipe, lyricsType(),
            LyricsLogging.LyricsInteraction.COLLAPSED)
    }

    /** Switches between the small and the large text size. */
    fun onLyricsTextSizeClicked() {
        val next = if (textSizeLd.value == LyricsPanelTextSize.LARGE) LyricsPanelTextSize.SMALL else LyricsPanelTextSize.LARGE
        preferences.setTextSize(next)
        uiEventLogger.logLyricsTextSizeChangeEvent(
            if (next == LyricsPanelTextSize.LARGE) LyricsLogging.TextSize.LARGE else LyricsLogging.TextSize.SMALL,
            PlatformEventGroup.PlayerUIEventImpression.tap)
    }

    /** Plays from the tapped lyric. */
    fun onLyricDoubleTapped(lyric: LiveLyricsView.AlignedLyric) {
        // The offset is subtracted, reversing the shift the poll adds. For example, a lyric at
        // 12.5 s with a 1500 ms offset seeks to 11000 ms, and coerceAtLeast turns a negative
        // result into 0.
        val offset = (_lyricsLd.value as? LyricsPanelLyrics.TimedLyrics)?.offset?.offsetMillis ?: 0L
        // The lyric's start is in seconds, as in the aligned lyrics it was made from.
        playerManager.mediaControls.seekTo(((lyric.start * 1000).toLong() - offset).coerceAtLeast(0L))
        uiEventLogger.logLyricsDoubleTapEvent()
    }

    /**
     * Each new page load clears an earlier error, so isNested can emit true again.
     */
    fun onWebPageStarted() {
        webErrorLd.value = false
        loadingLd.value = true
    }

    fun onWebPageFinished() {
        loadingLd.value = false
    }

    /**
     * The error turns isNested false and sends the no-lyrics toast once through the single-shot
     * event.
     */
    fun onWebPageErrored() {
        loadingLd.value = false
        webErrorLd.value = true
        toastLd.value = NO_LYRICS_TEXT
    }

    /** A link followed inside the page shows it loading again. */
    fun onWebPageUrlChanged() {
        loadingLd.value = true
    }

    /**
     * Removing the pending poll first keeps a single poll loop when one set of timed lyrics
     * replaces another. It also stops the poll for any non-timed kind.
     */
    private fun setLyrics(lyrics: LyricsPanelLyrics) {
        handler.removeCallbacks(updateActiveLyric)
        _activeLyricLd.value = null
        _lyricsLd.value = lyrics
        webErrorLd.value = false
        // Web lyrics start in the loading state and stay there until onWebPageFinished or
        // onWebPageErrored.
        loadingLd.value = lyrics is LyricsPanelLyrics.WebLyrics
        if (lyrics is LyricsPanelLyrics.TimedLyrics) {
            handler.post(updateActiveLyric)
        }
    }

    /**
     * Web lyrics are logged under the same type as static lyrics.
     */
    private fun lyricsType(): LyricsLogging.LyricsType = when (_lyricsLd.value) {
        is LyricsPanelLyrics.TimedLyrics -> LyricsLogging.LyricsType.LIVE_LYRICS
        is LyricsPanelLyrics.StaticLyrics, is LyricsPanelLyrics.WebLyrics -> LyricsLogging.LyricsType.STATIC_LYRICS
        else -> LyricsLogging.LyricsType.NO_LYRICS
    }

    /**
     * The main-thread handler outlives the view model, so the self-reposting poll is removed here.
     */
    override fun onCleared() {
        handler.removeCallbacks(updateActiveLyric)
        super.onCleared()
    }

    companion object {
        private const val ACTIVE_LYRIC_INTERVAL_MS = 300L

        @StringRes
        private val NO_LYRICS_TEXT = R.string.no_lyrics_available

        /**
         * Creates the view model with the app's config, the player's platform config, the player
         * and its logger.
         */
        class Factory(
            private val config: Config,
            private val platformConfig: PlatformConfig,
            private val playerManager: PlayerManager,
            private val playerLogger: PlayerLogger
        ) : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                HoundLyricsPanelViewModel(config, platformConfig, playerManager, playerLogger) as T
        }
    }
}
