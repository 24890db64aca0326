package com.miderio.playercore.playermgr.impl

import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.miderio.android.components.logging.DevLog
import com.miderio.android.components.util.ConUtils
import com.miderio.platform.PlatformConfig
import com.miderio.playercore.model.EnrichedTrack
import com.miderio.playercore.model.Playable
import com.miderio.playercore.playermgr.Lineup
import com.miderio.playercore.playermgr.PlayerMgr
import com.miderio.playercore.playermgr.PlayerMgrListener
import com.miderio.playercore.playermgr.QueueActions
import com.miderio.serviceapi.model.Track
import java.util.Random
import java.util.UUID

/**
 * Playing queue ordering and navigation on top of [PlayerMgrImpl].
 */
class QActions(private val playerMgr: PlayerMgrImpl) : QueueActions, PlayerMgrImpl.PreErrorHandler {

    companion object {
        private val LOG_TAG = PlayingQueueImpl::class.java.simpleName
        private val devLog = DevLog(LOG_TAG)

        private const val REPEAT_NONE = 0
        private const val REPEAT_ALL = 1
        private const val REPEAT_ONE = 2
        private const val REPEAT_MODES_COUNT = 3
    }

    private val enrichedTracks: MutableList<EnrichedTrack> = ArrayList()
    internal val attrs = Lineup.Attributes.default()
    var isContinuousPlaybackEnabled = true
    internal var currentPosition = -1
    internal var isMovingForward = false
    private var loading = false
    private var failureCount = 0
    private var sourcePlayable: Playable? = null
    private var listeningSession: UUID? = null

    // Creates the session lazily; it lasts until the queue is cleared.
    private fun getListeningSession(): UUID? {
        // Returns the existing session or creates and stores one, so it never returns null in
        // practice.
        return listeningSession ?: UUID.randomUUID().also {
            listeningSession = it
            devLog.logD("New listening session: $it")
        }
    }

    val trackList: List<Track>
        get() = enrichedTracks.map { it.track }

    internal val listHashCode: Int
        get() = enrichedTracks.sumBy { it.track.hashCode() }

    val isPlayable: Boolean
        get() = isPositionValid(currentPosition)

    val currentTrack: Track?
        get() = currentEnrichedTrack?.track

    val currentEnrichedTrack: EnrichedTrack?
        get() = when {
            isPositionValid(currentPosition) -> getEnrichedTrackAt(currentPosition)
            else -> null
        }

    internal val lineup = MutableLiveData<Lineup>()

    private val platformConfig: PlatformConfig?
        get() = PlatformConfig.getInstance()

    private val playerMgrListener: PlayerMgrListener = object : PlayerMgrListener() {

        override fun onError() {
            // ignore
        }

        override fun onEndOfTrack() {
            devLog.logD("PlayerMgrListener: onEndOfTrack")
            // Posted to the UI handler so queue state changes happen on the main thread, not the
            // player callback thread.
            ConUtils.getUIHandler().post {
                // A track that finished cleanly resets the failure streak before advancing.
                failureCount = 0
                when (repeatMode) {
                    REPEAT_NONE, REPEAT_ALL -> next(false)
                    REPEAT_ONE -> playSafe()
                }
            }
        }
    }

    fun init(playable: Playable) {
        // clear() also drops the listening session, so every init starts a new session and a new
        // Prepare event.
        this.clear()

        this.sourcePlayable = playable
        this.enrichedTracks.addAll(playable.enrichedTracks)

        this.isMovingForward = true
        if (playable.isShuffle) {
            shuffle(false)
        } else {
            // The start position is not checked here; an out-of-range value leaves currentTrack
            // null and skips player initialization.
            currentPosition = playable.startPosition
        }

        setRepeatMode(playable.repeatMode, false)

        attrs.startIndex = playable.startPosition
        attrs.repeatMode = repeatMode
        attrs.isShuffled = playable.isShuffle
        attrs.mediaProviderOverride = playable.preferredMediaProviderOverride
        attrs.isContinuousPlaybackEnabled = playable.isContinuousPlaybackEnabled

        currentTrack?.also {
            playerMgr.initialize(it)
            playerMgr.notifyPlayingQueueChanged(true)
        }
        sourcePlayable?.also { source ->
            getListeningSession()?.also {
                lineup.postValue(
                    Lineup.Prepare(
                        it,
                        listHashCode,
                        source,
                        attrs,
                        enrichedTracks
                    )
                )
            }
                ?: Log.e(LOG_TAG, "Null ListeningSession is unexpected")
        }
    }

    fun isPositionValid(position: Int) = position in 0..getLastPosition()

    private fun getLastPosition() = enrichedTracks.lastIndex

    fun getTrackAt(position: Int) = getEnrichedTrackAt(position).track

    fun getEnrichedTrackAt(position: Int) = enrichedTracks[position]

    fun insertTrackAt(track: Track, position: Int) {
        devLog.logD("insert: track=${track.trackName} position=$position")

        when {
            // An empty queue is started through load(), which builds a one-track playable and
            // starts playback instead of only inserting.
            enrichedTracks.isEmpty() -> load(track)
            else -> {
                enrichedTracks.add(position, EnrichedTrack(track, null))

                // Keeps currentPosition on the same track: inserting at or before it shifts it
                // right by one. For example, current 2 with an insert at 2 gives current 3.
                if (currentPosition >= position) {
                    currentPosition++
                }
            }
        }

        playerMgr.notifyPlayingQueueChanged(true)
        notifyLineupChange(attrs, enrichedTracks)
    }

    fun removeTrackAt(position: Int) {
        devLog.logD("remove: position=$position")

        enrichedTracks.removeAt(position)
        val current = currentPosition
        // Removing the playing track makes the track that slides into its index, or track 0 after
        // wrapping, play next.
        val shouldPlay = current == position

        if (current > position) {
            currentPosition--
        } else if (current >= enrichedTracks.size) {
            currentPosition = 0
        }

        playerMgr.notifyPlayingQueueChanged(true)
        if (shouldPlay) {
            play()
        }

        notifyLineupChange(attrs, enrichedTracks)
    }

    private fun shuffle(keepCurrent: Boolean) {
        val nowPlaying = when (keepCurrent) {
            // The playing track is taken out before shuffling and put back at index 0, so playback
            // continues uninterrupted at the new position 0.
            true -> enrichedTracks.removeAt(currentPosition).track
            else -> null
        }

        // Seeded with thread CPU time, so consecutive shuffles usually get different orders.
        enrichedTracks.shuffle(Random(SystemClock.currentThreadTimeMillis()))

        nowPlaying?.also {
            enrichedTracks.add(0, EnrichedTrack(it, null))
        }

        currentPosition = 0
        isMovingForward = true
        failureCount = 0
        attrs.startIndex = 0
        attrs.isShuffled = true
    }

    fun clear(): Boolean {
        sourcePlayable = null
        listeningSession = null
        playerMgr.unloadTrack()
        loading = false
        isMovingForward = false
        failureCount = 0
        currentPosition = -1
        enrichedTracks.clear()
        attrs.reset()
        setRepeatMode(REPEAT_NONE, false)
        playerMgr.notifyPlayingQueueChanged(true)
        return true
    }

    init {
        playerMgr.addListener(playerMgrListener)
        playerMgr.addPreErrorHandler(this)
    }

    private fun notifyLineupChange(
        changeable: Lineup.Attributes,
        context: List<EnrichedTrack>? = null
    ) {
        getListeningSession()?.also {
            lineup.value =
                Lineup.Change(
                    it,
                    listHashCode,
                    changeable,
                    context
                )
        }
            ?: Log.e(LOG_TAG, "Null ListeningSession is unexpected")
    }

    override fun loadSafe(track: Track): Boolean {
        return try {
            load(track)
            true
        } catch (ignore: Exception) {
            false
        }
    }

    override fun load(track: Track) {
        devLog.logD("load: track=$track")
        enrichedTracks.indexOfFirst {
            // Matching uses identity (===), so an equal but distinct Track object is loaded as a
            // new one-track queue instead of jumping to the queued copy.
            track === it.track
        }.also {
            when (it) {
                -1 -> load(Playable.Builder().append(track).create())
                else -> play(it)
            }
        }
    }

    override fun loadSafe(playable: Playable): Boolean {
        return try {
            load(playable)
            true
        } catch (ignore: Exception) {
            false
        }
    }

    override fun load(playable: Playable) {
        devLog.logD("load: playable=" + playable + ", size=" + playable.size())
        // loading stays true while init runs, so observers of isLoading() can tell queue rebuilds
        // from ordinary changes.
        loading = true
        init(playable)
        setRepeatMode(playable.repeatMode, false)
        playerMgr.notifyPlayingQueueChanged(true)
        loading = false
        play(currentPosition, playable.oneTimeMediaProviderOverride)
    }

    override fun isLoading() = loading

    override fun playSafe() {
        try {
            play()
        } catch (e: Exception) {
            Log.e(LOG_TAG, "error playing current track", e)
            handleFailToPlay()
        }
    }

    override fun play() {
        isMovingForward = true
        loadCurrentTrack(true, null)
    }

    override fun play(position: Int) {
        failureCount = 0
        play(position, null)
    }

    override fun playSafe(position: Int): Boolean {
        return try {
            play(position, null)
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun play(position: Int, preferredMediaProviderOverride: String?) {
        devLog.logD("play: position=$position")
        prepToPlayAt(position)
        // The position is clamped into range, so -1 becomes 0 and an index past the end becomes
        // the last track. An empty queue still ends up invalid (size - 1 = -1), which falls
        // through to stop().
        val p = when {
            position < 0 -> 0
            position >= enrichedTracks.size -> enrichedTracks.size - 1
            else -> position
        }
        if (isPositionValid(p)) {
            currentPosition = p
            try {
                loadCurrentTrack(true, preferredMediaProviderOverride)
            } catch (e: Exception) {
                Log.e(LOG_TAG, "error playing track: position=$p, preferredMediaProviderOverride=$preferredMediaProviderOverride", e)
                // When recovery finds nothing else to play, the original exception is rethrown to
                // the caller.
                if (!handleFailToPlay()) {
                    throw e
                }
            }

        } else {
            playerMgr.stop()
        }
    }

    override fun next(isUser: Boolean): Boolean {
        prepToPlayNext(isUser)
        // A user skip must move off the track, so REPEAT_ONE is relaxed to REPEAT_ALL before
        // choosing the next position; otherwise onNextTrackAvailable would reload the same track.
        if (isUser && repeatMode == REPEAT_ONE) {
            devLog.logD("User requested next track with REPEAT_ONE; switch to REPEAT_ALL")
            repeatMode = REPEAT_ALL
        }
        return try {
            when {
                hasNextTrack() -> onNextTrackAvailable()
                else -> onNoNextTrack(isUser)
            }
        } catch (ignore: Exception) {
            handleFailToPlay()
        }
    }

    private fun onNextTrackAvailable(): Boolean {
        when (repeatMode) {
            REPEAT_NONE, REPEAT_ALL -> {
                currentPosition++
                loadCurrentTrack(true, null)
            }
            REPEAT_ONE -> {
                loadCurrentTrack(true, null)
            }
        }

        return true
    }

    private fun onNoNextTrack(isUser: Boolean): Boolean {
        devLog.logD("No next track to play")
        when (repeatMode) {
            REPEAT_NONE -> {
                when {
                    // With a single track and continuous playback, replaying it lets further
                    // tracks be appended. Without these conditions, a user skip past the end
                    // rewinds to the first track paused.
                    isUser && attrs.isContinuousPlaybackEnabled && enrichedTracks.size == 1 -> {
                        devLog.logD("Play current track so that future tracks are loaded")
                        currentPosition = 0
                        loadCurrentTrack(true, null)
                    }
                    isUser -> {
                        devLog.logD("loop back around but don't play")
                        currentPosition = 0
                        loadCurrentTrack(false, null)
                    }
                    else -> {
                        devLog.logD("Naturally reached end; Get ready to restart from beginning")
                        // At the natural end the player is stopped and the first track is prepared
                        // without autoplay, so the next play() restarts from the top. A load
                        // failure here is swallowed so reaching the end never throws.
                        playerMgr.stop()
                        playerMgr.unloadTrack()
                        currentPosition = 0
                        failureCount = 0
                        try {
                            loadCurrentTrack(false, null)
                        } catch (ignore: Exception) {
                        }
                    }
                }
            }
            REPEAT_ONE -> {
                devLog.logD("Jump to beginning of current track")
                loadCurrentTrack(true, null)
            }
            REPEAT_ALL -> {
                devLog.logD("loop back around and start playing from start")
                currentPosition = 0
                loadCurrentTrack(true, null)
            }
        }

        return true
    }

    override fun previous(isUser: Boolean): Boolean {
        prepToPlayPrevious(isUser)
        if (isUser && repeatMode == REPEAT_ONE) {
            devLog.logD("User requested previous track with REPEAT_ONE; switch to REPEAT_ALL")
            repeatMode = REPEAT_ALL
        }

        return try {
            val playerProvider = playerMgr.currentMediaProviderDescriptor
            when {
                // Restart the current track instead of going back once it has played more than 5 seconds
                playerProvider?.isProgressDeterminable == true && playerMgr.playPosition > 5000 -> {
                    devLog.logD("Past the 5 second mark. Jump to beginning of current track")
                    playerMgr.seek(0L)
                    true
                }
                hasPreviousTrack() -> onPreviousTrackAvailable()
                else -> onNoPreviousTrack(isUser)
            }
        } catch (ignore: Exception) {
            handleFailToPlay()
        }
    }

    private fun onPreviousTrackAvailable(): Boolean {
        devLog.logD("Has previous track")
        when (repeatMode) {
            REPEAT_NONE, REPEAT_ALL -> {
                currentPosition--
                devLog.logD("Loading track at previous position: $currentPosition")
                loadCurrentTrack(true, null)
            }
            REPEAT_ONE -> {
                devLog.logD("(re)loading current track at position: $currentPosition")
                loadCurrentTrack(true, null)
            }
        }

        return true
    }

    private fun onNoPreviousTrack(isUser: Boolean): Boolean {
        devLog.logD("No previous track to play")
        when (repeatMode) {
            REPEAT_NONE, REPEAT_ONE -> {
                if (!isUser) {
                    devLog.logD("Stopping because not triggered by user")
                    playerMgr.stop()
                } else {
                    devLog.logD("Jump to beginning of current track")
                    playerMgr.seek(0L)
                }
            }
            REPEAT_ALL -> {
                currentPosition = enrichedTracks.size - 1
                devLog.logD("Looping around and loading last track at: $currentPosition")
                loadCurrentTrack(true, null)
            }
        }

        return true
    }

    override fun shuffle() {
        if (enrichedTracks.isEmpty()) {
            return
        }
        shuffle(true)
        playerMgr.notifyPlayingQueueChanged(true)
        notifyLineupChange(attrs, enrichedTracks)
    }

    override fun toggleRepeatMode(): Int {
        // Cycles NONE(0) -> ALL(1) -> ONE(2) -> NONE(0); for example 2 + 1 = 3, and 3 % 3 = 0.
        val mode = (repeatMode + 1) % REPEAT_MODES_COUNT
        repeatMode = mode
        return mode
    }

    override var repeatMode: Int
        get() = platformConfig?.playerRepeatMode ?: attrs.repeatMode
        set(mode) {
            setRepeatMode(mode, true)
            notifyLineupChange(
                attrs
            )
        }

    override fun switchSource(sourceId: String) {
        switchSource(sourceId, false)
    }

    override fun switchSource(sourceId: String, applyToQueue: Boolean) {
        if (applyToQueue) {
            // Only a queue-wide switch is remembered in attrs; otherwise sourceId applies to this
            // load only.
            attrs.mediaProviderOverride = sourceId
        }
        playerMgr.stop()
        playerMgr.unloadTrack()
        loadCurrentTrack(true, sourceId)
        notifyLineupChange(attrs)
    }

    // Marks playback as moving backwards when the requested position is the one before the current
    private fun prepToPlayAt(position: Int) {
        failureCount = 0
        // Only the position directly before the current one counts as moving backwards; any other
        // jump leaves the direction as it was.
        if (currentPosition >= 0 && currentPosition - 1 == position) {
            isMovingForward = false
        }
    }

    private fun prepToPlayNext(requestedByUser: Boolean) {
        if (requestedByUser) {
            failureCount = 0
        }
        isMovingForward = true
    }

    private fun prepToPlayPrevious(requestedByUser: Boolean) {
        if (requestedByUser) {
            failureCount = 0
        }
        isMovingForward = false
    }

    private fun hasPreviousTrack() = isPositionValid(currentPosition - 1)

    private fun hasNextTrack() = isPositionValid(currentPosition + 1)

    private fun loadCurrentTrack(playOnLoaded: Boolean, mediaProviderOverride: String?) {
        devLog.logD("loadCurrentTrack: playOnLoaded? $playOnLoaded, currentPosition=$currentPosition")

        // An invalid position, such as an empty or cleared queue, stops playback rather than
        // loading a null track.
        if (!isPositionValid(currentPosition)) {
            playerMgr.stop()
            return
        }

        // A one-time override takes precedence over the queue-wide override stored in attrs.
        playerMgr.load(currentTrack, mediaProviderOverride ?: attrs.mediaProviderOverride, playOnLoaded)
        sourcePlayable?.also { source ->
            getListeningSession()?.also {
                // postValue is used here because the track load may run off the main thread, while
                // notifyLineupChange sets value directly.
                lineup.postValue(
                    Lineup.Kickoff(
                        it,
                        listHashCode,
                        source,
                        attrs,
                        enrichedTracks
                    )
                )
            }
                ?: Log.e(LOG_TAG, "Null ListeningSession is unexpected")
        }
    }

    override fun handleError(result: PlayerMgr.Result): Boolean {
        Log.e(LOG_TAG, "handleError: $result")
        return when (result) {
            PlayerMgr.Result.SUCCESS -> {
                true
            }
            PlayerMgr.Result.FAILED_TO_LOAD_TRACK, PlayerMgr.Result.INVALID_PROVIDER_ID -> {
                when {
                    // A failed load first tries to skip to another track; only when none is left
                    // is the track unloaded and a generic FAILURE posted to observers.
                    handleFailToPlay() -> true
                    else -> {
                        playerMgr.unloadTrack()
                        ConUtils.getUIHandler().post {
                            playerMgr.postPlayerMgrErrorState(PlayerMgr.Result.FAILURE)
                        }
                        true
                    }
                }
            }
            PlayerMgr.Result.BAD_USERNAME_OR_PASSWORD -> {
                playerMgr.unloadTrack()
                false
            }
            PlayerMgr.Result.FAILURE, PlayerMgr.Result.NETWORK_ERROR -> {
                playerMgr.unloadTrack()
                false
            }
            else -> false
        }
    }

    private fun handleFailToPlay(): Boolean {
        devLog.logD("handleFailToPlay: currentPosition=$currentPosition")
        failureCount++
        if (failureCount >= enrichedTracks.size) {
            Log.w(LOG_TAG, "nothing available to play")
            return false
        }
        return when (repeatMode) {
            // Failure recovery keeps the current direction, so a track that fails after "previous"
            // is skipped backwards. REPEAT_ONE gives up instead of retrying the same failing track
            // forever.
            REPEAT_NONE, REPEAT_ALL -> when {
                // next(false) and previous(false) only reset failureCount when requested by the
                // user, so the count keeps growing across this chain of automatic skips.
                isMovingForward -> next(false)
                else -> previous(false)
            }
            else -> false
        }
    }

    private fun setRepeatMode(mode: Int, notify: Boolean) {
        // With no platform config the mode is dropped entirely, including the REPEAT_NONE reset in
        // clear().
        platformConfig?.also {
            it.playerRepeatMode = mode
            if (notify) {
                playerMgr.notifyPlayingQueueChanged(false)
            }
            attrs.repeatMode = mode
        }
    }
}
