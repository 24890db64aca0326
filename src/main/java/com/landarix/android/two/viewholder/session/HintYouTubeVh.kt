/*
 * Shows a hint card with tappable bullet hints and a YouTube video that starts as a thumbnail
 * preview and becomes an embedded player only after a tap. bind gives the player container a fresh
 * view ID, registers this holder with the three interceders set by preBind, fills the bullets and
 * sets up the preview, so preBind has to come first. Tapping the preview adds or reuses a
 * YouTubePlayerSupportFragmentX in that container and initializes it asynchronously. Player
 * events, and the first display in each visibility cycle, go to every interceder under this
 * holder's uuid. Going invisible, being recycled or an interceder stop request tears the player
 * down, and playerInitToken makes late initialization callbacks discard their player.
 */
package com.landarix.android.two.viewholder.session

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayer.ErrorReason
import com.google.android.youtube.player.YouTubePlayer.OnInitializedListener
import com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener
import com.google.android.youtube.player.YouTubePlayer.PlayerStateChangeListener
import com.google.android.youtube.player.YouTubePlayer.PlayerStyle
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.databinding.TwoSessionHintVideoBinding
import com.landarix.android.logger.Logger
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.resolver.identity.HintIdentity
import com.landarix.android.two.suggestions.Hint
import com.landarix.android.two.suggestions.HintsLogger
import com.landarix.android.two.suggestions.session.model.HintModel
import com.landarix.android.two.util.HintUtil
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.session.interceder.HintLoggingInterceder
import com.landarix.android.two.viewholder.session.interceder.HintPhraseSpotterInterceder
import com.landarix.android.two.viewholder.session.interceder.HintPlayerState
import com.landarix.android.two.viewholder.session.interceder.HintSearchInterceder
import com.landarix.android.two.viewholder.session.interceder.HintSearchInterceder.PlayerRequester
import com.landarix.android.two.viewholder.session.view.BulletPointsView
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show
import java.util.UUID

class HintYouTubeVh(parent: ViewGroup, layoutRes: Int) :
    ResponseVh<HintModel, HintIdentity>(parent, layoutRes) {
    var binding: TwoSessionHintVideoBinding = TwoSessionHintVideoBinding.bind(contentView)
    /**
     * View ID given to playerContainer on each bind; fragment lookup, adding and removal all key
     * on it, and NO_ID means no bind has happened yet, so no fragment can be attached.
     */
    private var generatedYoutubeContainerId = View.NO_ID
    /**
     * Set only in onInitializationSuccess and cleared by teardownPlayer or an initialization
     * failure; non-null means play, pause and loadVideo calls can reach a live player.
     */
    private var player: YouTubePlayer? = null
    private var phraseSpotterInterceder: HintPhraseSpotterInterceder? = null
    private var youTubeInterceder: HintSearchInterceder? = null
    private var loggingInterceder: HintLoggingInterceder? = null
    /**
     * Model whose preview is restored after the player is torn down; set only when the model has a
     * YouTube ID.
     */
    private var previewHintModel: HintModel? = null
    /**
     * Makes display logging happen once between resets or invisibility.
     */
    private var hintDisplayLogged = false
    /**
     * Generation counter for player initialization: teardownPlayer bumps it, and a callback that
     * captured an older value knows the holder has moved on. Example: a tap captures 0, the item
     * scrolls away and teardown makes it 1, then the success callback sees 0 != 1 and releases its
     * player.
     */
    private var playerInitToken = 0
    /**
     * One object serves as both the playback and the state-change listener, so a single reference
     * is attached and detached; lifecycle events become HintPlayerState values for the
     * interceders, and loading and start events drive the thumbnail.
     */
    private val playerEventListener = object : PlaybackEventListener, PlayerStateChangeListener {
        override fun onPlaying() {
            notifyInterceders(HintPlayerState.PLAYING)
        }

        override fun onPaused() {
            notifyInterceders(HintPlayerState.PAUSED)
        }

        override fun onStopped() {
            notifyInterceders(HintPlayerState.STOPPED)
        }

        override fun onVideoEnded() {
            notifyInterceders(HintPlayerState.COMPLETED)
        }

        // Sends the same state to each bound interceder with this holder's uuid; interceders that
        // are still null are skipped.
        private fun notifyInterceders(playerState: HintPlayerState) {
            if (phraseSpotterInterceder != null) {
                phraseSpotterInterceder!!.onPlayerStateChanged(uuid, playerState)
            }
            if (youTubeInterceder != null) {
                youTubeInterceder!!.onPlayerStateChanged(uuid, playerState)
            }
            if (loggingInterceder != null) {
                loggingInterceder!!.onPlayerStateChanged(uuid, playerState)
            }
        }

        override fun onSeekTo(positionMillis: Int) {}
        override fun onBuffering(isBuffering: Boolean) {}
        // Moves the thumbnail to state 1, the same state a tap sets, while the video loads.
        override fun onLoading() {
            binding.playerThumbnail.setState(1)
        }

        override fun onLoaded(videoId: String) {}
        override fun onAdStarted() {}
        // The thumbnail covers the player until playback actually starts.
        override fun onVideoStarted() {
            binding.playerThumbnail.gone()
        }

        fun onDisplayed() {}
        override fun onError(errorReason: ErrorReason) {}
    }
    private val isPlayerInitialized: Boolean
        get() = player != null

    /**
     * Leaving the screen releases the player and removes its fragment, then puts the tap-to-play
     * preview back for the same model, so scrolling back in shows a thumbnail rather than a
     * released player. Clearing hintDisplayLogged lets the next visibility change log a fresh
     * display.
     */
    override fun onInvisible() {
        super.onInvisible()
        unbindVideo()
        if (previewHintModel != null) {
            initPreview(previewHintModel!!)
        }
        devLogCat.logD("Stopping video + init preview since invisible")
        hintDisplayLogged = false
    }

    /**
     * Partial visibility pauses playback but keeps the player. The first call after bind, reset or
     * invisibility logs a display impression and sends DISPLAYED to each interceder; later calls
     * skip this until hintDisplayLogged is cleared.
     */
    override fun onVisibleChanged(partiallyVisible: Boolean) {
        super.onVisibleChanged(partiallyVisible)
        if (partiallyVisible && player != null) {
            player!!.pause()
            devLogCat.logD("Pausing video since only partially visible")
        }
        if (!hintDisplayLogged) {
            HintsLogger.logNewSessionHintsYouTubeEvent(
                previewHintModel,
                Logger.HoundEventGroup.HintsImpression.display
            )
            if (phraseSpotterInterceder != null) {
                phraseSpotterInterceder!!.onPlayerStateChanged(uuid, HintPlayerState.DISPLAYED)
            }
            if (youTubeInterceder != null) {
                youTubeInterceder!!.onPlayerStateChanged(uuid, HintPlayerState.DISPLAYED)
            }
            if (loggingInterceder != null) {
                loggingInterceder!!.onPlayerStateChanged(uuid, HintPlayerState.DISPLAYED)
            }
            hintDisplayLogged = true
        }
    }

    override fun onRecycled() {
        super.onRecycled()
        reset()
        devLogCat.logD("Resetting since VH was recycled")
    }

    /**
     * Undoes bind area by area: interceders are told the player for this uuid is gone, the bullets
     * are emptied and shown again, and the video is torn down. The interceder references stay set,
     * so a later bind reuses them without another preBind.
     */
    override fun reset() {
        super.reset()
        unbindInterceders()
        unbindBullets()
        unbindVideo()
        previewHintModel = null
        hintDisplayLogged = false
    }

    /**
     * Has to run before bind, because bind only registers with interceders that are already set;
     * the stored references survive reset.
     */
    fun preBind(
        phraseSpotterInterceder: HintPhraseSpotterInterceder,
        youTubeInterceder: HintSearchInterceder,
        loggingInterceder: HintLoggingInterceder
    ) {
        this.phraseSpotterInterceder = phraseSpotterInterceder
        this.youTubeInterceder = youTubeInterceder
        this.loggingInterceder = loggingInterceder
    }

    /**
     * A null model leaves the holder as super.bind left it, with no new container ID. Otherwise a
     * new ID is generated on every bind, so fragment lookups work on this bind's container only.
     */
    override fun bind(hintModel: HintModel?, identity: HintIdentity) {
        super.bind(hintModel, identity)
        if (hintModel == null) {
            return
        }
        generatedYoutubeContainerId = View.generateViewId()
        binding.playerContainer.id = generatedYoutubeContainerId
        devLogCat.logD("set playerContainer ID to $generatedYoutubeContainerId")
        bindInterceders(hintModel)
        bindBullets(hintModel)
        bindVideo(hintModel)
    }

    /**
     * The phrase spotter and logging interceders receive the model, while the search interceder
     * receives playerRequester so it can drive playback from outside.
     */
    private fun bindInterceders(hintModel: HintModel) {
        phraseSpotterInterceder?.onPlayerInitialized(uuid, hintModel)
        youTubeInterceder?.onPlayerInitialized(uuid, playerRequester)
        loggingInterceder?.onPlayerInitialized(uuid, hintModel)
    }

    /**
     * Control handed to the search interceder; play and pause do nothing until a player exists.
     */
    private val playerRequester: PlayerRequester = object : PlayerRequester {
        override fun play() {
            if (player != null) {
                player!!.play()
            }
        }

        override fun pause() {
            if (player != null) {
                player!!.pause()
            }
        }

        // Tears down the whole video, then rebuilds the preview from the model the logging
        // interceder stored for the given uuid; with no stored model the thumbnail is left without
        // a tap handler.
        override fun stop(uuid: UUID) {
            if (player == null) {
                return
            }
            unbindVideo()
            if (loggingInterceder != null) {
                val previewModel = loggingInterceder!!.getStoredModelFor(uuid)
                if (previewModel != null) {
                    initPreview(previewModel)
                }
            }
        }
    }

    private fun unbindInterceders() {
        phraseSpotterInterceder?.onPlayerDestroyed(uuid)
        youTubeInterceder?.onPlayerDestroyed(uuid)
        loggingInterceder?.onPlayerDestroyed(uuid)
    }

    /**
     * A null or empty hint list hides the bullets; otherwise a tapped bullet runs its query and
     * logs the tap with the model's discovery flag.
     */
    private fun bindBullets(hintModel: HintModel) {
        val bullets = binding.bullets
        val hints = hintModel.hintList
        if (hints == null || hints.isEmpty()) {
            bullets.gone()
        } else {
            bullets.addHints(hints)
            bullets.setOnBulletClickListener(object : BulletPointsView.OnBulletClickListener {
                override fun onClick(hint: Hint) {
                    HintUtil.doHintQuery(hint, hintModel.isDiscoveryHint)
                    HintsLogger.logNewSessionHintsTap(
                        hint.displayText,
                        hintModel.isDiscoveryHint
                    )
                }
            })
        }
    }

    /**
     * show() undoes the gone() that bindBullets applies to a model without hints, so the next bind
     * starts visible.
     */
    private fun unbindBullets() {
        val bullets = binding.bullets
        bullets.removeAllHints()
        bullets.setOnBulletClickListener(null)
        bullets.show()
    }

    /**
     * TextUtils.isEmpty treats null and empty IDs alike; either way the container is hidden and
     * previewHintModel stays unset, so onInvisible has no preview to restore.
     */
    private fun bindVideo(model: HintModel) {
        if (TextUtils.isEmpty(model.youTubeId)) {
            binding.playerContainer.gone()
            return
        }
        initPreview(model)
        previewHintModel = model
    }

    /**
     * Resets the thumbnail to state 0 with the model's background and arms a one-shot tap: the
     * listener removes itself before initPlayer, so repeated taps cannot start repeated
     * initializations.
     */
    private fun initPreview(model: HintModel) {
        val thumbnail = binding.playerThumbnail
        thumbnail.setState(0)
        thumbnail.setBackground(model)
        thumbnail.setOnClickListener {
            thumbnail.setState(1)
            thumbnail.setOnClickListener(null)
            initPlayer(model)
        }
        thumbnail.show()
        playerEventListener.onDisplayed()
        devLogCat.logD("initPreview: finished initializing preview.")
    }

    /**
     * Reuses an existing player by loading the new video; otherwise it gets or creates the
     * fragment and initializes it asynchronously, capturing the current token so the callbacks can
     * tell whether a teardown happened in the meantime.
     */
    private fun initPlayer(model: HintModel) {
        val videoId = model.youTubeId
        if (isPlayerInitialized) {
            player?.loadVideo(videoId)
            return
        }
        val fragment = youtubeFragment
        if (fragment == null) {
            Log.e(TAG, "initPlayer: failed to initialize player.")
            return
        }
        val initToken = playerInitToken
        fragment.initialize(
            googleApiKey,
            object : OnInitializedListener {
                override fun onInitializationSuccess(
                    provider: YouTubePlayer.Provider,
                    youTubePlayer: YouTubePlayer, wasRestored: Boolean
                ) {
                    // A player that arrives after this holder was torn down is released at once.
                    if (initToken != playerInitToken) {
                        youTubePlayer.release()
                        return
                    }
                    // Minimal style without a fullscreen button, and the shared listener is
                    // attached to both event streams before player is stored, so events reach the
                    // interceders from the first load.
                    youTubePlayer.setPlayerStyle(PlayerStyle.MINIMAL)
                    youTubePlayer.setShowFullscreenButton(false)
                    youTubePlayer.setPlaybackEventListener(playerEventListener)
                    youTubePlayer.setPlayerStateChangeListener(playerEventListener)
                    // A restored player keeps its own video, so loading is skipped then.
                    if (!wasRestored) {
                        youTubePlayer.loadVideo(videoId)
                    }
                    player = youTubePlayer
                    devLogCat.logD("onInitializationSuccess: finished initializing player: $youTubePlayer")
                }

                override fun onInitializationFailure(
                    provider: YouTubePlayer.Provider,
                    youTubeInitializationResult: YouTubeInitializationResult
                ) {
                    // A stale failure is ignored so it cannot hide the container of a newer bind.
                    if (initToken != playerInitToken) {
                        return
                    }
                    // The card stays without video until unbindVideo shows the container again.
                    player = null
                    binding.playerContainer.gone()
                    Log.e(TAG, "onInitializationFailure: failed to initialize player.")
                }
            }
        )
    }

    /**
     * The container is made visible again, the thumbnail loses its tap handler, then the player is
     * released and its fragment removed.
     */
    private fun unbindVideo() {
        binding.playerContainer.show()
        teardownPreview()
        teardownPlayer()
    }

    private fun teardownPreview() {
        binding.playerThumbnail.setOnClickListener(null)
        devLogCat.logD("teardownPreview: finished tearing down preview.")
    }

    private fun teardownPlayer() {
        // Bumping the token first invalidates any initialization still in flight, even when no
        // player exists yet.
        playerInitToken++
        if (player != null) {
            // Listeners are detached before release so no further events reach the interceders
            // from this player.
            player!!.setPlaybackEventListener(null)
            player!!.setPlayerStateChangeListener(null)
            player!!.setFullscreen(false)
            player!!.release()
        }
        player = null
        // Without an assigned ID no fragment could have been added.
        if (generatedYoutubeContainerId == View.NO_ID) {
            return
        }
        val fm = itemView.context.fragmentManager
        if (fm == null) {
            Log.e(TAG, "teardownPlayer: failed to teardown YouTube playback.")
            return
        }
        // Removes the fragment held under the current container ID; when none is found there is
        // nothing to remove.
        val fragment = fm.findFragmentById(generatedYoutubeContainerId) ?: return
        fm.beginTransaction().remove(fragment).commit()
        devLogCat.logD("teardownPlayer: finished tearing down player.")
    }

    /**
     * Finds the fragment already in the container or adds a new one with a committed transaction;
     * gives null before the first bind or when the context yields no fragment manager.
     */
    private val youtubeFragment: YouTubePlayerSupportFragmentX?
        get() {
            val context = itemView.context
            val fm = context.fragmentManager
            var youTubePlayerSupportFragmentX: YouTubePlayerSupportFragmentX? = null
            if (generatedYoutubeContainerId == View.NO_ID) {
                Log.e(TAG, "Asking for a youtube fragment before assigning ID")
            } else if (fm != null) {
                val fragment = fm.findFragmentById(generatedYoutubeContainerId)
                youTubePlayerSupportFragmentX =
                    fragment.takeIf { it is YouTubePlayerSupportFragmentX } as YouTubePlayerSupportFragmentX?
                if (youTubePlayerSupportFragmentX == null) {
                    youTubePlayerSupportFragmentX = YouTubePlayerSupportFragmentX.newInstance()
                    fm.beginTransaction()
                        .add(generatedYoutubeContainerId, youTubePlayerSupportFragmentX)
                        .commit()
                }
            }
            return youTubePlayerSupportFragmentX
        }

    /**
     * Only an AppCompatActivity context yields a manager, its supportFragmentManager; any other
     * context logs an error and gives null.
     */
    private val Context.fragmentManager: FragmentManager?
        get() {
            (this as? AppCompatActivity)?.run {
                return this.supportFragmentManager
            }
            Log.e(
                TAG,
                "getFragmentManager: failed to retrieve FragmentManager. Context is not of type Activity."
            )
            return null
        }

    companion object {
        private val TAG = HintYouTubeVh::class.java.simpleName!!
        private val devLogCat = DevLogCat(TAG)
        /**
         * Read from the application graph on every access rather than cached.
         */
        private val googleApiKey: String
            private get() = HoundApplication.getGraph2().houndPlayerX.platformConfig.platformSettings.googleAPIKey
                ?: ""
    }
}
