/*
 * Shows one SearchHint as a tappable pill and logs its display. A tap runs a text search for the
 * hint's query text, tags it with the search-hints source, then logs the tap.
 */
package com.landarix.android.two.suggestions.search

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.landarix.android.databinding.SearchHintPillRvBinding
import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.search.plan.SOURCE_SEARCH_HINTS
import com.landarix.android.two.search.plan.TextSearchPlan
import com.landarix.android.two.suggestions.HintsLogger
import com.landarix.android.two.suggestions.search.model.SearchHint

class SearchHintPillViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val pillText: TextView = SearchHintPillRvBinding.bind(itemView).pillText

    fun bind(searchHint: SearchHint) {
        // A SearchHint without a hint returns here, before the text, the display log or the click
        // listener are set.
        val hint = searchHint.hint ?: return
        pillText.text = hint.displayText
        HintsLogger.logSearchHintsDisplay(searchHint.hint.displayText)

        // The listener captures this hint, so its queryText is both the search payload and the
        // expected transcription.
        itemView.setOnClickListener {
            OmniSearchCallback.get().performTextSearch(
                TextSearchPlan.Builder(
                    TextSearchPlan.URI,
                    hint.queryText
                )
                    .setExpectedTranscription(hint.queryText)
                    .setSearchFlowSource(SOURCE_SEARCH_HINTS)
                    .build()
            )

            HintsLogger.logSearchHintsTap(searchHint.hint.displayText)
        }
    }
}
