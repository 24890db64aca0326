package com.miderio.playerx.ui.view.indicator

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.R as AppCompatR
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.miderio.playerx.ui.R

/**
 * Abstract class for text views that need to be aware of the media player state.
 *
 * This class adds an application-defined attribute to determine text color based on the state.
 *
 * "activeTextColor" is the text color for when the text is part of the active playing track,
 * whether playing or paused.
 *
 * The inactive text color is the view's initial text color, used when the track is not the
 * loaded track or nothing is loaded.
 *
 * If "activeTextColor" is left undefined, it will automatically set the color to the theme's
 * accent color.
 */
abstract class PlayerStateTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr), PlayerStateUi {

    abstract val playerStateUiController: PlayerStateUiController

    // The track ID of the track associated with the text view. This determines whether or not the
    // text view renders as in an active track. Once null, the text view will revert to rendering
    // with the 'inactive' color.
    var trackId: String? = null
        set(value) {
            field = value
            // Re-read into a local so the null check smart-casts for the register call.
            val trackId = this.trackId
            if (trackId != null) {
                playerStateUiController.register(this, trackId)
            } else {
                playerStateUiController.unregister(this)
            }
        }

    /**
     * Captured once at construction, so later setTextColor calls made by this class never change
     * what counts as the inactive color.
     */
    private val inactiveTextColor = currentTextColor

    private val activeTextColor: Int

    override var uiState: UiState = UiState.INACTIVE
        set(value) {
            field = value
            setTextColor(if (value == UiState.INACTIVE) inactiveTextColor else activeTextColor)
        }

    init {
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.PlayerStateTextView,
            0,
            0
        )
        // A resource ID of 0 means the attribute was not set, which selects the theme accent
        // fallback below.
        val activeTextColor = array.getResourceId(R.styleable.PlayerStateTextView_activeTextColor, 0)
        // Recycled before the color is resolved because only the resource ID is needed from the
        // array.
        array.recycle()
        this.activeTextColor = if (activeTextColor != 0) {
            ResourcesCompat.getColor(resources, activeTextColor, context.theme)
        } else {
            val typedValue = TypedValue()
            // Resolving with resolveRefs true makes data hold the final color value rather than a
            // reference.
            context.theme.resolveAttribute(AppCompatR.attr.colorAccent, typedValue, true)
            typedValue.data
        }
        // Runs the setter so a fresh view starts painted with the inactive color.
        uiState = UiState.INACTIVE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-registers on reattach because detaching always unregisters, while the trackId itself
        // survives.
        val trackId = this.trackId
        if (trackId != null) {
            playerStateUiController.register(this, trackId)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unregistering also resets uiState to INACTIVE, so a detached view shows the inactive
        // color.
        playerStateUiController.unregister(this)
    }

}
