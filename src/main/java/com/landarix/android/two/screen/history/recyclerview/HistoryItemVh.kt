/*
 * Shows one past query with its time and, on tap, closes the history and reruns that query as a
 * manual text search.
 */
package com.landarix.android.two.screen.history.recyclerview

import androidx.recyclerview.widget.RecyclerView
import com.landarix.android.databinding.TwoHistoryItemRvBinding
import com.landarix.android.two.db.cache.ConvoDbResult
import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.search.plan.TextSearchPlan
import com.miderio.android.components.extensions.format_hh_mm_a
import java.util.Locale

class HistoryItemVh(private val binding: TwoHistoryItemRvBinding) :
        RecyclerView.ViewHolder(binding.root) {

    fun bind(
        event: ConvoDbResult.Saved.QueryEvent,
        dismissHistory: () -> Unit
    ) = binding.recallQuery.apply {
        binding.recallTime.text = event.timestamp.format_hh_mm_a(Locale.US)

        val query = event.query.transcription

        text = query
        // Dismissal runs before the search starts. The query text is captured at bind time, and a
        // rebound holder replaces this listener with its new query.
        setOnClickListener {
            dismissHistory()
            val plan = TextSearchPlan.Builder(TextSearchPlan.MANUAL, query).build()
            OmniSearchCallback.get().performTextSearch(plan)
        }
    }

}
