/*
 * A vertical, non-reversed linear layout manager that runs a callback once, after the next
 * completed layout pass. The callback is replaced with a no-op right after it runs.
 */
package com.landarix.android.two.experience.incar

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class InCarWidgetLayoutManager(
    context: Context
) : LinearLayoutManager(context, VERTICAL, false) {
    var oneTimeLayoutCompleted: () -> Unit = {}

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        oneTimeLayoutCompleted()
        // This clears the callback after it runs, so an assignment made inside the callback is
        // lost.
        oneTimeLayoutCompleted = {}
    }
}
