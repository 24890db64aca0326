/*
 * Animates a view's width, height, bottom margin and right margin toward the bounds of a target
 * view inside a player mode fragment. getResizeAnimation forces a measure and layout of the
 * fragment's view, locates the target in that view's coordinates and derives the end margins. It
 * then builds the animation, whose constructor snapshots the start values via setResizeTarget. On
 * each frame, applyTransformation writes interpolated values into the view's MarginLayoutParams
 * and reports progress to an optional TransitionCallback.
 */
package com.miderio.android.playerx_ui.transition

import android.animation.IntEvaluator
import android.graphics.Rect
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import com.miderio.android.playerx_ui.fragments.PlayerModeFragmentBase

class PlaybackProviderAnimation(resizeTarget: View, toWidth: Int, toHeight: Int, toBottomMargin: Int, toRightMargin: Int) : Animation() {

    private var resizeTargetView : View? = null

    private var fromWidth: Int = 0
    private var toWidth: Int = 0

    private var fromHeight: Int = 0
    private var playerTargetHeight: Int = 0

    private var fromRightMargin: Int = 0
    private var toRightMargin: Int = 0
    private var fromBottomMargin: Int = 0
    private var toBottomMargin: Int = 0

    private val intEvaluator = IntEvaluator()

    private var transitionCallback : TransitionCallback? = null

    init {
        setResizeTarget(resizeTarget, toWidth, toHeight, toBottomMargin, toRightMargin)
        if (LOG_DEBUG) {
            Log.d(LOG_TAG, "animate from ${fromWidth}, ${fromHeight} to ${toWidth}, ${toHeight}")
        }
    }

    /**
     * Start values come from the view's current size and margins, so calling this again restarts
     * from wherever the view is now; the layout params must be MarginLayoutParams or the cast
     * throws.
     */
    fun setResizeTarget(resizeTarget: View, toWidth: Int, toHeight: Int, toBottomMargin: Int, toRightMargin: Int) {
        resizeTargetView = resizeTarget
        resizeTargetView?.let {
            fromWidth = it.width
            fromHeight = it.height
        }

        val params = resizeTargetView?.layoutParams as ViewGroup.MarginLayoutParams
        fromBottomMargin = params.bottomMargin
        fromRightMargin = params.rightMargin

        this.toWidth = toWidth
        this.playerTargetHeight = toHeight
        this.toBottomMargin = toBottomMargin
        this.toRightMargin = toRightMargin
    }

    fun setTransitionCallback(transitionCallback: TransitionCallback) {
        this.transitionCallback = transitionCallback
    }

    /**
     * Returning true tells the animation framework that the view's bounds change while it runs.
     */
    override fun willChangeBounds(): Boolean {
        return true
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {

        val params = resizeTargetView?.layoutParams as ViewGroup.MarginLayoutParams

        // IntEvaluator computes start + fraction * (end - start), truncated to Int; for example,
        // fromWidth 400 and toWidth 200 at 0.25 give 350.
        params.width = intEvaluator.evaluate(interpolatedTime, fromWidth, toWidth)
        params.height = intEvaluator.evaluate(interpolatedTime, fromHeight, playerTargetHeight)
        params.bottomMargin = intEvaluator.evaluate(interpolatedTime, fromBottomMargin, toBottomMargin)
        params.rightMargin = intEvaluator.evaluate(interpolatedTime, fromRightMargin, toRightMargin)

        // Reassigning the params and requesting layout is what applies the new size and margins on
        // screen each frame.
        resizeTargetView?.layoutParams = params
        resizeTargetView?.requestLayout()

        // The callback receives the interpolated fraction, so other UI can stay in step with the
        // resize.
        transitionCallback?.onTransitionOffset(interpolatedTime)

        if (LOG_DEBUG) {
            Log.d(LOG_TAG, "set size [${params.width}, ${params.height}] - bottom: ${params.bottomMargin} - time: $interpolatedTime")
        }
    }

    override fun toString(): String {
        val strBuilder = StringBuilder()
        return strBuilder.append("resizeTargetView=").append(resizeTargetView?.id).append(" ; ")
            .append("fromWidth=").append(fromWidth).append(", toWidth=").append(toWidth).append(" ; ")
            .append("fromHeight=").append(fromHeight).append(", playerTargetHeight=").append(playerTargetHeight).append(" ; ")
            .append("fromRightMargin=").append(fromRightMargin).append(", toRightMargin=").append(toRightMargin).append(" ; ")
            .append("fromBottomMargin=").append(fromBottomMargin).append(", toBottomMargin=").append(toBottomMargin).toString()
    }

    interface TransitionCallback {
        fun onTransitionOffset(offset: Float)
    }

    companion object {

        private val LOG_TAG = PlaybackProviderAnimation::class.java.simpleName
        private var LOG_DEBUG : Boolean = true
        /**
         * Creates a PlaybackAnimation.
         * @param resizedView: the View we want to resize. It will animate in w/ and height, and margins
         * @param modeFragment: the PlayerModeFragment
         * @param viewTarget: the View whose bounds are the target; defaults to the fragment's playback UI container
         * @return the resulting PlaybackAnimation
         */
        fun getResizeAnimation(resizedView: View, modeFragment: PlayerModeFragmentBase, viewTarget : View? = null): PlaybackProviderAnimation {
            val modeContainerView = modeFragment.view as ViewGroup

            val parent = modeContainerView.parent as ViewGroup

            // The fragment view is measured at exactly the parent's width and its height minus top
            // padding, then laid out over the parent, so the target's position reflects the final
            // layout before animating.
            modeContainerView.measure(View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(parent.height - parent.paddingTop, View.MeasureSpec.EXACTLY))

            modeContainerView.layout(0, 0, parent.width, parent.height)

            val rect = Rect()
            var toBottomMargin = 0
            var toRightMargin = 0
            val _viewTarget = viewTarget ?: modeFragment.playbackUIContainer
            if (_viewTarget != null) {

                _viewTarget.getDrawingRect(rect)
                // The drawing rect starts in the target's own coordinates and is converted into
                // the fragment view's coordinates, so the target must be a descendant of that
                // view.
                modeContainerView.offsetDescendantRectToMyCoords(_viewTarget, rect)

                // End margins are the gaps to the parent's bottom and right edges; for example,
                // parent height 1000, target height 300 and top 600 give a bottom margin of 100.
                toBottomMargin = parent.height - _viewTarget.height - rect.top
                toRightMargin = parent.width - rect.right
            }

            // With no target the rect stays empty, so the view animates toward zero size and zero
            // margins.
            return PlaybackProviderAnimation(resizedView, rect.width(), rect.height(), toBottomMargin, toRightMargin)
        }
    }
}
