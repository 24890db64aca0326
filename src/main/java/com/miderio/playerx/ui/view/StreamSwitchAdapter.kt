/*
 * RecyclerView adapter that lists ProviderId rows. Each bind reads the provider of the media now
 * playing from playerManager and passes it, with the click listener, to StreamSwitcherViewHolder,
 * which marks the matching row.
 */
package com.miderio.playerx.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miderio.playerx.definitions.provider.ProviderId
import com.miderio.playerx.manager.PlayerManager
import com.miderio.playerx.ui.R

class StreamSwitchAdapter(val playerManager: PlayerManager?) : RecyclerView.Adapter<StreamSwitcherViewHolder>() {
    private var items: List<ProviderId> = ArrayList()

    private var clickListener: ItemClickListener? = null

    fun setClickListener(clickListener: ItemClickListener) {
        this.clickListener = clickListener
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The playing provider is looked up at bind time, so a row shows a change only when it is
     * rebound; a null manager or nothing playing leaves no row marked.
     */
    override fun onBindViewHolder(holder: StreamSwitcherViewHolder, position: Int) {
        val providerId = items[position]
        val currentlyPlayingProvider = playerManager?.nowPlayingMedia?.value?.provider
        holder.bind(providerId, currentlyPlayingProvider, clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StreamSwitcherViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.stream_switcher_row, parent, false)
        return StreamSwitcherViewHolder(itemView)
    }

    /**
     * Replaces the whole list and redraws every row; an empty list shows no rows.
     */
    fun updateItems(updatedItems: List<ProviderId>) {
        items = updatedItems
        notifyDataSetChanged()
    }

    interface ItemClickListener {
        fun onItemClick(item: ProviderId)
    }
}
