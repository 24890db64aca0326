/*
 * An abstract frame layout that shows a waveform indicator for one track's player state, using a
 * controller that subclasses supply. Assigning trackId registers the view with that controller,
 * and onAttachedToWindow re-registers it while onDetachedFromWindow unregisters it. Each write to
 * uiState switches the inflated layout's visibility and moves the indicator to reset, idle or
 * resume.
 */
package com.miderio.playerx.ui.view.indicator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.miderio.dogpark.vet.devtools.log.DevLog
import com.miderio.playerx.ui.R
import com.miderio.playerx.ui.databinding.LayoutPlayerStateWaveformBinding

abstract class PlayerStateWaveformView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), PlayerStateUi {
    companion object {
        private val devLog = DevLog("PlayerStateWaveformView")
    }

    /**
     * Inflated with attachToParent true, so the layout's views become children of this view
     * itself.
     */
    private val binding: LayoutPlayerStateWaveformBinding =
        LayoutPlayerStateWaveformBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Read only by the trackId setter and the attach and detach callbacks, never during init, so
     * it must be usable before a trackId is assigned or the view attaches.
     */
    abstract val playerStateUiController: PlayerStateUiController

    override var uiState: UiState = UiState.INACTIVE
        set(value) {
            field = value

            // Example: assigning IDLE makes the layout visible and calls idle() on the indicator.
            // INACTIVE uses INVISIBLE rather than GONE, so the view keeps its layout space.
            when (field) {
                UiState.INACTIVE -> {
                    binding.root.visibility = View.INVISIBLE
                    binding.indicator.reset()
                }
                UiState.IDLE -> {
                    binding.root.visibility = View.VISIBLE
                    binding.indicator.idle()
                }
                UiState.ACTIVE -> {
                    binding.root.visibility = View.VISIBLE
                    binding.indicator.resume()
                }
            }

            devLog.logD("Finished updating view to state: $field.")
        }

    // Registers with the controller for the given track, or unregisters when cleared.
    var trackId: String? = null
        set(value) {
            // The id is stored before registering so a later onAttachedToWindow can register again
            // with it. Null unregisters without needing the old id.
            field = value
            if (value != null) {
                playerStateUiController.register(this, value)
            } else {
                playerStateUiController.unregister(this)
            }
        }

    init {
        // A missing cornerRadius attribute falls back to 0, giving a container radius of zero.
        context.theme
            .obtainStyledAttributes(
                attrs,
                R.styleable.PlayerStateWaveformView,
                0, 0
            )
            .apply {
                try {
                    binding.container.radius = getDimensionPixelSize(
                        R.styleable.PlayerStateWaveformView_cornerRadius,
                        0
                    ).toFloat()

                    // Runs the setter so a fresh view starts in the inactive state.
                    uiState = UiState.INACTIVE
                } finally {
                    // Placed in finally so the TypedArray is recycled even if reading an attribute
                    // throws.
                    recycle()
                }
            }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Needed after a detach and reattach, because detaching always unregisters. With no
        // trackId, nothing is registered.
        trackId?.let {
            playerStateUiController.register(this, it)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        playerStateUiController.unregister(this)
    }
}
