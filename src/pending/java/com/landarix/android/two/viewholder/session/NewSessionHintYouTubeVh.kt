/*
 * Shows a new-session hint inside a response card: a list of tappable bullet hints and, when the
 * model has a YouTube id, a thumbnail that turns into an embedded YouTube player when tapped.
 * preBind must supply the three interceders before bind, because bind registers the player with
 * them under this holder's uuid, and the shared listener then forwards playback events to all
 * three. The player fragment is added to player_container only when first needed, through the
 * activity's support FragmentManager, and is held only weakly. The player itself arrives later,
 * from the asynchronous initialize callback. reset undoes bind: the interceders are told the
 * player is gone, the bullets are cleared, and the player and fragment are released and removed.
 */
package com.landarix.android.two.viewholder.session

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerSupportFragment
import com.landarix.android.app.R
import com.landarix.android.two.resolver.identity.NewSessionHintIdentity
import com.landarix.android.two.suggestions.Hint
import com.landarix.android.two.suggestions.HintsLogger
import com.landarix.android.two.suggestions.session.model.NewSessionHintModel
import com.landarix.android.two.util.NewSessionUtil
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.session.interceder.NewSessionHintLoggingInterceder
import com.landarix.android.two.viewholder.session.interceder.NewSessionHintPhraseSpotterInterceder
import com.landarix.android.two.viewholder.session.interceder.NewSessionHintPlayerState
import com.landarix.android.two.viewholder.session.interceder.NewSessionHintSearchInterceder
import com.landarix.android.two.viewholder.session.view.BulletPointsView
import com.landarix.android.two.viewholder.session.view.VideoThumbnailView
import com.miderio.android.components.extensions.hide
import com.miderio.android.components.extensions.show
import com.miderio.android.playerx_ui.PlayerHost
import java.lang.ref.WeakReference

class NewSessionHintYouTubeVh @JvmOverloads constructor(
    parent: ViewGroup,
    layoutRes: Int,
    wrapWithCardView: Boolean = true
) : ResponseVh<NewSessionHintModel, NewSessionHintIdentity>(parent, layoutRes, wrapWithCardView) {
    /**
     * Set only by preBind, and null until then. Every call on these interceders uses ?., so a
     * holder bound without preBind still shows its content but reports no events.
     */
    private var phraseSpotterInterceder: NewSessionHintPhraseSpotterInterceder? = null
    private var youTubeInterceder: NewSessionHintSearchInterceder? = null
    private var loggingInterceder: NewSessionHintLoggingInterceder? = null
    /**
     * Set only in onInitializationSuccess, and cleared by teardownPlayer or by a failed
     * initialization. While it is null, the PlayerRequester calls and onInvisible do nothing.
     */
    private var player: YouTubePlayer? = null
    /**
     * Held weakly so this holder does not keep the fragment alive. It also lets the initialization
     * callback check whether it still belongs to the current fragment.
     */
    private var playerFragmentWeakReference: WeakReference<YouTubePlayerSupportFragment>? = null

    @BindView(R.id.player_container)
    lateinit var playerContainer: ViewGroup

    @BindView(R.id.player_thumbnail)
    lateinit var playerThumbnail: VideoThumbnailView

    @BindView(R.id.bullets)
    lateinit var bulletsView: BulletPointsView

    /**
     * One object implements both YouTube listener interfaces, so teardownPlayer can detach it with
     * two calls. Play, pause, stop, end and the locally called onDisplayed reach the interceders;
     * loading and video start only change the thumbnail.
     */
    private val playerEventListener = object : YouTubePlayer.PlaybackEventListener,
        YouTubePlayer.PlayerStateChangeListener {
        override fun onPlaying() {
            notifyInterceders(NewSessionHintPlayerState.PLAYING)
        }

        override fun onPaused() {
            notifyInterceders(NewSessionHintPlayerState.PAUSED)
        }

        override fun onStopped() {
            notifyInterceders(NewSessionHintPlayerState.STOPPED)
        }

        override fun onBuffering(b: Boolean) {}

        override fun onSeekTo(i: Int) {}

        override fun onLoading() {
            // 1: loading state
            playerThumbnail.setState(1)
        }

        override fun onLoaded(s: String) {}

        override fun onAdStarted() {}

        override fun onVideoStarted() {
            // The thumbnail is hidden once the video starts. initPreview shows it again on the
            // next bind that has a video.
            playerThumbnail.hide()
        }

        override fun onVideoEnded() {
            notifyInterceders(NewSessionHintPlayerState.COMPLETED)
        }

        override fun onError(errorReason: YouTubePlayer.ErrorReason) {}
        // This is not a YouTube callback. initPreview calls it when the thumbnail becomes visible,
        // so the interceders receive DISPLAYED before any playback state.
        fun onDisplayed() {
            notifyInterceders(NewSessionHintPlayerState.DISPLAYED)
        }

        // Each event carries this holder's uuid, which the interceders received in
        // bindInterceders. The interceders are notified in a fixed order: phrase spotter, then
        // search, then logging.
        private fun notifyInterceders(playerState: NewSessionHintPlayerState) {
            phraseSpotterInterceder?.onPlayerStateChanged(uuid, playerState)
            youTubeInterceder?.onPlayerStateChanged(uuid, playerState)
            loggingInterceder?.onPlayerStateChanged(uuid, playerState)
        }
    }
    /**
     * Handed to the search interceder so that it can control playback. Every call does nothing
     * while player is null, for example before the thumbnail is tapped.
     */
    private val playerRequester: NewSessionHintSearchInterceder.PlayerRequester =
        object : NewSessionHintSearchInterceder.PlayerRequester {
            override fun play() {
                player?.play()
            }

            override fun pause() {
                player?.pause()
            }

            override fun stop() {
                // Stop is done as a pause plus a seek to 0, so a later play() starts the video
                // from the beginning.
                player?.let {
                    it.pause()
                    it.seekToMillis(0)
                }
            }
        }

    /**
     * The interceders stay set across reset, so a recycled holder keeps them until preBind is
     * called again.
     */
    fun preBind(
        phraseSpotterInterceder: NewSessionHintPhraseSpotterInterceder,
        youTubeInterceder: NewSessionHintSearchInterceder,
        loggingInterceder: NewSessionHintLoggingInterceder
    ) {
        this.phraseSpotterInterceder = phraseSpotterInterceder
        this.youTubeInterceder = youTubeInterceder
        this.loggingInterceder = loggingInterceder
    }

    /**
     * With a null model, only super.bind runs. Interceders are bound before the video because
     * bindVideo sends DISPLAYED, which must reach interceders that already know this uuid.
     */
    override fun bind(hintModel: NewSessionHintModel?, identity: NewSessionHintIdentity) {
        super.bind(hintModel, identity)
        if (hintModel == null) {
            return
        }
        bindInterceders(hintModel)
        bindBullets(hintModel)
        bindVideo(hintModel)
    }

    /**
     * A null or empty list hides the view, and unbindBullets shows it again so that the next bind
     * starts visible. Each tap runs the hint's query and logs its display text with the model's
     * sequence number.
     */
    private fun bindBullets(hintModel: NewSessionHintModel) {
        val hintList = hintModel.hintList
        if (hintList == null || hintList.isEmpty()) {
            bulletsView.hide()
            return
        }
        bulletsView.addHints(hintList)
        bulletsView.setOnBulletClickListener(object : BulletPointsView.OnBulletClickListener {
            override fun onClick(hint: Hint) {
                NewSessionUtil.doHintQuery(hint)
                HintsLogger.logNewSessionHintsTap(
                    hint.displayText,
                    hintModel.sequenceNumber.toString()
                )
            }
        })
    }

    private fun unbindBullets() {
        bulletsView.removeAllHints()
        bulletsView.setOnBulletClickListener(null)
        bulletsView.show()
    }

    private fun bindInterceders(hintModel: NewSessionHintModel) {
        phraseSpotterInterceder?.onPlayerInitialized(uuid, hintModel)
        youTubeInterceder?.onPlayerInitialized(uuid, playerRequester)
        loggingInterceder?.onPlayerInitialized(uuid, hintModel)
    }

    private fun unbindInterceders() {
        phraseSpotterInterceder?.onPlayerDestroyed(uuid)
        youTubeInterceder?.onPlayerDestroyed(uuid)
        loggingInterceder?.onPlayerDestroyed(uuid)
    }

    /**
     * With a null or empty id, the whole player container is hidden. Otherwise only the thumbnail
     * is prepared, and the player is created on tap.
     */
    private fun bindVideo(hintModel: NewSessionHintModel) {
        val youTubeId = hintModel.youTubeId
        if (youTubeId.isNullOrEmpty()) {
            playerContainer.hide()
            return
        }
        initPreview(hintModel)
    }

    /**
     * The container is shown first, so that a holder hidden for a hint without video can display a
     * video after it is recycled.
     */
    private fun unbindVideo() {
        playerContainer.show()
        teardownPreview()
        teardownPlayer()
    }

    private fun initPreview(hintModel: NewSessionHintModel) {
        // 0: idle state
        playerThumbnail.setState(0)
        playerThumbnail.setBackground(hintModel)

        // Initialize playback upon click
        playerThumbnail.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                playerThumbnail.setState(1)
                playerThumbnail.setOnClickListener(null)
                initPlayer(hintModel)
            }
        })
        playerThumbnail.show()
        playerEventListener.onDisplayed()
        Log.d(TAG, "initPreview: finished initializing preview.")
    }

    private fun teardownPreview() {
        playerThumbnail.setOnClickListener(null)
        Log.d(TAG, "teardownPreview: finished tearing down preview.")
    }

    /**
     * A live player simply loads the new id. Otherwise the fragment is fetched or created and
     * initialized asynchronously with the API key, so player stays null until the success callback
     * runs.
     */
    private fun initPlayer(hintModel: NewSessionHintModel) {
        val youTubeId = hintModel.youTubeId

        // Reload the player if it's already initialized.
        if (isPlayerInitialized ) {
            player?.loadVideo(youTubeId)
            return
        }
        val playerFragment = youTubePlayerFragment
        if (playerFragment == null) {
            Log.w(TAG, "initPlayer: failed to initialize player.")
            return
        }

        playerFragment.initialize(googleApiKey, object : YouTubePlayer.OnInitializedListener {
            override fun onInitializationSuccess(
                provider: YouTubePlayer.Provider,
                youTubePlayer: YouTubePlayer,
                buffering: Boolean
            ) {
                // If teardownPlayer cleared the reference, or a different fragment replaced it
                // while initialization was pending, this player belongs to a discarded fragment,
                // so it is released rather than kept.
                if (playerFragmentWeakReference?.get() !== playerFragment) {
                    youTubePlayer.release()
                    return
                }
                this@NewSessionHintYouTubeVh.player = youTubePlayer
                player?.let {
                    it.setPlayerStyle(YouTubePlayer.PlayerStyle.MINIMAL)
                    it.setShowFullscreenButton(false)
                    it.setPlaybackEventListener(playerEventListener)
                    it.setPlayerStateChangeListener(playerEventListener)
                    if (!buffering) {
                        it.loadVideo(youTubeId)
                    }
                }
                Log.d(TAG, "onInitializationSuccess: finished initializing player.")
            }

            override fun onInitializationFailure(
                provider: YouTubePlayer.Provider,
                youTubeInitializationResult: YouTubeInitializationResult
            ) {
                // The fragment reference stays set here, so a later initPlayer reuses the same
                // fragment and does not add another one.
                player = null
                playerContainer.hide()
                Log.e(TAG, "onInitializationFailure: failed to initialize player.")
            }
        })
    }

    /**
     * Both listeners are detached before release, so no late event reaches the interceders. The
     * reference is cleared before the FragmentManager lookup, so even when no manager is found,
     * the old fragment is never reused.
     */
    private fun teardownPlayer() {
        if (playerFragmentWeakReference == null && player == null) {
            return
        }
        player?.let {
            it.setPlaybackEventListener(null)
            it.setPlayerStateChangeListener(null)
            it.setFullscreen(false)
            it.release()
            player = null
        }
        val playerFragment = playerFragmentWeakReference?.get()
        playerFragmentWeakReference = null
        if (playerFragment != null) {
            val context = itemView.context
            val fragmentManager = getFragmentManager(context)
            if (fragmentManager == null) {
                Log.e(
                    TAG,
                    "teardownPlayer: failed to teardown YouTube playback. " +
                            "No FragmentManager accessible."
                )
                return
            }
            fragmentManager.beginTransaction().remove(playerFragment).commit()
        }
        Log.d(TAG, "teardownPlayer: finished tearing down player.")
    }

    /**
     * Only an AppCompatActivity context yields a manager. Any other context returns null, which
     * stops both player setup and fragment removal.
     */
    private fun getFragmentManager(context: Context): FragmentManager? {
        if (context !is AppCompatActivity) {
            Log.w(
                TAG, "getFragmentManager: failed to retrieve FragmentManager. " +
                        "Context is not of type Activity."
            )
            return null
        }
        return context.supportFragmentManager
    }

    /**
     * Returns the held fragment while it is still reachable. Otherwise it adds a new fragment to
     * player_container (commit runs asynchronously) and stores a weak reference, so initPlayer,
     * the success check and teardownPlayer all see the same instance.
     */
    private val youTubePlayerFragment: YouTubePlayerSupportFragment?
        get() {
            val playerFragment = playerFragmentWeakReference?.get()
            if (playerFragment !== null) {
                return playerFragment
            }
            val context = itemView.context
            val fragmentManager = getFragmentManager(context)
            if (fragmentManager == null) {
                Log.e(
                    TAG, "getYouTubePlayerFragment: failed to get YouTube player fragment. " +
                            "No FragmentManager accessible."
                )
                return null
            }
            val newPlayerFragment = YouTubePlayerSupportFragment.newInstance()
            fragmentManager
                .beginTransaction()
                .add(R.id.player_container, newPlayerFragment)
                .commit()
            playerFragmentWeakReference = WeakReference(newPlayerFragment)
            return newPlayerFragment
        }

    private val isPlayerInitialized: Boolean
        get() = playerFragmentWeakReference != null && player != null

    /**
     * Invisibility only pauses playback. The player and fragment stay in place until reset.
     */
    override fun onInvisible() {
        super.onInvisible()
        player?.pause()
    }

    /**
     * The interceders hear about the removal before unbindVideo releases the player. Bullets and
     * video end up shown and empty, ready for the next bind.
     */
    override fun reset() {
        super.reset()
        unbindInterceders()
        unbindBullets()
        unbindVideo()
    }

    companion object {
        private val TAG = NewSessionHintYouTubeVh::class.java.simpleName
        /**
         * Read on every initialize call rather than cached, so the value reflects
         * PlayerHost.instance at the moment of the tap.
         */
        private val googleApiKey: String
            get() {
                val playerHost = PlayerHost.instance
                return playerHost?.googleAPIKey ?: ""
            }
    }

    init {
        ButterKnife.bind(this, itemView)
    }
}
