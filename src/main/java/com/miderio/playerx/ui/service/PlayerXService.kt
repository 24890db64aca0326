/*
 * Media browser service that keeps playback running in the foreground, mirrors player state into a
 * media session and a notification, and routes session transport commands back to the player
 * manager. onCreate builds a PlaybackManager whose callback pushes each non-NONE state into the
 * session and the notification. It then starts collecting queue events and stops the service when
 * the queue is cleared while in the foreground. Subclasses supply the player manager, logger,
 * notification builder, notification id and session tag. Shared static flags record whether the
 * service runs and whether a media notification is shown, and the browse tree is always empty.
 */
package com.miderio.playerx.ui.service

import android.content.Intent
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import androidx.media.MediaBrowserServiceCompat
import com.miderio.dogpark.vet.devtools.log.DevLog
import com.miderio.playerx.augmentation.AugmentationType
import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.definitions.provider.MediaProviderRecord
import com.miderio.playerx.logging.PlatformLogger
import com.miderio.playerx.logging.PlayerLogger
import com.miderio.playerx.manager.PlayerManager
import com.miderio.playerx.queue.QueueEvent
import com.miderio.playerx.ui.logging.PlayerUiEventLogger
import com.miderio.playerx.ui.notification.AlbumArtCache
import com.miderio.playerx.ui.notification.PlayerNotificationManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

abstract class PlayerXService : MediaBrowserServiceCompat() {
    //region abstract methods
    abstract val playerLogger: PlayerLogger
    abstract val playerManager: PlayerManager
    abstract val mediaSessionLogTag: String
    abstract val startIntent: Intent
    /**
     * Used for both notify and startForeground, so each update replaces the same notification.
     */
    abstract val notificationId: Int
    /**
     * Invoked lazily, once, on the first notification build.
     */
    abstract fun createPlayerNotificationManager(): PlayerNotificationManager
    //endregion
    open val playbackActions: Long
        get() = PlaybackStateCompat.ACTION_PLAY_PAUSE or
            PlaybackStateCompat.ACTION_STOP or
            PlaybackStateCompat.ACTION_REWIND or
            PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or
            PlaybackStateCompat.ACTION_SKIP_TO_NEXT or
            PlaybackStateCompat.ACTION_FAST_FORWARD

    //region private variables
    private val notificationManager: NotificationManagerCompat by lazy {
        NotificationManagerCompat.from(this)
    }
    private val notificationBuilder: PlayerNotificationManager by lazy {
        createPlayerNotificationManager()
    }
    /**
     * Built lazily on first access; the initial state advertises only play actions, and the
     * session is activated and filled with current track metadata right away.
     */
    private val mediaSession by lazy {
        PlayerXMediaSession(baseContext, playerManager, mediaSessionLogTag).apply {
            setPlaybackState(PlaybackStateCompat.Builder().setActions(PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PLAY_PAUSE).build())
            setCallback(PlayerSessionCallback(this@PlayerXService))
            // The left side is the browser service's token property, the right side is the
            // session's own token; this links the two.
            this@PlayerXService.sessionToken = sessionToken
            isActive = true
            updateMetadata()
        }
    }

    /**
     * SupervisorJob keeps one failed child from cancelling the scope, and the IO dispatcher means
     * the queue collector, including its stopForeground and stopSelf calls, runs off the main
     * thread.
     */
    private val serviceScope by lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }

    private val uiEventLogger: PlayerUiEventLogger by lazy {
        PlayerUiEventLogger(playerLogger, playerManager)
    }
    private var playbackManager: PlaybackManager? = null
    /**
     * Tracks whether startForeground has been called, so later updates only call notify.
     */
    private var isForegroundService = false
    //endregion
    //region companion
    companion object {
        val LOG_TAG = PlayerXService::class.java.simpleName
        private val devLog = DevLog(LOG_TAG)

        /**
         * Set at the end of onCreate and cleared in onDestroy.
         */
        var isServiceRunning = false

        /**
         * Follows whether the last updateNotification call built a notification, and is cleared on
         * destroy.
         */
        private var notificationVisible: Boolean = false

        /**
         * Indicates that there is an active media notification.
         */
        @JvmStatic
        fun isDisplayingMediaNotification(): Boolean = notificationVisible

        // time to skip forward for seekTo in ms
        const val SEEK_FAST_FORWARD_MS = 15000
        // time to skip backwards for seekTo in ms
        const val SEEK_REWIND_MS = 15000

        /**
         * Every event sent through here is logged as a tap on the notification bar screen with the
         * given element.
         */
        private fun logServiceEvent(uiEventLogger: PlayerUiEventLogger, element: PlatformLogger.PlatformEventGroup.PlayerUIElement) {
            uiEventLogger.setPlayerScreen(PlatformLogger.PlatformEventGroup.PlayerScreen.notificationBar)
                .setUiElement(element)
                .setUiEventImpression(PlatformLogger.PlatformEventGroup.PlayerUIEventImpression.tap)
                .log()
        }
    }
    //endregion
    class PlayerSessionCallback constructor(private val owner: PlayerXService) :
        MediaSessionCompat.Callback() {
        override fun onFastForward() {
            super.onFastForward()
            devLog.logD("PlayerSessionCallback.onFastForward")

            // With no player, nothing is logged or sought.
            val mediaPlayer = owner.playerManager.nowPlayingMedia.value?.player ?: return

            owner.logFastForwardEvent()
            // Clamped to the track length; for example, at 50,000 ms of a 60,000 ms track it seeks
            // to 60,000 rather than 65,000.
            val newPlayPosition = (mediaPlayer.playPosition + SEEK_FAST_FORWARD_MS).coerceAtMost(mediaPlayer.totalDurationMs)
            owner.playerManager.mediaControls.seekTo(newPlayPosition)
        }

        override fun onPause() {
            super.onPause()
            // A missing track counts as determinable, so pause is used; only tracks whose progress
            // cannot be determined are stopped instead of paused.
            val isProgressDeterminable = owner.playerManager.nowPlayingMedia.value?.track?.isProgressDeterminable ?: true
            if (!isProgressDeterminable) {
                devLog.logD("PlayerSessionCallback.onPause - will stop instead")

                owner.logStopEvent()
                owner.playerManager.mediaControls.stop()
            } else {
                devLog.logD("PlayerSessionCallback.onPause")

                owner.logPauseEvent()
                owner.playerManager.mediaControls.pause()
            }
        }

        override fun onPlay() {
            super.onPlay()
            devLog.logD("PlayerSessionCallback.onPlay")

            owner.logPlayEvent()
            // Play resumes the current media rather than starting a new track.
            owner.playerManager.mediaControls.resume()
        }

        override fun onRewind() {
            super.onRewind()
            devLog.logD("playerSessionCallback.onRewind")

            val mediaPlayer = owner.playerManager.nowPlayingMedia.value?.player ?: return

            owner.logRewindEvent()
            // Clamped at zero; for example, at 10,000 ms a 15,000 ms rewind seeks to 0.
            val newPlayPosition = (mediaPlayer.playPosition - SEEK_REWIND_MS).coerceAtLeast(0)
            owner.playerManager.mediaControls.seekTo(newPlayPosition)
        }

        override fun onSkipToNext() {
            super.onSkipToNext()
            devLog.logD("PlayerSessionCallback.onSkipToNext")

            owner.logSkipToNextEvent()
            owner.playerManager.mediaControls.playNext()
        }

        override fun onSkipToPrevious() {
            super.onSkipToPrevious()
            devLog.logD("PlayerSessionCallback.onSkipToPrevious")

            owner.logSkipToPreviousEvent()
            owner.playerManager.mediaControls.playPrevious()
        }

        override fun onStop() {
            super.onStop()
            devLog.logD("PlayerSessionCallback.onStop")

            owner.logStopEvent()
            owner.playerManager.mediaControls.stop()
        }
    }
    //region override media browser methods
    override fun onLoadChildren(
        parentMediaId: String,
        result: Result<MutableList<MediaBrowserCompat.MediaItem>>
    ) {
        // Every parent gets an empty list, so clients see no browsable items.
        result.sendResult(ArrayList())
    }

    override fun onGetRoot(
        clientPackageName: String,
        clientUid: Int,
        rootHints: Bundle?
    ): BrowserRoot {
        // Every client gets the same root with no extras, regardless of package or uid.
        return BrowserRoot("empty_root", null)
    }
    //endregion

    //region override life cycle methods
    override fun onCreate() {
        super.onCreate()

        // On BUFFERING, which PlaybackManager sends from onLoaded, the callback reactivates the
        // session and republishes text metadata for the newly loaded track. NONE states, sent on
        // unload, are not forwarded, so the session and notification keep their last state.
        val manager = PlaybackManager(playerManager, playbackActions, object : PlaybackManager.Callback {
            override fun onPlaybackStatusChanged(state: PlaybackStateCompat) {
                Log.d(LOG_TAG, "onPlaybackStatusChanged:$state")

                if (state.state == PlaybackStateCompat.STATE_BUFFERING) {
                    Log.d(LOG_TAG, "Set Media session active when buffering")
                    mediaSession.isActive = true
                    mediaSession.updateMetadata()
                }

                if (state.state != PlaybackStateCompat.STATE_NONE) {
                    mediaSession.setPlaybackState(state)
                    updateNotification(state)
                }
            }
        }).also { it.attachListener() }

        // This runs before playbackManager is assigned, so it returns without effect here; going
        // foreground is left to onStartCommand or the first PLAYING or BUFFERING update.
        setForegroundStateImmediately()

        playbackManager = manager

        serviceScope.launch {
            // The collector stays active until serviceScope is cancelled in onDestroy.
            playerManager.queueEvent.collect { event ->
                when (event) {
                    is QueueEvent.Populated -> {
                        Log.d(LOG_TAG, "Queue populated")
                    }

                    is QueueEvent.Cleared -> {
                        // Only a service that has gone foreground stops itself on a cleared queue;
                        // otherwise the event is only logged and the service keeps running.
                        if (isForegroundService) {
                            Log.d(LOG_TAG, "Stopping foreground service since queue cleared")
                            isForegroundService = false
                            // Passing true also removes the notification.
                            stopForeground(true)
                            stopSelf()
                        } else {
                            Log.w(LOG_TAG, "Queue cleared but we're not foreground")
                        }
                    }

                    else -> {
                        Log.d(LOG_TAG, event.toString())
                    }
                }
            }
        }

        isServiceRunning = true
    }

    /**
     * Leaves the foreground and stops the service whenever the app's task is removed, whatever the
     * playback state.
     */
    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)
        Log.d(LOG_TAG, "onTaskRemoved")
        stopForeground(true)
        stopSelf()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d(LOG_TAG, "onStartCommand()  intent: $intent flags: $flags startId: $startId, isForegroundService: $isForegroundService")
        // Each start command retries going foreground if that has not happened yet; START_STICKY
        // asks the system to recreate the service after it is killed.
        if (!isForegroundService) {
            setForegroundStateImmediately()
        }
        return START_STICKY
    }

    /**
     * The session is deactivated before release, cached album art is evicted, and the static flags
     * are reset, so isDisplayingMediaNotification reports false once the service is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.d(LOG_TAG, "onDestroy")

        mediaSession.isActive = false
        mediaSession.release()

        AlbumArtCache.evictAll()
        notificationVisible = false
        isServiceRunning = false

        // Detaching the listener and cancelling the scope stop further state callbacks and queue
        // handling after the session is released.
        playbackManager?.detachListener()
        serviceScope.cancel()
    }
    //endregion
    //region private methods
    fun updateNotification(state: PlaybackStateCompat) {
        // placeholder track without names, so no notification is built for it
        val mediaTrack = playerManager.nowPlayingMedia.value?.track ?: object : CoreTrack {
            override val augmentationType = AugmentationType.OnDemand
            override val augmentationComplete = true
            override val trackId: String get() = ""
            override val albumName: String? get() = null
            override val artistName: String? get() = null
            override val imageUrl: String? get() = null
            override val mediaProviderRecords: List<MediaProviderRecord>? get() = null
            override val totalDuration: Long? get() = null
            override val trackName: String? get() = null
            override val isProgressDeterminable: Boolean get() = false
        }

        Log.d(LOG_TAG, "updateNotification(), State: $state , Track: $mediaTrack")

        // A null result means nothing is posted or started below; a track with only an artist name
        // still gets a notification.
        val notification = if (mediaTrack.trackName.isNullOrEmpty() && mediaTrack.artistName.isNullOrEmpty()) {
            null
        } else {
            if (state.state == PlaybackStateCompat.STATE_NONE) {
                null
            } else {
                notificationBuilder.buildNotification(mediaSession, mediaTrack, state)
            }
        }

        // Recorded before posting, so it reflects whether a notification was built, not whether
        // notify succeeded.
        notificationVisible = (notification != null)

        // Only PLAYING and BUFFERING may promote the service to the foreground, with failures
        // caught and logged; other states just repost the notification with no catch.
        when (state.state) {
            PlaybackStateCompat.STATE_PLAYING,
            PlaybackStateCompat.STATE_BUFFERING -> {
                notification?.let {
                    try {
                        notificationManager.notify(notificationId, it)
                        // startForeground runs only once; after that, the flag makes later updates
                        // only re-notify under the same id.
                        if (!isForegroundService) {
                            startForeground(notificationId, it)
                            isForegroundService = true
                        }
                    } catch (e: Exception) {
                        Log.e(LOG_TAG, "startForegroundService ", e)
                    }
                }
            }
            else -> {
                notification?.let {
                    notificationManager.notify(notificationId, it)
                }
            }
        }
    }

    /**
     * Builds a notification from the current state, even when the track is null, and goes
     * foreground with it, then runs updateNotification to post the state-specific version. Does
     * nothing while playbackManager is still null.
     */
    fun setForegroundStateImmediately() {
        val playbackState = playbackManager?.getCurrentState()
        if (playbackState != null) {
            val track = playerManager.nowPlayingMedia.value?.track
            val notification = notificationBuilder.buildNotification(mediaSession, track, playbackState)
            startForeground(notificationId, notification)
            isForegroundService = true
            updateNotification(playbackState)
        }
    }

    //region Logging
    fun logFastForwardEvent() {
        // Each helper logs one session command as a notification bar tap; PlayerSessionCallback
        // calls them before issuing the matching control.
        logServiceEvent(uiEventLogger, PlatformLogger.PlatformEventGroup.PlayerUIElement.fastForward)
    }
    fun logPauseEvent() {
        logServiceEvent(uiEventLogger, PlatformLogger.PlatformEventGroup.PlayerUIElement.pause)
    }
    fun logPlayEvent() {
        logServiceEvent(uiEventLogger, PlatformLogger.PlatformEventGroup.PlayerUIElement.play)
    }
    fun logRewindEvent() {
        logServiceEvent(uiEventLogger, PlatformLogger.PlatformEventGroup.PlayerUIElement.rewind)
    }
    fun logSkipToNextEvent() {
        logServiceEvent(uiEventLogger, PlatformLogger.PlatformEventGroup.PlayerUIElement.next)
    }
    fun logSkipToPreviousEvent() {
        logServiceEvent(uiEventLogger, PlatformLogger.PlatformEventGroup.PlayerUIElement.previous)
    }
    fun logStopEvent() {
        logServiceEvent(uiEventLogger, PlatformLogger.PlatformEventGroup.PlayerUIElement.pause)
    }
    //endregion
    //endregion
}
