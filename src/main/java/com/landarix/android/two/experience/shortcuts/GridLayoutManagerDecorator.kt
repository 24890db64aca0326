/*
 * A GridLayoutManager that tells an optional listener each time a layout pass finishes, so callers
 * can act once child views have their final positions.
 */
package com.landarix.android.two.experience.shortcuts

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class GridLayoutManagerDecorator(context: Context, spanCount: Int) :
    GridLayoutManager(context, spanCount) {
        var listener: LayoutCompletedListener? = null
    
        override fun onLayoutCompleted(state: RecyclerView.State?) {
            super.onLayoutCompleted(state)
            // Called after super, so the listener sees the completed layout; with no listener set,
            // nothing happens.
            listener?.onLayoutCompleted()
        }
    
        internal interface LayoutCompletedListener {
            fun onLayoutCompleted()
        }
    }
