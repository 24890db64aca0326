/*
 * Binds one row per saved query event and gives every row the same dismissHistory callback.
 * DateDividerDecoration reads queryEvents directly, so day headers follow this list's order.
 */
package com.landarix.android.two.screen.history.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landarix.android.databinding.TwoHistoryItemRvBinding
import com.landarix.android.two.db.cache.ConvoDbResult

class HistoryAdapter(
        private val dismissHistory: () -> Unit
) : RecyclerView.Adapter<HistoryItemVh>() {

    var queryEvents: List<ConvoDbResult.Saved.QueryEvent> = listOf()
        set(value) {
            field = value
            // Replacing the list rebinds every row and re-runs the decoration, since no finer
            // change is reported.
            notifyDataSetChanged()
        }

    override fun getItemCount() = queryEvents.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryItemVh =
            HistoryItemVh(TwoHistoryItemRvBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ))

    override fun onBindViewHolder(holder: HistoryItemVh, position: Int) {
        holder.bind(queryEvents[position], dismissHistory)
    }
}
