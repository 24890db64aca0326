/*
 * Fades a view in and out in step with how far the experiences bottom sheet has been pulled up
 * inside the enclosing CoordinatorLayout. CoordinatorLayout calls layoutDependsOn to choose the
 * sheet as the dependency, then calls onDependentViewChanged each time that sheet moves. That call
 * sets the child's alpha, visibility and click listener from the sheet's top offset.
 */
package com.landarix.android.two.screen.chat

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.landarix.android.app.R
import com.miderio.android.components.extensions.hide
import com.miderio.android.components.extensions.show

class ChatExperiencesBehavior<V : View> : CoordinatorLayout.Behavior<V> {

    constructor() : super()
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    companion object {
        private const val PRACTICALLY_INVISIBLE = 0.1f
        private const val FULLY_VISIBLE = 1f

        // True only when the view's layout params are CoordinatorLayout params whose behavior is a
        // BottomSheetBehavior.
        private fun isBottomSheet(view: View): Boolean {
            return view.layoutParams is CoordinatorLayout.LayoutParams &&
                    (view.layoutParams as CoordinatorLayout.LayoutParams).behavior is BottomSheetBehavior<*>
        }
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        return isBottomSheet(dependency) && dependency.id == R.id.experiences_container
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        // With height 1000 and top 300 the ratio is 0.7, which becomes the alpha; with top 950 it
        // is 0.05, which hides the child.
        val ratio = FULLY_VISIBLE - dependency.top / dependency.height.toFloat()
        if (ratio <= PRACTICALLY_INVISIBLE) {
            child.setOnClickListener(null)
            child.hide()
        } else {
            // An empty listener makes the shown child clickable, so taps on it are consumed
            // instead of reaching views beneath.
            child.setOnClickListener { }
            child.alpha = ratio
            child.show()
        }
        // False tells CoordinatorLayout that this behavior did not change the child's size or
        // position.
        return false
    }
}
