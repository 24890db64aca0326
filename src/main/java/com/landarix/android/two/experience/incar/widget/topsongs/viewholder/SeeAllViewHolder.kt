/*
 * A view holder that, once bound, makes its whole item view start a manual text search for the
 * given query through the shared OmniSearchCallback; reset removes that listener.
 */
package com.landarix.android.two.experience.incar.widget.topsongs.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.search.plan.TextSearchPlan

/**
 * Clicking the viewholder triggers a search with the provided houndify query.
 */
class SeeAllViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Call before a recycled view is rebound, so a query from an earlier binding cannot fire.
     */
    fun reset() {
        itemView.setOnClickListener(null)
    }
    
    fun bind(houndifyQuery: String) {
        itemView.setOnClickListener {
            OmniSearchCallback.get().performTextSearch(
                TextSearchPlan.Builder(TextSearchPlan.MANUAL, houndifyQuery).build()
            )
        }
    }
}
