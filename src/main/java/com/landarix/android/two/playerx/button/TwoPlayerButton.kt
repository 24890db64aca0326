/*
 * An image button that starts, resumes, pauses or stops playback for one track or a whole roster,
 * and shows the player's live state. Callers bind it with onTrackClick or onRosterClicked. These
 * record the target, put one shared click listener on the button and any partner views, and make
 * the button enabled and visible. Attaching to a window builds a coroutine scope that pushes the
 * current player state, and then every state from the player's flow, into the ButtonIndicator;
 * detaching cancels that scope. A click picks its action from the current player state and from
 * whether the target is what is playing now.
 */
package com.landarix.android.two.playerx.button

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.music.view.logButtonPauseTap
import com.landarix.android.domain.music.view.logButtonPlayTap
import com.landarix.android.two.playerx.HoundPlayerX
import com.landarix.android.two.playerx.PlayerXRoster
import com.landarix.android.two.skin.SkinProvider
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.isOutOfBounds
import com.miderio.dogpark.treats.extensions.show
import com.miderio.dogpark.vet.devtools.log.DevLog
import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.definitions.provider.VideoMediaProvider
import com.miderio.playerx.mediaplayer.MediaPlayerState
import com.miderio.playerx.playback.nowplaying.NowPlayingMedia
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class TwoPlayerButton : AppCompatImageView {
    companion object {
        private val LOG_TAG = TwoPlayerButton::class.java.simpleName
        internal val devLog = DevLog(LOG_TAG)
    }

    /**
     * Created in every constructor with this view and the provider below. This class passes it
     * player states, style, overlay and enablement changes.
     */
    internal val buttonIndicator: ButtonIndicator

    /**
     * Owns the coroutines of the current attach; replaced in onAttachedToWindow once a detach has
     * cancelled it.
     */
    private var job: Job
    private var buttonScope: CoroutineScope? = null
    /**
     * Stays null in edit mode, or when the current skin does not support the player; then no state
     * is collected and clicks do nothing.
     */
    private var houndPlayerX: HoundPlayerX? = null
    /**
     * Holds only a CoreTrack, a PlayerXRoster or null, as setTarget enforces.
     */
    private var target: Any? = null

    constructor(context: Context) : super(context) {
        job = SupervisorJob().also {
            devLog.logD("NEW job instance created for $this")
        }
        // playbackInfoProvider is declared further down, but with no primary constructor Kotlin
        // runs property initializers before this body, so it is already set here.
        buttonIndicator = ButtonIndicator(this, playbackInfoProvider)
        initResources(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        job = SupervisorJob().also {
            devLog.logD("NEW job instance created for $this")
        }
        buttonIndicator = ButtonIndicator(this, playbackInfoProvider)
        initResources(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        job = SupervisorJob().also {
            devLog.logD("NEW job instance created for $this")
        }
        buttonIndicator = ButtonIndicator(this, playbackInfoProvider)
        initResources(context, attrs)
    }

    private fun initResources(ctx: Context, attrs: AttributeSet?) {
        if (isInEditMode) return

        // Kept when no attributes are given or the style attribute is absent; the fallback 1
        // passed to getInt is never reached because hasValue is checked first.
        var buttonStyle: PlayerButtonStyle = PlayerButtonStyle.WITH_AUDIO_BACKGROUND
        attrs?.let { attributeSet ->
            val attrTypedArray = ctx.obtainStyledAttributes(attributeSet, R.styleable.TwoPlayerButton)
            if (attrTypedArray.hasValue(R.styleable.TwoPlayerButton_previewButtonStyle)) {
                buttonStyle = PlayerButtonStyle.Companion.valueOf(
                    attrTypedArray.getInt(
                        R.styleable.TwoPlayerButton_previewButtonStyle,
                        1
                    )
                )
            }
            // The typed array must be recycled once it has been read.
            attrTypedArray.recycle()
        }

        if (SkinProvider.get().currentSkin.isPlayerSupported()) {
            houndPlayerX = HoundApplication.graph2.houndPlayerX
        }

        buttonIndicator.playerButtonStyle = buttonStyle
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        buttonIndicator.onAttachedToWindow()

        // The scope is rebuilt on every attach; once a detach has cancelled the SupervisorJob, a
        // new one replaces it, so a collector launched after a detach runs under a live job.
        if (job.isCancelled) job = SupervisorJob()
        val buttonScope = CoroutineScope(job + Dispatchers.Main)
        houndPlayerX?.let { pX ->
            buttonIndicator.onMediaPlayerStateChanged(pX.currentPlayerState)
            buttonScope.launch {
                pX.playerStateFullFlow.collect { playerState ->
                    devLog.logD("${this@TwoPlayerButton} got new state: ${playerState.debugIdentification}")
                    buttonIndicator.onMediaPlayerStateChanged(playerState)
                }
            }
        }

        this.buttonScope = buttonScope
    }

    override fun onDetachedFromWindow() {
        // Cancels the job behind the scope, which ends the state collector; the next attach swaps
        // the cancelled job for a new one.
        buttonScope?.coroutineContext?.cancel()
        buttonScope = null
        buttonIndicator.onDetachedFromWindow()
        super.onDetachedFromWindow()
    }

    //region Initializers
    private val playbackInfoProvider: PlaybackInfoProvider = object : PlaybackInfoProvider {
        // Each getter reads the now-playing media at call time and falls back to 0.0, black or
        // false when nothing is loaded.
        override val currentPlaybackPosition: Double
            get() = nowPlayingMedia?.player?.playPosition?.toDouble() ?: 0.0

        override val totalDuration: Double
            get() = nowPlayingMedia?.player?.totalDurationMs?.toDouble() ?: 0.0

        override val progressColor: Int
            @ColorInt
            get() = nowPlayingMedia?.provider?.descriptor?.tintColor ?: Color.BLACK

        // True only while the playing media comes from a VideoMediaProvider.
        override val doesRequireScreenOn: Boolean
            get() = when (nowPlayingMedia?.provider) {
                is VideoMediaProvider -> true
                else -> false
            }

        override val isProgressDeterminable: Boolean
            get() = nowPlayingMedia?.track?.isProgressDeterminable == true
    }

    private val nowPlayingMedia: NowPlayingMedia?
        get() = houndPlayerX?.nowPlayingMedia?.value

    /**
     * Sets this view's target for track and roster content. If its not a valid type,
     * then null this target reference.
     *
     * @param value the target value
     */
    private fun setTarget(value: Any?) {
        // Any other type is logged and sets the target to null, after which isTargetNowPlaying and
        // isTarget return false.
        target = if (value !is CoreTrack && value !is PlayerXRoster) {
            Log.e(LOG_TAG, "This target instance is problematic: $value")
            null
        } else {
            value
        }
    }
    //endregion

    //region Button Enablement
    private fun enable() {
        isEnabled = true
        // Lets the indicator redraw its idle drawable for the new enabled state.
        buttonIndicator.toggleIdleButtonDrawable()
    }

    private fun disable() {
        isEnabled = false
        buttonIndicator.toggleIdleButtonDrawable()
    }

    fun clearClickBehavior() {
        disable()
        // Removes only this button's listener; partner views keep the one set on them earlier.
        setOnClickListener(null)
    }

    fun onTrackClick(clickPosition: Int, roster: PlayerXRoster, partnerViews: Array<View>, onClickCompleted: (() -> Unit)? = null) {
        val pbOrder = roster.lineup.playbackOrder
        // With a position past the end of the playback order, the button is hidden and the target
        // and listeners stay as they were.
        if (pbOrder.isOutOfBounds(clickPosition)) {
            Log.e(LOG_TAG, "Click position out of bounds of root list")
            gone()
        } else {
            setTarget(pbOrder[clickPosition])
            // One listener instance is shared by the button and all partner views, so a tap on any
            // of them acts the same.
            val tl = OnClickListener {
                executeClickAction(clickPosition, roster)
                onClickCompleted?.invoke()
            }
            setOnClickListener(tl)
            partnerViews.forEach { it.setOnClickListener(tl) }
            enable()
            show()
        }
    }

    /**
     * Forms of [onTrackClick] and [onRosterClicked] that take the partner views one by one (or
     * none).
     */
    @JvmName("onTrackClickWithViews")
    fun onTrackClick(clickPosition: Int, roster: PlayerXRoster, vararg partnerViews: View,
                     onClickCompleted: (() -> Unit)? = null) =
        onTrackClick(clickPosition, roster, arrayOf(*partnerViews), onClickCompleted)

    @JvmName("onRosterClickedWithViews")
    fun <R : PlayerXRoster> onRosterClicked(roster: R, vararg partnerViews: View,
                                            overrideClickAction: ((roster: R) -> Unit)? = null,
                                            onClickCompleted: (() -> Unit)? = null) =
        onRosterClicked(roster, arrayOf(*partnerViews), overrideClickAction, onClickCompleted)

    fun <R : PlayerXRoster> onRosterClicked(roster: R, partnerViews: Array<View>,
                                            overrideClickAction: ((roster: R) -> Unit)? = null,
                                            onClickCompleted: (() -> Unit)? = null
    ) {
        setTarget(roster)
        // The roster's start index is read at bind time, and every later tap uses that value.
        val position = roster.attributes.startIndex
        val tl = OnClickListener {
            // A supplied override takes the place of playback handling; onClickCompleted still
            // runs after either path.
            if (overrideClickAction != null) {
                overrideClickAction(roster)
            } else {
                executeClickAction(position, roster)
            }
            onClickCompleted?.invoke()
        }
        setOnClickListener(tl)
        partnerViews.forEach { it.setOnClickListener(tl) }
        enable()
        show()
    }

    private fun executeClickAction(position: Int, roster: PlayerXRoster) {
        val houndPlayerX = houndPlayerX
        houndPlayerX?.mediaControls?.let { mediaControls ->
            val playerState: MediaPlayerState? = this.houndPlayerX?.currentPlayerState
            // A null or unlisted state falls to the else branch. Example: while Paused, a tap on
            // the paused track's button resumes it, while a tap on another track's button starts
            // that track instead.
            when (playerState) {
                is MediaPlayerState.Uninitialized,
                is MediaPlayerState.Stopped,
                is MediaPlayerState.Unloaded -> {
                    startPlayback(position, roster)
                }
                is MediaPlayerState.Paused  -> {
                    if (isTargetNowPlaying()) {
                        logButtonPlayTap()
                        mediaControls.resume()
                    } else {
                        startPlayback(position, roster)
                    }
                }
                is MediaPlayerState.Playing -> {
                    if (isTargetNowPlaying()) {
                        logButtonPauseTap()
                        // Media whose progress cannot be determined is stopped instead of paused.
                        if (playbackInfoProvider.isProgressDeterminable) {
                            mediaControls.pause()
                        } else {
                            mediaControls.stop()
                        }
                    } else {
                        startPlayback(position, roster)
                    }
                }
                else                        -> {
                    if (isTargetNowPlaying()) {
                        logButtonPauseTap()
                        mediaControls.pause()
                    } else {
                        startPlayback(position, roster)
                    }
                }
            }
        }
    }

    private fun startPlayback(atIndex: Int, roster: PlayerXRoster) {
        houndPlayerX?.let { pX ->
            val dl = pX.startedQueue?.info?.lineup
            // Example: if lineup A is already the started queue and the tap is on index 3, the
            // player jumps to index 3 in that queue. For any other lineup, the roster starts anew
            // with startIndex replaced by 3 and plays at once.
            if (dl != null && dl.identifier == roster.lineup.identifier) {
                devLog.logD("roster is playing; so play track #$atIndex")
                pX.mediaControls.play(atIndex)
            } else {
                devLog.logD("play roster track #$atIndex")
                pX.start(roster.lineup, roster.attributes.copy(startIndex = atIndex), playOnStart = true)
            }
        }
    }
    //endregion

    fun setOnPlayOverlay(overlayView: View) {
        // Passed straight to the indicator; no state of this class changes.
        buttonIndicator.playingOverlayView = overlayView
    }

    fun setButtonStyle(buttonStyle: PlayerButtonStyle) {
        buttonIndicator.playerButtonStyle = buttonStyle
    }

    fun isTargetNowPlaying(): Boolean {
        // A track target matches only the current track. A roster target matches whenever the
        // now-playing media carries the identifier of the roster's lineup, whichever track is
        // playing.
        return when (target) {
            is CoreTrack     -> isTarget(nowPlayingMedia?.track)
            is PlayerXRoster -> (nowPlayingMedia?.let {
                (target as PlayerXRoster).lineup.identifier == it.lineupIdentifier
            }) ?: false
            else             -> false
        }
    }

    /**
     * Unlike isTargetNowPlaying, this checks a given track: a roster target matches any track
     * found in its playback order, and a null track never matches.
     */
    internal fun isTarget(track: CoreTrack?): Boolean {
        track ?: return false
        return when (target) {
            is CoreTrack -> target == track
            is PlayerXRoster -> (target as PlayerXRoster).lineup.playbackOrder.contains(track)
            else -> false
        }
    }
}
