/*
 * Base fragment for full-player screens. It reports started and stopped visibility to a host
 * context that implements FullPlayerFragmentVisibilityListener, and supplies a button listener
 * that logs taps under the subclass's page name. configureBottomSheet sizes a bottom sheet so its
 * collapsed peek sits below one anchor view and its expanded height reaches below another. It
 * measures and lays out the root synchronously at its parent's size so it can read anchor
 * positions before a normal layout pass.
 */
package com.miderio.playerx.ui.fragments.full

import android.content.Context
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.miderio.playerx.ui.fragments.PlayerXModeFragment
import com.miderio.playerx.ui.view.BasePlayerButton
import kotlin.math.roundToInt

abstract class FullPlayerFragment : PlayerXModeFragment() {

    companion object {
        const val FRAGMENT_TAG = "full_player_fragment"
    }

    protected var visibilityListener: FullPlayerFragmentVisibilityListener? = null

    override val fragmentTag: String
        get() = FRAGMENT_TAG

    /**
     * Lazy, so uiEventLogger is not touched during construction; pageName is read again for each
     * event through the lambda.
     */
    protected val playbackButtonListener: BasePlayerButton.Listener by lazy {
        FullBasePlayerButtonLogging(uiEventLogger, { pageName })
    }

    protected abstract val pageName : String

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host implementing the interface gets callbacks; otherwise the listener stays null
        // and visibility is never reported.
        if (context is FullPlayerFragmentVisibilityListener) {
            visibilityListener = context
        }
    }

    override fun onStart() {
        super.onStart()
        visibilityListener?.onFullPlayerVisibilityChanged(true)
    }

    override fun onStop() {
        super.onStop()
        visibilityListener?.onFullPlayerVisibilityChanged(false)
    }

    protected fun configureBottomSheet(
            root: View,
            rootParent: View,
            bottomSheet: View,
            collapsedAnchor: View,
            expandedAnchor: View,
            overlapAllowance: Float,
            desiredMinHeight: Float,
            sheetMargin: Float,
            notchInset: Int
    ) {
        val bottomSheetBehavior : BottomSheetBehavior<View> = BottomSheetBehavior.from<View>(bottomSheet)

        // Forces an exact measure and layout at the parent's size, so heights and window positions
        // are valid even before the first layout pass.
        fun measureRoot() {
            root.measure(
                    View.MeasureSpec.makeMeasureSpec(rootParent.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(rootParent.height, View.MeasureSpec.EXACTLY)
            )
            root.layout(0, 0, rootParent.width, rootParent.height)
        }

        measureRoot()

        val collapsedAnchorPosition = intArrayOf(0, 0)
        collapsedAnchor.getLocationInWindow(collapsedAnchorPosition)
        // Distance from the anchor's bottom edge to the root's bottom, plus notchInset. For
        // example, root 2000, anchor top 1500, anchor height 100 and inset 40 give 440.
        val playButton = root.height - collapsedAnchorPosition[1] - collapsedAnchor.height + notchInset

        val notOverlappingContentArea = playButton - sheetMargin

        // With playButton 440 and sheetMargin 40, the clear area is 400. A desiredMinHeight of 450
        // then makes the peek 440 plus overlapAllowance, covering the anchor; otherwise the peek
        // is 400.
        val shouldOverlap = desiredMinHeight > notOverlappingContentArea
        bottomSheetBehavior.peekHeight = if (shouldOverlap) {
            (playButton + overlapAllowance).roundToInt()
        } else {
            notOverlappingContentArea.roundToInt()
        }

        val bottomSheetParams = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
        bottomSheetParams.behavior = bottomSheetBehavior

        // Measured again after the behavior is attached, so the expanded anchor is read from a
        // fresh layout.
        measureRoot()

        val expandedAnchorPosition = intArrayOf(0, 0)
        expandedAnchor.getLocationInWindow(expandedAnchorPosition)
        // Same formula as the collapsed case, applied to expandedAnchor.
        val header = root.height - expandedAnchorPosition[1] - expandedAnchor.height + notchInset
        val expandedHeightPx = header - sheetMargin

        bottomSheetParams.height = expandedHeightPx.roundToInt()
    }


}
