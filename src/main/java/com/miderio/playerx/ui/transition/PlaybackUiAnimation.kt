package com.miderio.playerx.ui.transition

import android.view.ViewGroup

/**
 * This is a class to fully control how the playback UI is resized as it's dragged back and forth.
 * The animation is triggered by calling <code>animate(interpolatedValue)</code>
 */
class PlaybackUiAnimation(val resizePack: TransitionPack.PlaybackUiResize, isForwardProgression: Boolean = true): PlaybackTransition {

    companion object {
        const val ANIMATE_END = 1.0f
        const val ANIMATE_START = 0.0f
    }

    private val widthStart: Float
    private val widthEnd: Float
    private val heightStart: Float
    private val heightEnd: Float
    private val rightStart: Float
    private val rightEnd: Float
    private val bottomStart: Float
    private val bottomEnd: Float

    init {
        // Going backward swaps every start and end, so 0 always means where the motion begins.
        if (isForwardProgression) {
            widthStart = resizePack.startPosition.width
            widthEnd = resizePack.endPosition.width
            heightStart = resizePack.startPosition.height
            heightEnd = resizePack.endPosition.height
            rightStart = resizePack.startPosition.rightOffset
            rightEnd = resizePack.endPosition.rightOffset
            bottomStart = resizePack.startPosition.bottomOffset
            bottomEnd = resizePack.endPosition.bottomOffset
        } else {
            widthStart = resizePack.endPosition.width
            widthEnd = resizePack.startPosition.width
            heightStart = resizePack.endPosition.height
            heightEnd = resizePack.startPosition.height
            rightStart = resizePack.endPosition.rightOffset
            rightEnd = resizePack.startPosition.rightOffset
            bottomStart = resizePack.endPosition.bottomOffset
            bottomEnd = resizePack.startPosition.bottomOffset
        }
    }

    /**
     * Handles the resizing of the playback view, based on the interpolatedValue.
     * 0 means the starting values and 1 the end values.
     * As you are in a Transition and altering views directly, watch out for leaving artifacts.
     */
    override fun animate(interpolatedValue: Float) {
        // Only margin layout params can hold the right and bottom offsets; any other layout type
        // is left untouched.
        if (resizePack.view.layoutParams !is ViewGroup.MarginLayoutParams) {
            return
        }

        val params = resizePack.view.layoutParams as ViewGroup.MarginLayoutParams

        // toInt truncates toward zero, so sizes can be up to one pixel short until the input
        // reaches exactly 1.
        params.width = (normalize(interpolatedValue, widthStart, widthEnd)).toInt()
        params.height =  (normalize(interpolatedValue, heightStart, heightEnd)).toInt()
        params.rightMargin = (normalize(interpolatedValue, rightStart, rightEnd)).toInt()
        params.bottomMargin = (normalize(interpolatedValue, bottomStart, bottomEnd)).toInt()

        // The params are set back and a layout is requested so the new size and margins take
        // effect on this frame.
        resizePack.view.layoutParams = params
        resizePack.view.requestLayout()
    }

    override fun toString(): String {
        return (
            "resizeTargetView=" + resizePack.view.context.resources.getResourceEntryName(resizePack.view.id) +
                " ; widthStart=" + widthStart + ", widthEnd=" + widthEnd +
                " ; heightStart=" + heightStart + ", heightEnd=" + heightEnd +
                " ; rightStart=" + rightStart + ", rightEnd=" + rightEnd +
                " ; bottomStart=" + bottomStart + ", bottomEnd=" + bottomEnd
            )
    }
}
