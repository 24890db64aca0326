/*
 * Dims a background view in step with how far the unilayer bottom sheet is pulled up inside a
 * CoordinatorLayout. CoordinatorLayout calls layoutDependsOn to bind the child to the sheet, then
 * calls onDependentViewChanged each time the sheet moves. The child's alpha follows the sheet's
 * visible fraction, and below a small threshold the child is hidden and stops taking clicks.
 * Callers use from() to reach the attached behavior and set onFullyVisibleClicked.
 */
package com.landarix.android.two.unilayer.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.landarix.android.R
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

class UniLayerBgDimmingBehavior<V : View> : CoordinatorLayout.Behavior<V> {
    constructor() {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    /**
     * Re-attached to the child on every sheet movement while it is shown, so a new listener takes
     * effect at the next movement.
     */
    var onFullyVisibleClicked = View.OnClickListener {}

    override fun layoutDependsOn(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        // The dependency must carry a BottomSheetBehavior and also have the unilayer container id.
        return isBottomSheet(dependency) && dependency.id == R.id.unilayer_container
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: V,
        dependency: View
    ): Boolean {
        // Fraction of the bottom sheet's height that is pulled up into view
        val alpha = FULLY_VISIBLE - dependency.top.toFloat() / dependency.height.toFloat()

        // Example: with the sheet top at 600 and height 1000, alpha is 0.4 and the child shows at
        // 0.4 opacity; at top 950 alpha is 0.05, so the child is gone.
        if (alpha <= PRACTICALLY_INVISIBLE) {
            child.setOnClickListener(null)
            child.gone()
        } else {
            child.setOnClickListener(onFullyVisibleClicked)
            child.alpha = alpha
            child.show()
        }
        // Only alpha, visibility and the listener change, never the child's size or position, so
        // false is returned.
        return false
    }

    companion object {

        private const val PRACTICALLY_INVISIBLE = 0.1f
        private const val FULLY_VISIBLE = 1.0f

        private fun isBottomSheet(view: View): Boolean {
            val params = view.layoutParams
            return if (params is CoordinatorLayout.LayoutParams) {
                params.behavior is BottomSheetBehavior<*>
            } else false
        }

        @Suppress("UNCHECKED_CAST")
        fun <V : View> from(view: V): UniLayerBgDimmingBehavior<V> {
            val params = view.layoutParams as? CoordinatorLayout.LayoutParams
                ?: throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
            val behavior = params.behavior
            // The generic type is erased at runtime, so only the raw class can be checked and the
            // cast is unchecked.
            if (behavior is UniLayerBgDimmingBehavior<*>) {
                return behavior as UniLayerBgDimmingBehavior<V>
            }
            throw IllegalArgumentException("The view is not associated with BottomSheetBehavior")
        }
    }
}
