/*
 * Shows a waveform indicator that follows the shared PlayerMgr's state, but only for the track the
 * assigned targetDelegate says it targets. While the view is attached to a window, player states
 * are read from playerStateFlow on a background dispatcher. Each state is mapped to one of three
 * view states, and the result is applied on the main thread. setActiveViewState redraws only when
 * the state changes. Assigning targetDelegate works out the state at once from the manager's
 * current state, without waiting for the flow.
 */
package com.miderio.android.playerx_ui.view.indicator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.miderio.android.components.logging.DevLog
import com.miderio.android.playerx_ui.R
import com.miderio.android.playerx_ui.databinding.LayoutPlayerStateWaveformBinding
import com.miderio.playercore.playermgr.PlayerMgr
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Represents a quasi-inline view to communicate player status.
 * When the visible state of this view is desired to change based on the current player state,
 * assign the appropriate instance of [PlayerStateDelegate] via [targetDelegate].
 * This view is controlled by the associated [PlayerStateDelegate] and attempts to provide the
 * appropriate visual active and inactive states throughout the life of the player.
 */
class PlayerStateWaveformView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
): FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    companion object {
        private val devLog = DevLog(PlayerStateWaveformView::class.java.simpleName, false)

        /**
         * draw maps these values as follows: INACTIVE hides and resets the indicator, IDLE shows
         * it at rest, and ANIMATING shows it resumed.
         */
        internal enum class ViewState { INACTIVE, IDLE, ANIMATING }
    }

    private val binding: LayoutPlayerStateWaveformBinding
    /**
     * Starts as null, so the first setActiveViewState(INACTIVE) in init counts as a change and is
     * drawn.
     */
    private var activeViewState: ViewState? = null

    /**
     * Sets the target playback delegate of which the playback status is to be reflected.
     */
    var targetDelegate: PlayerStateDelegate? = null
        set(value) {
            field = value
            // Turns the current TrackState into a PlayerState, then into a view state. A null
            // manager, UNINITIALIZED, or any state that toViewState maps to null falls back to
            // INACTIVE. For example, LOADED becomes TrackLoaded, which hits the else branch and so
            // yields INACTIVE.
            setActiveViewState(playerMgr?.state?.let {
                when(it) {
                    PlayerMgr.TrackState.UNINITIALIZED -> null
                    PlayerMgr.TrackState.LOADING -> TrackLoading(playerMgr?.loadedTrack)
                    PlayerMgr.TrackState.LOADED -> TrackLoaded(playerMgr?.loadedTrack)
                    PlayerMgr.TrackState.PLAY -> PlayerPlaying
                    PlayerMgr.TrackState.PAUSE -> PlayerPaused
                    PlayerMgr.TrackState.SEEK -> PlayerSeeking
                    PlayerMgr.TrackState.STOP -> PlayerStopped
                    PlayerMgr.TrackState.UNLOAD -> TrackUnloaded(null)
                    PlayerMgr.TrackState.ERROR -> PlayerErrored
                }
            }?.toViewState() ?: ViewState.INACTIVE)
        }
    /**
     * The setter cancels the previous job before storing the new one, so a restart never leaves
     * two collectors running, and assigning null only cancels.
     */
    private var observeJob: Job? = null
        set(value) {
            field?.cancel()
            field = value
        }
    private val coroutineScope = CoroutineScope(Dispatchers.Default)
    /**
     * Looked up on every access, so each use can see a different or null instance.
     */
    private val playerMgr: PlayerMgr?
        get() = PlayerMgr.getInstance()

    private fun PlayerState.toViewState(): ViewState? {
        // With no delegate, every state maps to INACTIVE.
        val targetDelegate = this@PlayerStateWaveformView.targetDelegate ?: return ViewState.INACTIVE
        // TrackLoading checks the track being loaded, while the other cases check the manager's
        // loaded track. States not listed return null, which the flow collector ignores, so the
        // current view stays unchanged.
        return when(this) {
            is TrackUnloaded -> ViewState.INACTIVE
            is TrackLoading -> when(targetDelegate.isTargeting(track)) {
                true -> ViewState.IDLE
                false -> ViewState.INACTIVE
            }
            PlayerPaused, PlayerSeeking, PlayerStopped, TrackEnded -> when (targetDelegate.isTargeting(playerMgr?.loadedTrack)) {
                true -> ViewState.IDLE
                false -> ViewState.INACTIVE
            }
            PlayerPlaying -> when(targetDelegate.isTargeting(playerMgr?.loadedTrack)) {
                true -> ViewState.ANIMATING
                false -> ViewState.INACTIVE
            }
            else -> null
        }
    }

    init {

        LayoutPlayerStateWaveformBinding.inflate(LayoutInflater.from(context), this, true)
            .also { binding = it }

        context.theme.obtainStyledAttributes(attrs, R.styleable.PlayerStateWaveformView, 0, 0).apply {
            try {
                binding.container.radius = getDimensionPixelSize(R.styleable.PlayerStateWaveformView_cornerRadius, 0).toFloat()
                // Starts the view hidden until a state arrives.
                setActiveViewState(ViewState.INACTIVE)
            } finally {
                recycle()
            }
        }
    }

    internal fun setActiveViewState(value: ViewState?) {

        // Equal values are skipped, so repeated states do not call the indicator again. Null is
        // stored but never drawn.
        if(activeViewState != value) {

            activeViewState = value

            value?.let {

                draw(it)
            }
        }
    }

    override fun onAttachedToWindow() {

        super.onAttachedToWindow()
        startObserving()
    }

    override fun onDetachedFromWindow() {

        super.onDetachedFromWindow()
        stopObserving()
    }

    private fun startObserving() {

        // If the manager or its flow is null, the safe calls make observeJob null, so nothing is
        // observed.
        observeJob = playerMgr?.playerStateFlow?.onEach {

            it.toViewState()?.let {

                // Collection runs on Dispatchers.Default, and view changes must happen on the main
                // thread.
                withContext(Dispatchers.Main) {
                    setActiveViewState(it)
                }
            }

        }?.catch {

            // After catch handles an upstream error the collection completes, so no further states
            // arrive until the next attach.
            devLog.logE("Unexpected error processing player state.", it)
        }?.launchIn(coroutineScope)
        devLog.logD("Started observing player states.")
    }

    private fun stopObserving() {

        // Assigning null goes through the setter, which cancels the running collection.
        observeJob = null
        devLog.logD("Stopped observing player states.")
    }

    private fun draw(viewState: ViewState) = binding.run {

        when (viewState) {

            ViewState.INACTIVE -> {
                // INVISIBLE keeps the view's layout space, so surrounding views do not shift.
                root.visibility = View.INVISIBLE
                indicator.reset()
            }

            ViewState.IDLE -> {
                root.visibility = View.VISIBLE
                indicator.idle()
            }

            ViewState.ANIMATING -> {
                root.visibility = View.VISIBLE
                indicator.resume()
            }
        }

        devLog.logD("Finished updating view to state: $viewState.")
    }
}
