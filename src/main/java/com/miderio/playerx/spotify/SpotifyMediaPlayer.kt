/*
 * Plays Spotify tracks through the Spotify SDK player and reports each playback change as a
 * MediaPlayerState on a shared flow. instantiateSpotifyAarPlayer builds the player asynchronously,
 * registers the notification and connection listeners, and logs in. load then checks the token,
 * emits Loading and Loaded, and either starts playback or waits for login after renewing the
 * token. Playing, Paused and Completed are emitted from SDK notifications rather than from the
 * commands that cause them. play, seek, pause and the listeners all share one mutable state object
 * (seek target, play-on-load flag, progress adjustment, loaded track, current state).
 */
package com.miderio.playerx.spotify

import android.content.Context
import android.util.Log
import com.miderio.dogpark.vet.devtools.log.DevLog
import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.definitions.provider.ProviderId
import com.miderio.playerx.mediaplayer.MediaPlayerState
import com.miderio.playerx.mediaplayer.base.BaseMediaPlayer
import com.spotify.sdk.android.player.Config
import com.spotify.sdk.android.player.ConnectionStateCallback
import com.spotify.sdk.android.player.Error
import com.spotify.sdk.android.player.Player
import com.spotify.sdk.android.player.PlayerEvent
import com.spotify.sdk.android.player.Spotify
import com.spotify.sdk.android.player.SpotifyPlayer
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * A [MediaPlayer] implementation for playing Spotify tracks.
 *
 */
class SpotifyMediaPlayer(private val spotifyAuthClient : SpotifyAuthClient) : BaseMediaPlayer() {

    /**
     * Stored when the SDK player finishes initializing; the connection listener forwards login,
     * logout and login-failure events to it.
     */
    var connectionCallback: SpotifyPlayerConnectionCallback? = null

    /**
     * A getter, so the auth object is read again from the client on each access.
     */
    private val spotifyAuth get() = spotifyAuthClient.spotifyUserAuth

    /**
     * The SupervisorJob keeps one failed coroutine from cancelling the others launched in this
     * scope.
     */
    private val coroutineContext = SupervisorJob() + Dispatchers.Default
    override val mediaPlayerScope: CoroutineScope = CoroutineScope(coroutineContext)

    /**
     * Set just before the asynchronous player request and cleared in both of its outcomes, so a
     * second call made meanwhile returns early.
     */
    private val initInProgress = AtomicBoolean(false)
    /**
     * Set only by the connection listener; isInitialized needs it as well as a non-null player.
     */
    private val sparPlayerLoggedIn = AtomicBoolean(false)

    /**
     * The reference is never replaced in this class; every update mutates fields of the object it
     * holds.
     */
    private val _sparState = AtomicReference<SparState>(SparState())

    /**
     * Default settings give no replay and no buffer: a state emitted with no subscriber is
     * dropped, and emit suspends until current subscribers take it.
     */
    private val _playerStateFullFlow: MutableSharedFlow<MediaPlayerState> = MutableSharedFlow()

    override val playerStateFullFlow : SharedFlow<MediaPlayerState> = _playerStateFullFlow


    /**
     * Receives SDK playback events and errors and turns them into state updates; it is added in
     * onInitialized and removed in terminate.
     */
    private val sparListener = object : Player.NotificationCallback {
        override fun onPlaybackEvent(playerEvent: PlayerEvent) {

            try {
                // With no player the exception goes to the catch below and becomes an Error state.
                val playbackState = sparPlayer?.playbackState ?: throw IllegalStateException("Getting playback events for NULL player")

                devLog.logD("Spotify - onPlaybackEvent() event= $playerEvent isPlaying= ${playbackState.isPlaying}  pos=${playbackState.positionMs} )")
                when (playerEvent) {
                    // During a seek, if a flush leaves the position at 0 while the target is
                    // non-zero, the seek is sent again. For example, with seekingTo=90000 and
                    // positionMs=0, it calls seekToPosition(null, 90000). A target of 0 or -1 (no
                    // seek) is left alone.
                    PlayerEvent.kSpPlaybackEventAudioFlush -> when (myState.playerState) {
                        is MediaPlayerState.Seek -> {

                            if ((playbackState.positionMs == 0L) && (myState.seekingTo != -1L) && (myState.seekingTo != 0L)) {
                                //the flush reset the position; re-issue the pending seek
                                sparPlayer?.seekToPosition(null, myState.seekingTo.toInt())
                            }
                        }
                        else -> {
                        }
                    }
                    // A pause notification after Completed is ignored so it doesn't overwrite the
                    // completion state; otherwise Paused carries the transient flag stored by
                    // pause().
                    PlayerEvent.kSpPlaybackNotifyPause -> {
                        mediaPlayerScope.launch {
                            when( myState.playerState) {
                                is MediaPlayerState.Completed -> {
                                    devLog.logD("playback completed - don't fire a pause event")
                                }
                                else -> {
                                    updateLoadedTrackState { MediaPlayerState.Paused(currentlyLoadedTrack, myState.isPauseTransient) }
                                }
                            }
                        }
                    }
                    // On the first Play after Loading or Loaded, the current SDK position is saved
                    // as the offset that playPosition subtracts. For example, if play starts at
                    // positionMs=1200, a later positionMs=5200 reports 4000. Later Play events
                    // keep the offset.
                    PlayerEvent.kSpPlaybackNotifyPlay -> {
                        mediaPlayerScope.launch {

                            when(myState.playerState ) {

                                is MediaPlayerState.Loading, is MediaPlayerState.Loaded -> {
                                    myState.progressAdjustment = sparPlayer?.playbackState?.positionMs ?: 0L
                                    devLog.logD("Assigned progress adjustment=${myState.progressAdjustment} ")
                                }
                                else ->  devLog.logD("not first time playing; no change to adjustment")
                            }
                            updateLoadedTrackState { MediaPlayerState.Playing(currentlyLoadedTrack) }
                        }
                    }
                    // Emits Completed first, then clears the seek target, play-on-load flag and
                    // offset so the next track starts fresh.
                    PlayerEvent.kSpPlaybackNotifyTrackDelivered -> {
                        mediaPlayerScope.launch {
                            updateLoadedTrackState { MediaPlayerState.Completed(currentlyLoadedTrack) }
                            resetPlaybackFlags()
                        }
                    }
                    else -> {
                        Log.d(LOG_TAG, "Unhandled spotify AAR event: $playerEvent")
                    }
                }
            } catch (e: Exception) {
                // Only catches exceptions thrown on the calling thread; the coroutines launched
                // above handle their own through updateLoadedTrackState.
                reportMediaPlayerError("Error listening to Spotify player::${e.message}")
            }
        }

        // Every branch ends in an Error state; only the message text differs by error group.
        override fun onPlaybackError(error: Error?) {
            Log.e(LOG_TAG, "Error tyring to play Spotify", Exception("Spotify - onPlaybackError() errorType=$error"))

            val mpError = when (error) {
                Error.kSpErrorPlaybackErrorStart, Error.kSpErrorGeneralPlaybackError, Error.kSpErrorPlaybackCappingLimitReached,
                Error.kSpErrorCorruptTrack, Error.kSpPrefetchDownloadFailed, Error.UNKNOWN, Error.kSpErrorOk, Error.kSpErrorFailed,
                Error.kSpErrorAdIsPlaying, Error.kSpErrorPrefetchItemUnavailable, Error.kSpAlreadyPrefetching, Error.kSpErrorInitFailed,
                Error.kSpErrorWrongAPIVersion, Error.kSpErrorNullArgument, Error.kSpErrorInvalidArgument, Error.kSpErrorUninitialized,
                Error.kSpErrorAlreadyInitialized, Error.kSpErrorTravelRestriction, Error.kSpErrorApplicationBanned, Error.kSpErrorUnsupported,
                Error.kSpErrorAPIRateLimited, Error.kSpErrorPlaybackRateLimited, Error.kSpErrorContextFailed, Error.kSpStorageReadError,
                Error.kSpStorageWriteError -> {
                    "Failed to load/play track coz of: $error"
                }
                // Login and account errors get a separate "Credential error" prefix; any value not
                // listed falls to the generic message.
                Error.kSpErrorLoginBadCredentials, Error.kSpErrorNeedsPremium, Error.kSpErrorNotActiveDevice, Error.kSpErrorGeneralLoginError -> {
                    "Credential error: $error"
                }
                else -> {
                    "Simply failed with load/playback due to Uknown reason"
                }

            }

            // Launched because updateCurrentState suspends and this SDK callback cannot.
            mediaPlayerScope.launch {
                updateCurrentState(MediaPlayerState.Error(mpError))
            }
        }
    }

    /**
     * Added to the player in onInitialized; its login state drives isInitialized and deferred
     * playback.
     */
    private val spotifyConnectionCallback = object : ConnectionStateCallback {
        override fun onLoggedIn() {
            devLog.logD("Spotify AAR ConnectionStateCallback.onLoggedIn()")

            // Must be set before play() below, or isInitialized would still be false and play()
            // would only store the play-on-load flag again.
            sparPlayerLoggedIn.set(true)
            connectionCallback?.onLoggedIn()

            mediaPlayerScope.launch {
                // Carries out a play requested before login finished, whether from play() or from
                // loginAfterRenewal.
                if (myState.isPlayOnLoad) {
                    devLog.logD("Play was pending Spotify AAR player init; play now")
                    play()
                }
            }
        }

        override fun onLoggedOut() {
            devLog.logD("Spotify AAR ConnectionStateCallback.onLoggedOut()")
            sparPlayerLoggedIn.set(false)
            // Also detaches this listener, so no further connection events reach this object until
            // it is added again.
            logoutSparPlayer()
            connectionCallback?.onLoggedOut()
        }

        override fun onLoginFailed(error: Error) {
            devLog.logD("Spotify AAR ConnectionStateCallback.onLoginFailed - $error")
            sparPlayerLoggedIn.set(false)
            // Passes the enum name; for a premium failure this equals ERROR_NEEDS_PREMIUM.
            connectionCallback?.onLoginFailed(error.name)
        }

        // Temporary errors and connection messages are only logged and do not change state.
        override fun onTemporaryError() {
            devLog.logD("Spotify AAR ConnectionStateCallback.onTemporaryError")
        }

        override fun onConnectionMessage(message: String) {
            devLog.logD("Spotify AAR ConnectionStateCallback.onConnectionMessage::$message")
        }
    }

    /**
     * True only when the SDK player exists and the connection listener has reported a login.
     */
    override val isInitialized: Boolean
        get() = isInstantiated && sparPlayerLoggedIn.get()

    /**
     * Returns 0 when there is no player, metadata or current track, or when reading them throws.
     */
    override val totalDurationMs: Long
        get() = try {
            sparPlayer?.metadata?.currentTrack?.durationMs ?: 0
        } catch (e: Exception) {
            0
        }

    /**
     * During a seek this returns the target, not the SDK position. Otherwise it returns the SDK
     * position minus the first-play offset, so seekingTo=30000 reads 30000, and positionMs=8000
     * with offset 1000 reads 7000.
     */
    override val playPosition: Long
        get() {
            return if (myState.seekingTo != -1L) { //still seeking
                myState.seekingTo
            } else try {
                (sparPlayer?.playbackState?.positionMs ?: 0L) - myState.progressAdjustment
            } catch (e: Exception) {
                0L
            }
        }


    /**
     * Each read returns the same shared object held by _sparState.
     */
    internal val myState: SparState
        get() = _sparState.get()

    /**
     * Throws IllegalStateException when nothing is loaded; listener callers catch it through
     * updateLoadedTrackState.
     */
    internal val currentlyLoadedTrack: CoreTrack
        get() = myState.loadedTrack ?: throw IllegalStateException("No loaded track found")

    /**
     * Removes the connection listener before logging out, so the logout doesn't trigger this
     * class's onLoggedOut handling.
     */
    fun logoutSparPlayer() {

        sparPlayer?.removeConnectionStateCallback(spotifyConnectionCallback)
        sparPlayer?.logout()
    }

    /**
     * Checks the companion-level player, which is shared by every instance of this class.
     */
    private val isInstantiated: Boolean
        get() = sparPlayer != null

    /**
     * Does nothing until the player exists; once it does, it pushes the current connectivity of
     * the given context.
     */
    fun onNetworkConnectionChanged(context: Context) {
        sparPlayer?.setConnectivityStatus(null, context.networkConnectivityForSpotify())
    }

    /**
     * If possible, create an instance of Spotify's AAR [Player]. Calling this when a Player
     * already exists will have no effect.
     */
    fun instantiateSpotifyAarPlayer(playerConnectionCallback: SpotifyPlayerConnectionCallback  ) {

        // Neither early return stores the given callback or calls it.
        if (initInProgress.get()) {
            Log.i(LOG_TAG, "Spotify AAR Player init in progress")
            return
        }

        if (isInstantiated) {
            Log.i(LOG_TAG, "Spotify AAR Player already instantiated")
            return
        }
        devLog.logD("-- init Spotify AAR player")

        // Throws before initInProgress is set, so a missing token leaves the flag clear and a
        // later call can retry.
        val accessToken = spotifyAuth.oAuthAccessToken ?: throw IllegalArgumentException("Cannot use Spotify without an access token")

        val context = spotifyAuthClient.authHost.appContext
        val playerConfig = Config(context, accessToken, spotifyAuthClient.clientId)

        initInProgress.set(true)
        // Passes this object as the reference owner; terminate waits on the same owner in
        // awaitDestroyPlayer.
        Spotify.getPlayer(SpotifyPlayer.Builder(playerConfig), this, object : SpotifyPlayer.InitializationObserver {
            override fun onInitialized(spotifyPlayer: SpotifyPlayer) {
                initInProgress.set(false)
                devLog.logD("-- Spotify AAR Player initialized --")

                // Listeners and connectivity are set before the player is published in sparPlayer.
                spotifyPlayer.addNotificationCallback(sparListener)
                spotifyPlayer.addConnectionStateCallback(spotifyConnectionCallback)
                spotifyPlayer.setConnectivityStatus(null, context.networkConnectivityForSpotify())

                // The player and callback are stored before onPlayerInitialized runs, so the
                // caller already sees isInstantiated as true.
                sparPlayer = spotifyPlayer
                connectionCallback = playerConnectionCallback
                playerConnectionCallback.onPlayerInitialized()

                // A fresh login leads to the connection listener's onLoggedIn, which sets the
                // login flag and runs any pending play.
                if (spotifyPlayer.isLoggedIn) {
                    devLog.logD("initiatePlayer - already logged in")
                } else {
                    devLog.logD("log into the player using access token")
                    spotifyPlayer.login(accessToken)
                }
            }

            // Only clears the flag; sparPlayer stays null so a later call can try again.
            override fun onError(throwable: Throwable) {
                initInProgress.set(false)
                Log.e(LOG_TAG, "Failed trying to instantiate Spotify AAR player", throwable)
            }
        })
    }


    private fun spotifyUri(track: CoreTrack): String {
        // Uses the first Spotify record on the track and throws if there is none.
        val recordId = track.mediaProviderRecords?.firstOrNull { it.providerId == ProviderId.Spotify }?.recordId
            ?: throw IllegalArgumentException("NULL Spotify record - cannot play")

        return recordId.run {
            // Adds the track prefix only when it is absent: "abc" becomes "spotify:track:abc", and
            // an id already containing the prefix is returned unchanged.
            if (!contains("spotify:track:")) "spotify:track:$this" else this
        }
    }

    /**
     * Logs out and destroys the [Player], waiting up to 10 seconds for it to be destroyed.
     */
    fun terminate() {

        // Logs out, waits up to 10 seconds for the SDK to destroy the player held for this owner,
        // and logs the reference count before and after.
        sparPlayer?.let {
            devLog.logD("-x-Spotify AAR Player terminate-x-")
            it.logout()

            val playerRefCount = Spotify.getReferenceCount()

            try {
                Spotify.awaitDestroyPlayer(this, 10, TimeUnit.SECONDS)
            } catch (e: java.lang.Exception) {
                Log.e(LOG_TAG, "Destroy spotify player failed with: " + e)
            }

            val playerRefCountAfter = Spotify.getReferenceCount()
            devLog.logD("Spotify Player ref count: starting=$playerRefCount::ending=$playerRefCountAfter")

            // The listeners are removed only after the destroy wait.
            it.removeNotificationCallback(sparListener)

            it.removeConnectionStateCallback(spotifyConnectionCallback)
        } ?: devLog.logI("Spotify AAR player already terminated; ie nothing to release")

        // Cleared whether or not a player existed, so isInstantiated and isInitialized become
        // false.
        sparPlayer = null
    }

    /**
     * Order: check the Spotify login, clear flags, emit Loading, then either play with the current
     * token or renew it and log in again. Any exception clears the loaded track and emits an Error
     * state.
     */
    override suspend fun load(track: CoreTrack, providerId: ProviderId, playOnLoad: Boolean) {
        try {
            if (!spotifyAuth.isUserLoggedIn) {
                throw IllegalStateException("User is not logged into Spotify")
            }

            // Cleared before Loading so a seek target, play flag or offset from the last track
            // doesn't carry over.
            resetPlaybackFlags()

            updateCurrentState(MediaPlayerState.Loading(track))

            when {
                spotifyAuth.isOAuthAccessTokenValid -> {
                    prepareForPlayback(track)
                    startPlayback(track, playOnLoad)
                }
                // After renewal, NotAttempted, NotLoggedIn and Failed abort the load; Successful,
                // ValidToken and any other result continue.
                spotifyAuthClient.canPerformLoginActions -> {

                    devLog.logD("renew token from ALREADY INIT player")
                    when (spotifyAuthClient.reauthorizeLoginToken()) {
                        SpotifyRenewal.NotAttempted -> throw IllegalStateException("Token renewal not attempted")
                        SpotifyRenewal.NotLoggedIn -> throw IllegalStateException("No logged in user found")
                        SpotifyRenewal.Failed -> throw IllegalStateException("Failed to renew token; cannot playback")
                        SpotifyRenewal.Successful -> devLog.logD("Successfully renewed token")
                        SpotifyRenewal.ValidToken -> devLog.logD("Token still valid; no need to renew")
                        else -> {}
                    }
                    prepareForPlayback(track)
                    // Playback is not started here; it runs when the onLoggedIn callback finds the
                    // stored play-on-load flag.
                    loginAfterRenewal(playOnLoad)
                }

                else -> throw IllegalStateException("Spotify Auth Client cannot refresh access token")
            }
        } catch (e: Exception) {
            myState.loadedTrack = null
            val msg = "Failed to load track::${e.message}"
            Log.e(LOG_TAG, msg, e)

            updateCurrentState(MediaPlayerState.Error(msg))
        }
    }

    /**
     * prepareForPlayback has just set Loaded, so play() takes its last branch and calls playUri
     * from position 0, or from the seek target if one is set.
     */
    private suspend fun startPlayback(track: CoreTrack, playOnLoad : Boolean) {

        if (playOnLoad) { //start playing right away
            play()

        } else {

            //this will ensure we're paused after the load is complete.
            val sparPlayer: Player = sparPlayer ?: throw Exception("Spotify AAR player is NULL")
            // Loads the track at 0 and pauses at once, so it is queued but silent; the pause
            // notification then emits Paused.
            sparPlayer.playUri(null, spotifyUri(track), 0, 0)
            sparPlayer.pause(null)
        }
    }


    private suspend fun loginAfterRenewal(playOnLoad: Boolean ) {
        // Only a true value is stored; false leaves the flag as load's reset left it.
        if (playOnLoad) {
            myState.isPlayOnLoad = playOnLoad
        }

        spotifyAuth.oAuthAccessToken.let { token ->
            val sparPlayer: Player = sparPlayer ?: throw IllegalStateException("No player to login after token renewal")
            sparPlayer.login(token)
        }
    }

    private suspend fun prepareForPlayback(track: CoreTrack) {
        // The track is stored before the URI check; if the check throws, load's catch clears it
        // again.
        myState.loadedTrack = track
        // fails early when the track has no Spotify record
        spotifyUri(track)
        // Emitted only after the track is shown to have a usable Spotify record.
        updateCurrentState(MediaPlayerState.Loaded(track))
    }

    override suspend fun play() {

        try {
            // Before login, the request is stored and replayed by onLoggedIn.
            if (!isInitialized) {
                devLog.logD("Spotify AAR player not yet initialized; wait to play")
                myState.isPlayOnLoad = true
                return
            }


            when (myState.playerState) {
                is MediaPlayerState.Paused -> {
                    // With a seek pending, it resumes, seeks to the target with a completion
                    // callback and emits Seek. For example, seekingTo=45000 resumes and then seeks
                    // to 45000.
                    if (myState.seekingTo != -1L) {
                        sparPlayer?.resume(null)
                        val seekTarget = myState.seekingTo.toInt()
                        sparPlayer?.seekToPosition(seekDoneCallback(), seekTarget)
                        updateCurrentState(MediaPlayerState.Seek(currentlyLoadedTrack, seekTarget))
                    } else {
                        //resume playback from last known position
                        sparPlayer?.resume(null)
                        // Playing is emitted later by the Play notification, not here.
                        return
                    }

                }
                is MediaPlayerState.Loading -> {
                    devLog.logD("still waiting to load/prepare the track before we can play it")
                    // While the track is still loading, the request is stored as play-on-load.
                    myState.isPlayOnLoad = true
                    return
                }
                else -> {


                    // Every other state (Loaded, Playing, Completed, Seek, Error, and so on)
                    // starts the track again from the seek target or from 0.
                    val playFromPos = when {
                        myState.seekingTo != -1L -> myState.seekingTo.toInt()
                        else -> 0
                    }

                    val seekPending = myState.seekingTo != -1L
                    // The completion callback is attached only when a seek is pending; it clears
                    // the target and emits Playing.
                    sparPlayer?.playUri(if (seekPending) seekDoneCallback() else null, spotifyUri(currentlyLoadedTrack), 0, playFromPos)

                    if (seekPending) {
                        updateCurrentState(MediaPlayerState.Seek(currentlyLoadedTrack, playFromPos))
                    }
                }

            }
        }
        catch (e: Exception) {
            Log.e(LOG_TAG, "Error trying to play", e)
            updateCurrentState(MediaPlayerState.Error(e.message ?: "Error trying to play" ))
        }
    }

    /**
     * A new callback object is made for each use. Success clears the seek target and emits Playing
     * for the loaded track; a failure goes through the listener's error mapping.
     */
    private fun seekDoneCallback() = object : Player.OperationCallback {
        override fun onSuccess() {
            myState.seekingTo = -1
            myState.loadedTrack?.let { track ->
                mediaPlayerScope.launch { updateCurrentState(MediaPlayerState.Playing(track)) }
            }
        }

        override fun onError(error: Error) {
            sparListener.onPlaybackError(error)
        }
    }

    /**
     * Paused is emitted by the pause notification, which reads the transient flag stored here.
     */
    override suspend fun pause(isTransient : Boolean) {
        try {
            if (!isInitialized) throw IllegalStateException("Spotify AAR player not yet initialized")
            sparPlayer?.pause(null)
            myState.isPauseTransient = isTransient
        } catch (e: Exception) {
            updateCurrentState(MediaPlayerState.Error("Error trying to pause"))
        }
    }

    override suspend fun release() {
        // The base release runs first; then the flags are cleared and the SDK player is
        // terminated, with errors only logged.
        super.release()

        try {
            devLog.logD("Asked to release player")
            resetPlaybackFlags()
            terminate()

        }
        catch (e: Exception) {
            Log.e(LOG_TAG, "Error trying to release", e)
        }
    }

    override suspend fun seek(offset: Long) {
        try {
            if (!isInitialized) {
                throw IllegalStateException("Spotify AAR player not yet initialized")
            }

            //short-circuit if we're already seeking/playing
            if (myState.seekingTo != -1L && myState.playerState is MediaPlayerState.Playing) {
                return
            }

            // The target is stored even when not Playing, so a later play() from Paused or Loaded
            // starts at it. For example, seek(45000) while paused only records 45000.
            myState.seekingTo = offset
            devLog.logD("seekingTo=$offset")

            when (myState.playerState) {
                is MediaPlayerState.Playing -> {
                    sparPlayer?.seekToPosition(seekDoneCallback(), offset.toInt())
                    myState.seekingTo = offset
                    updateCurrentState(MediaPlayerState.Seek(currentlyLoadedTrack, offset.toInt()))
                }
                else -> {
                    devLog.logD("Not in a state to seek: ${myState.playerState.debugIdentification}")
                }
            }
        } catch (e: Exception) {
            updateCurrentState(MediaPlayerState.Error("Error trying to seek::${e.message}"))
        }
    }



    /**
     * Order: clear flags, emit Unloaded for the given track, then clear the loaded track.
     */
    override suspend fun unload(track: CoreTrack) {
        try {
            resetPlaybackFlags()
            updateCurrentState(MediaPlayerState.Unloaded(track))
            myState.loadedTrack = null

        } catch (e: Exception) {
            updateCurrentState(MediaPlayerState.Error("Failed to unload track::${e.message}"))
        }
    }

    /**
     * Emits no state itself; Paused comes from the pause notification. Only IllegalStateException
     * becomes an Error state.
     */
    override suspend fun stop() {

        try {
            sparPlayer?.pause(null)
            resetPlaybackFlags()
        } catch (e: IllegalStateException) {
            updateCurrentState(MediaPlayerState.Error("Error playing to stop::${e.message}"))
        }


    }

    /**
     * Clears the pending seek, play-on-load and progress adjustment flags.
     */
    internal fun resetPlaybackFlags() = myState.apply {
        // -1 means no seek pending; playPosition and play() both test for it.
        seekingTo = -1L
        isPlayOnLoad = false
        // A zero offset makes playPosition report the raw SDK position.
        progressAdjustment = 0L
    }

    /**
     * The new state is stored before the emit, so code reading myState sees it even while the emit
     * waits on subscribers.
     */
    internal suspend fun updateCurrentState(newPlayerState: MediaPlayerState) {

        myState.playerState = newPlayerState

        // The subscriber count is only logged; it does not gate the emit.
        val subscribers = _playerStateFullFlow.subscriptionCount.value
        devLog.logD("$subscribers subscribers should get = ${newPlayerState.debugIdentification}")

        _playerStateFullFlow.emit(newPlayerState)

    }

    /**
     * Emits the state built by [newPlayerState]. The listener's events emit from coroutines, outside
     * its catch, so an IllegalStateException here (currentlyLoadedTrack with no track loaded) is
     * emitted as an Error state instead of escaping.
     */
    private suspend fun updateLoadedTrackState(newPlayerState: () -> MediaPlayerState) {
        try {
            updateCurrentState(newPlayerState())
        } catch (e: IllegalStateException) {
            updateCurrentState(MediaPlayerState.Error("Error listening to Spotify player::${e.message}"))
        }
    }

    /**
     * A non-suspending way to report an error; it returns the Job of the launched emit.
     */
    fun reportMediaPlayerError(message: String): Job = mediaPlayerScope.launch {
        updateCurrentState(MediaPlayerState.Error(message))
    }

    /**
     * Implemented by the caller of instantiateSpotifyAarPlayer; the init observer and the
     * connection listener call it.
     */
    interface SpotifyPlayerConnectionCallback {
        fun onPlayerInitialized()
        fun onLoggedIn()
        fun onLoggedOut()
        fun onLoginFailed(errorType: String?)
    }

    /**
     * The loaded track is replaced only when the trackId matches; otherwise the mismatch is logged
     * and the state is left as it was.
     */
    override fun onLoadedTrackIsAugmented(augmentedTrack: CoreTrack) {

        val loadedTrack = myState.loadedTrack
        if (loadedTrack?.trackId == augmentedTrack.trackId) {
            myState.loadedTrack = augmentedTrack
        } else {
            Log.e(LOG_TAG, "Received augmented track ID: ${augmentedTrack.trackId},but does not match the currently loaded track: ${loadedTrack?.trackId}")
        }
    }

    /**
     * These members live in the companion, so sparPlayer and devLog are shared by all instances in
     * the process.
     */
    companion object {
        /**
         * Matches the enum name passed to onLoginFailed when a premium account is required.
         */
        const val ERROR_NEEDS_PREMIUM = "kSpErrorNeedsPremium"
        private val LOG_TAG = SpotifyMediaPlayer::class.java.simpleName
        internal var sparPlayer: Player? = null
        internal val devLog = DevLog(LOG_TAG)
    }


}
