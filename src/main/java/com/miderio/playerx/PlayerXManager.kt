/*
 * Puts a QueueController and a MediaController behind the PlayerManager interface and mostly
 * forwards their queues, flows and controls. initialize() must run first: it hands the mappers and
 * platform config to the initializer and sets isInitialized. Until then, the staging and starting
 * calls either throw IllegalStateException when isStrictMode is set, or call the logger and do
 * nothing. Starting takes the staged queue and, on this manager's own coroutine scope, opens a new
 * listening session, starts state collection and passes one PlayingQueue to both controllers.
 * dismiss clears the controllers and the adapter and cancels running coroutines, but keeps the
 * scope usable.
 */
package com.miderio.playerx

import android.content.Context
import android.media.AudioManager
import android.util.Log

import androidx.annotation.VisibleForTesting

import com.miderio.playerx.augmentation.AugmentorMapper
import com.miderio.playerx.definitions.CoreQueue
import com.miderio.playerx.definitions.lineup.Lineup
import com.miderio.playerx.definitions.lineup.LineupAttributes
import com.miderio.playerx.manager.MediaControls
import com.miderio.playerx.manager.PlayerManager
import com.miderio.playerx.mediaplayer.MediaPlayerState
import com.miderio.playerx.platform.PlatformConfig
import com.miderio.playerx.playback.MediaController
import com.miderio.playerx.playback.MediaPlayerStateAdapter
import com.miderio.playerx.playback.MediaPlayerStateListener
import com.miderio.playerx.playback.PlaybackOrchestrator
import com.miderio.playerx.playback.ProviderMapper
import com.miderio.playerx.queue.PlayingQueue
import com.miderio.playerx.queue.QueueController
import com.miderio.playerx.queue.QueueControls

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Central point of interaction with PlayerX , this class offers to control public PlayerX queues,
 * offers all public [StateFlows][kotlinx.coroutines.flow.StateFlow] and access to the MediaController.
 *
 *
 * @see PlatformHost
 * @see com.miderio.playerx.queue.QueueController
 * @see MediaController
 */
open class PlayerXManager constructor(
    private val initializer: PlayerXInitializer,
    private val queueController: QueueController = QueueController(),
    private val mediaController: MediaController = MediaController(
        initializer.platformHost.appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager,
        PlaybackOrchestrator(initializer.platformHost.settings),
            queueController,
        ),
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val logger: () -> Unit = { Log.e("PlayerXManager", "PlayerManager not initialized. Call initialize() prior") }
) : PlayerManager, CoroutineScope {

    // SupervisorJob keeps one failed launch from cancelling the scope, and dismiss cancels only
    // its children, so startStaged can still launch after a dismiss.
    @VisibleForTesting
    override val coroutineContext: CoroutineContext = SupervisorJob() + dispatcher

    override val queueControls: QueueControls
        get() = queueController

    @VisibleForTesting
    override val stagedQueue: CoreQueue?
        get() = queueController.stagedQ

    override val startedQueue: CoreQueue?
        get() = queueController.startedQ

    override val nowPlayingMedia
        get() = mediaController.nowPlayingMedia

    override val queueEvent
        get() = queueController.queueEvent

    /**
     * Provides access to the full flow of
     * [MediaPlayerState][com.miderio.playerx.mediaplayer.MediaPlayerState]
     *
     */
    override val playerStateFullFlow: MutableStateFlow<MediaPlayerState>
        get() = mediaController.playerStateFullFlow

    override val playbackReporter: MediaPlayerStateListener?
        get() = null

    // Set only by initialize; dismiss does not reset it, so a dismissed manager still accepts
    // stage and start.
    var isInitialized = false
    // Chooses how calls made before initialize fail: true throws IllegalStateException, false
    // calls logger and returns quietly, or returns false where a Boolean is expected.
    var isStrictMode = false

    // Refers to ProviderMapper itself rather than a new instance, so every manager passes the same
    // mapper to its initializer, as augmentorMapper below does too.
    @VisibleForTesting
    override val providerMapper = ProviderMapper

    @VisibleForTesting
    override val augmentorMapper = AugmentorMapper

    // Built from the platform host on first access, which is at the latest inside initialize.
    @VisibleForTesting
    override val platformConfig: PlatformConfig by lazy {
        PlatformConfig(initializer.platformHost)
    }

    override val currentPlayerState: MediaPlayerState
        get() = mediaController.playerStateFullFlow.value as MediaPlayerState

    // Wraps the same flow the media controller exposes; its collection starts only in startStaged,
    // and dismiss clears it.
    override val playerStateAdapter = MediaPlayerStateAdapter(mediaController.playerStateFullFlow)

    /**
     * Hands the mappers and platform config to the initializer and marks this manager as initialized
     */
    fun initialize() {
        // The flag is set only after onInitialized returns, so if the initializer throws, the
        // manager stays uninitialized and the guarded calls keep refusing.
        initializer.onInitialized(providerMapper, augmentorMapper, platformConfig)
        isInitialized = true
    }

    override fun dismiss() {
        queueController.clear()
        mediaController.clear()
        playerStateAdapter.clear()
        // Cancels any startStaged coroutine still in flight after both controllers have been
        // cleared.
        coroutineContext.cancelChildren()
    }

    override fun stage(lineup: Lineup, attributes: LineupAttributes) {
        if (isInitialized) {
            queueController.stage(lineup, attributes)
        } else if (isStrictMode){
            throw IllegalStateException("PlayerManager not initialized. Call initialize() prior")
        } else logger()
    }

    // Stages, then starts with no override attributes and returns startStaged's result, which is
    // false when no staged queue is present.
    override fun start(lineup: Lineup, attributes: LineupAttributes, playOnStart: Boolean): Boolean {
        return if (isInitialized) {
            stage(lineup, attributes)
            startStaged(null, playOnStart)
        } else if (isStrictMode) {
            throw IllegalStateException("PlayerManager not initialized. Call initialize() prior")
        } else logger().let { false }
    }

    override fun clearStaged() {
        if (!isInitialized) {
            if (isStrictMode) {
                throw IllegalStateException("PlayerManager not initialized. Call initialize() prior")
            } else {
                logger()
            }
        } else {
            queueController.clearStagedQueue()
        }
    }

    override fun startStaged(overrideAttributes: LineupAttributes?, playOnStart: Boolean): Boolean {
        if(!isInitialized) {
            if (isStrictMode) {
                throw IllegalStateException("PlayerManager not initialized. Call initialize() prior")
            } else {
                logger()
            }
            return false
        }

        // With nothing staged this returns false and launches nothing.
        val queue = queueController.stagedQ ?: return false

        val lineup = queue.info.lineup
        // An override replaces the staged attributes as a whole, so its startIndex decides where
        // playback begins.
        val attributes = overrideAttributes ?: queue.info.attributes
        // Runs asynchronously on this scope, so the true returned below means work was launched,
        // not that playback has begun.
        launch {
            // Each start gets a fresh session UUID before state collection begins.
            ListeningSession.newSession()
            playerStateAdapter.initFlowCollection()

            val playing = PlayingQueue(lineup, attributes)

            // The queue controller takes the playing queue before the media controller is given
            // it; play runs only when playOnStart is true, at the chosen startIndex.
            queueController.run { startPlaying(playing) }
            mediaController.run {
                controlQueue(playing)
                if (playOnStart) play(attributes.startIndex)
            }

        }
        return true
    }

    // Exposes the media controller itself, so these controls are not checked against
    // isInitialized.
    override val mediaControls: MediaControls
        get() = mediaController
}
