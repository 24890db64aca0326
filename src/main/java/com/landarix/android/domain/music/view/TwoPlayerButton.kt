/*
 * An image button that starts, pauses, resumes or stops playback for one track or a whole track
 * list, and shows playback progress through a ButtonIndicator. The indicator reads position,
 * duration, tint and progress mode from the shared TwoPlayerMgr through an anonymous provider, and
 * it listens to the player only while the view is attached. A caller first calls one of the
 * setClickBehaviorFor overloads, which sets the target and puts one shared click listener on the
 * button and its partner views. A click then runs executeClickAction, which calls
 * getPlaybackDetails and then either uses the media controls directly or calls loadAndPlayTrack.
 */
package com.landarix.android.domain.music.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.landarix.android.appcommon.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.music.util.TrackUtil
import com.landarix.android.two.extensions.player.findTrackPosition
import com.landarix.android.two.player.TrackInfo
import com.landarix.android.two.player.TrackInfoList
import com.landarix.android.two.player.TwoPlayerMgr
import com.landarix.android.two.player.play
import com.landarix.android.two.skin.SkinProvider
import com.miderio.android.components.extensions.hide
import com.miderio.android.components.extensions.isOutOfBounds
import com.miderio.android.components.extensions.isWithinBounds
import com.miderio.android.components.extensions.show
import com.miderio.playercore.playermgr.PlayerMgr
import com.miderio.playercore.playermgr.PlayerMgr.TrackState
import com.miderio.playercore.playermgr.PlayingQueue
import com.miderio.serviceapi.model.Track

class TwoPlayerButton : AppCompatImageView {

    /**
     * The provider reads the player each time a property is accessed, so the indicator always sees
     * current values. With no player it reports 0.0 for position and duration, a black tint, and
     * false for both flags.
     */
    private val buttonIndicator: ButtonIndicator =
        ButtonIndicator(this, object : PlaybackInfoProvider {
            override val currentPlaybackPosition: Double get() {
                return playerMgr?.getPlayPosition()?.toDouble() ?: 0.0
            }

            override val totalDuration: Double get() {
                return playerMgr?.getDuration()?.toDouble() ?: 0.0
            }

            override val progressColor: Int get() {
                return playerMgr?.tintColor ?: Color.BLACK
            }

            override val doesRequireScreenOn: Boolean get() {
                return playerMgr?.isYoutubeMediaPlayer ?: false
            }

            override val isProgressDeterminable: Boolean get() {
                return this@TwoPlayerButton.isPlaybackProgressDeterminable
            }
        })


    /**
     * Stays null in edit mode or when the current skin does not support the player. Every
     * player-dependent path here then falls back to defaults or returns early.
     */
    internal var playerMgr: TwoPlayerMgr? = null
    private var playingQueue: PlayingQueue? = null

    /*
    The target instance is either a TrackInfo or a TrackInfoList
     */
    var target: Any? = null
        set(value) {
            // Anything else, including null, is stored as null and logged as an error. isTarget
            // and getPlaybackDetails then treat the button as having no target.
            if (value !is TrackInfo && value !is TrackInfoList) {
                Log.e(LOG_TAG, "This target instance is problematic: $value")
                field = null
            } else {
                field = value
            }
        }

    constructor(context: Context) : super(context) {
        initResources(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initResources(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initResources(context, attrs)
    }

    private fun initResources(ctx: Context, attrs: AttributeSet?) {
        // In the layout editor nothing is read or wired, so the indicator style is never set.
        if (!this.isInEditMode) {

            var buttonStyle = PlayerButtonStyle.WITH_AUDIO_BACKGROUND
            if (attrs != null) {
                val array = ctx.obtainStyledAttributes(attrs, R.styleable.TwoPlayerButton)
                // When the attribute is absent, the WITH_AUDIO_BACKGROUND default is kept.
                if (array.hasValue(0)) {
                    buttonStyle = PlayerButtonStyle.valueOf(
                        array.getInt(
                            0,
                            1
                        )
                    )
                }
                array.recycle()
            }

            // The player and queue are fetched once, here. If the skin does not support the
            // player, they stay null for the life of the view.
            if (SkinProvider.get().currentSkin.isPlayerSupported) {
                val graph2 = HoundApplication.getGraph2()
                this@TwoPlayerButton.playerMgr = graph2.twoPlayerMgr
                this.playingQueue = PlayerMgr.getPlayingQueue()
            }

            buttonIndicator.playerButtonStyle = buttonStyle
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        buttonIndicator.onAttachedToWindow()
        // The listener is added after the indicator is attached. Detaching undoes the two steps in
        // reverse order.
        playerMgr?.addListener(buttonIndicator)
    }

    override fun onDetachedFromWindow() {
        playerMgr?.removeListener(buttonIndicator)
        buttonIndicator.onDetachedFromWindow()
        super.onDetachedFromWindow()
    }


    private fun enable() {
        isEnabled = true
        // Called after isEnabled changes so the idle drawable can match the new enabled state.
        buttonIndicator.toggleIdleButtonDrawable()
    }

    private fun disable() {
        isEnabled = false
        buttonIndicator.toggleIdleButtonDrawable()
    }

    fun clearClickBehavior() {
        disable()
        setOnClickListener(null)
    }

    fun setClickBehaviorFor(
        clickPosition: Int,
        rootList: TrackInfoList,
        partnerViews: Array<View>,
        onClickCompleted: (() -> Unit)? = null
    ) {

        // An out-of-bounds position hides the button and returns. The previous target and click
        // listener stay in place.
        if (rootList.isOutOfBounds(clickPosition)) {
            Log.e(LOG_TAG, "Click position out of bounds of root list")
            this.hide()
            return
        }

        this.target = rootList[clickPosition]
        // The same listener object goes to the button and every partner view, so a tap on any of
        // them runs the same action. onClickCompleted runs even when the action returned early.
        val clickListener = OnClickListener {
            executeClickAction(clickPosition, rootList)
            onClickCompleted?.invoke()
        }
        this.setOnClickListener(clickListener)
        for (partner in partnerViews) {
            partner.setOnClickListener(clickListener)
        }
        enable()
        this.show()
    }

    /*
       Targets the whole list; a click starts playback at the list's start position
       unless an override action is given.
     */
    fun setClickBehaviorFor(
        rootList: TrackInfoList,
        partnerViews: Array<View>,
        overrideClickAction: ((TrackInfoList) -> Unit)? = null,
        onClickCompleted: (() -> Unit)? = null
    ) {
        this.target = rootList
        // Read once here. A later change to the list's startPosition does not affect clicks
        // already wired.
        val startPosition = rootList.startPosition
        val clickListener = View.OnClickListener {
            if (overrideClickAction != null) {
                overrideClickAction.invoke(rootList)
            } else {
                executeClickAction(startPosition, rootList)
            }
            onClickCompleted?.invoke()
        }
        setOnClickListener(clickListener)
        for (partner in partnerViews) {
            partner.setOnClickListener(clickListener)
        }
        enable()
        this.show()
    }

    // Toggles playback of the target when it is loaded, otherwise loads and plays it
    private fun executeClickAction(index: Int, trackInfoList: TrackInfoList? = null) {
        // With no media controls, or when no playback details can be resolved, the click does
        // nothing.
        val playerMgrRef = playerMgr?.mediaControls ?: return
        val queueInfo = getPlaybackDetails(index, trackInfoList) ?: return

        when (playerMgr?.state) {
            TrackState.PLAY -> {
                if (isTargetLoaded) {
                    logButtonPauseTap()
                    // When progress cannot be determined, playback is stopped instead of paused.
                    if (isPlaybackProgressDeterminable) {
                        playerMgrRef.pause()
                    } else {
                        playerMgrRef.stop()
                    }
                } else {
                    loadAndPlayTrack(queueInfo)
                }
            }
            TrackState.PAUSE -> {
                if (isTargetLoaded) {
                    logButtonPlayTap()
                    playerMgrRef.resume()
                } else {
                    loadAndPlayTrack(queueInfo)
                }
            }
            TrackState.STOP -> {
                loadAndPlayTrack(queueInfo)
            }
            TrackState.UNINITIALIZED, TrackState.UNLOAD -> {
                loadAndPlayTrack(queueInfo)
            }
            else -> {

                if (isTargetLoaded) {
                    logButtonPauseTap()
                    playerMgrRef.pause()
                } else {
                    loadAndPlayTrack(queueInfo)
                }
            }
        }
    }

    // Resolves the list to play and the position to start at, preferring the track's position in the playing queue
    private fun getPlaybackDetails(
        clickedIndex: Int,
        onClickedList: TrackInfoList?
    ): Pair<Int, TrackInfoList>? {

        val executionTarget = target
        val queueList: TrackInfoList

        // The clicked list wins when one is given. A lone TrackInfo with no list is wrapped into a
        // one-item list.
        when (executionTarget) {
            is TrackInfo -> {
                queueList = onClickedList ?: TrackInfoList.from(executionTarget)
            }
            is TrackInfoList -> {
                queueList = onClickedList ?: executionTarget
            }
            else -> {
                return null
            }
        }


        var finalTarget: Int = clickedIndex
        // Without a clicked list, the index is used as given. With one, a missing playing queue
        // makes the whole lookup return null, so the click does nothing.
        if (onClickedList != null) {
            finalTarget = playingQueue?.let {
                // An index outside the list, a track the queue does not hold (-1), or a queue
                // position that holds another track in this list falls back to the clicked index.
                val tempPosition = if (queueList.isWithinBounds(clickedIndex)) {
                    it.findTrackPosition((queueList[clickedIndex] as TrackInfo))
                } else {
                    -1
                }

                // Example: clickedIndex 2 in an 8-item list, and the queue reports position 5. If
                // item 5 is equivalent to item 2, playback starts at 5; if not, or if the position
                // is -1 or 8 or more, it starts at 2.
                if (tempPosition == -1 || queueList.isOutOfBounds(tempPosition) ||
                    !TrackUtil.isEquivalent(
                        (queueList[tempPosition] as TrackInfo).track,
                        (queueList[clickedIndex] as TrackInfo).track
                    )
                ) {
                    clickedIndex
                } else {
                    tempPosition
                }

            } ?: return null
        }


        return (finalTarget to queueList)
    }

    private fun loadAndPlayTrack(details: Pair<Int, TrackInfoList>) {
        val (clickedPosition, list) = details

        playerMgr?.run {
            // The list is prepared before play so that clickedPosition refers to this list.
            prepareForPlayback(list)
            // Whether an education dialog is requested comes from the list's own
            // showEducationDialog flag.
            mediaControls.play(clickedPosition, withEducation = list.showEducationDialog)
        }
    }

    fun setOnPlayOverlay(overlayView: View) {
        // Hands the overlay view to the indicator, which owns how it is shown.
        buttonIndicator.playingOverlayView = overlayView
    }

    fun setButtonStyle(buttonStyle: PlayerButtonStyle) {
        buttonIndicator.playerButtonStyle = buttonStyle
    }

    /**
     * False when there is no player or no media provider descriptor.
     */
    private val isPlaybackProgressDeterminable: Boolean
        get() = playerMgr?.currentMediaProviderDescriptor?.isProgressDeterminable ?: false

    val isTargetLoaded: Boolean
        get() {
            // A null loaded track, or no player, gives false.
            return isTarget(playerMgr?.loadedTrack)
        }

    internal fun isTarget(track: Track?): Boolean {
        val target = this.target ?: return false
        if (track == null) {
            return false
        }
        var isSameTarget = false
        // A single track matches by TrackUtil equivalence. A list matches if any of its tracks is
        // equivalent to the given track.
        when (target) {
            is TrackInfo -> {
                isSameTarget = TrackUtil.isEquivalent(track, target.track)
            }
            is TrackInfoList -> {
                if (target.size != 0) {
                    for (potentialTrack in target.getTracks()) {
                        if (TrackUtil.isEquivalent(track, potentialTrack)) {
                            isSameTarget = true
                            break
                        }
                    }
                } else {
                    // An empty list matches by its name against the playing queue's name. A null
                    // name, or a missing queue, leaves the result false.
                    target.name?.let { isSameTarget = it == playingQueue?.name }
                }
            }
        }
        return isSameTarget
    }

    companion object {
        /**
         * Tag for the error logs above: the class's simple name.
         */
        private val LOG_TAG = TwoPlayerButton::class.java.simpleName
    }
}
