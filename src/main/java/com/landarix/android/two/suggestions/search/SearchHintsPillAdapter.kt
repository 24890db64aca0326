/*
 * Supplies search-hint pills to a RecyclerView from a replaceable list. Each assignment to items
 * refreshes every row, a null list shows zero rows, and reset clears it through the same setter.
 */
package com.landarix.android.two.suggestions.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landarix.android.databinding.SearchHintPillRvBinding
import com.landarix.android.two.suggestions.search.model.SearchHint

class SearchHintsPillAdapter :
    RecyclerView.Adapter<SearchHintPillViewHolder>() {

    var items: List<SearchHint>? = null
        set(value) {
            field = value
            // No diff is computed, so every assignment redraws all rows, even when the list is the
            // same or null.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SearchHintPillViewHolder {
        val view = SearchHintPillRvBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .root

        return SearchHintPillViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A null list counts as zero items, so no rows are bound.
        return this.items?.size ?: 0
    }

    override fun onBindViewHolder(holder: SearchHintPillViewHolder, position: Int) {
        // Binds by position and only when the list is non-null.
        this.items?.get(position)?.let { holder.bind(it) }
    }

    /**
     * Goes through the setter, so the view also refreshes down to zero rows.
     */
    fun reset() {
        this.items = null
    }
}
