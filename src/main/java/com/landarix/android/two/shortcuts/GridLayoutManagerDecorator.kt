/*
 * Grid layout manager that calls an optional listener after each completed layout pass, once the
 * base class has done its own completion work.
 */
package com.landarix.android.two.shortcuts

import android.content.Context
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView

class GridLayoutManagerDecorator(context: Context, spanCount: Int) :
        GridLayoutManager(context, spanCount) {

    interface LayoutCompletedListener {
        fun onLayoutCompleted()
    }

    var listener: LayoutCompletedListener? = null

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        listener?.onLayoutCompleted()
    }
}
