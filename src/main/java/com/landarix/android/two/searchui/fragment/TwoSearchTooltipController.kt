/*
 * Positions a search-button tooltip inside a ConstraintLayout by setting its bottom margin to the
 * offset of one of two enum positions, either at once or through a custom Animation. init
 * registers the tooltip with the app-wide registry under the SearchButton owner and then places
 * it. destroy and dismissTooltip act on that same owner. Both placement paths share
 * tooltipPosition and tooltipAnimation. A placement is skipped only when the target matches the
 * recorded position and no animation is running, and any running animation is cancelled before a
 * new placement.
 */
package com.landarix.android.two.searchui.fragment

import android.content.Context
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.tooltip.TooltipOwner
import com.landarix.android.two.tooltip.TooltipRegistry
import com.landarix.android.two.tooltip.util.TooltipUtil
import com.landarix.android.two.tooltip.view.SearchButtonTooltip

class TwoSearchTooltipController(private val context: Context, private val tooltip: SearchButtonTooltip) {

    enum class TooltipPosition(
            @DimenRes private val bottomOffsetDimenRes: Int,
            @DimenRes private val bottomMarginPosition: Int? = null
    ) {
        ABOVE_SEARCH_BUTTON(R.dimen.two_hound_search_button_size, R.dimen.two_hound_search_button_elevation),
        ABOVE_SEARCH_PANEL(R.dimen.two_new_search_panel_height);

        /**
         * Adds the optional second dimension to the first; for example, 56px and 6px give 62px,
         * while ABOVE_SEARCH_PANEL returns its single dimension.
         */
        internal fun getBottomOffsetPx(context: Context): Float {
            val offsetPx = context.resources.getDimension(bottomOffsetDimenRes)
            return if (bottomMarginPosition != null) {
                offsetPx + context.resources.getDimension(bottomMarginPosition)
            } else {
                offsetPx
            }
        }
    }

    /**
     * Updated at once by setTooltipPosition, but by an animation only when it ends, so it holds
     * the previous position while one runs.
     */
    private var tooltipPosition: TooltipPosition? = null
    private var tooltipAnimation: Animation? = null

    /**
     * Read from the application graph on every access rather than cached.
     */
    private val tooltipRegistry: TooltipRegistry
        get() = HoundApplication.getGraph2().tooltipRegistry

    fun init(position: TooltipPosition) {
        tooltipRegistry.register(TooltipOwner.SearchButton, tooltip)
        setTooltipPosition(position)
    }

    fun destroy() {
        tooltipRegistry.unregisterTooltip(TooltipOwner.SearchButton)
    }

    fun dismissTooltip() {
        TooltipUtil.dismiss(tooltipRegistry, TooltipOwner.SearchButton)
    }

    fun setTooltipPosition(position: TooltipPosition) {
        // Don't animate or reset the tooltip position if it is already set to the given position.
        if (tooltipPosition == position && tooltipAnimation == null) {
            return
        }

        stopTooltipAnimation()
        tooltip.layoutParams = createTooltipLayoutParams(
                position = position,
                progress = 1f
        )
        tooltipPosition = position
    }

    /**
     * Holds this instance's monitor while it runs; a hidden tooltip is placed at once, since there
     * is nothing visible to animate.
     */
    @Synchronized fun animateTooltipPosition(position: TooltipPosition, durationMillis: Long) {
        // If the tooltip is not shown, change its position without animating.
        if (!tooltip.isShown) {
            setTooltipPosition(position)
            return
        }

        // Don't animate or reset the tooltip position if it is already set to the given position.
        if (tooltipPosition == position && tooltipAnimation == null) {
            return
        }

        stopTooltipAnimation()
        // A non-null tooltipAnimation makes the same-position check above fail, so a call during a
        // run restarts toward the target.
        tooltipAnimation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                super.applyTransformation(interpolatedTime, t)
                // Scales the target offset by interpolated time, so the margin grows from 0 to the
                // full offset; with a 62px offset, time 0.5 gives 31px.
                tooltip.layoutParams = createTooltipLayoutParams(
                        position = position,
                        progress = interpolatedTime
                )
            }
        }.apply {
            setDuration(durationMillis)
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {
                    // Only here does the target become the recorded position and the animation
                    // reference clear.
                    tooltipAnimation = null
                    tooltipPosition = position
                }

                override fun onAnimationRepeat(animation: Animation) = Unit
                override fun onAnimationStart(animation: Animation) = Unit
            })
        }

        tooltip.startAnimation(tooltipAnimation)
    }

    private fun stopTooltipAnimation() {
        tooltipAnimation?.cancel()
        tooltipAnimation = null
    }

    /**
     * Mutates and returns the tooltip's existing params; the cast throws if the parent is not a
     * ConstraintLayout.
     */
    private fun createTooltipLayoutParams(position: TooltipPosition, progress: Float): ConstraintLayout.LayoutParams {
        val layoutParams = tooltip.layoutParams as ConstraintLayout.LayoutParams
        // The product is truncated toward zero by toInt.
        layoutParams.bottomMargin = (position.getBottomOffsetPx(context) * progress).toInt()
        return layoutParams
    }
}
