/*
 * Row view for one stream provider. It maps the ProviderId to its playback MediaProvider, shows
 * that provider's icon and name, forwards clicks to the adapter's listener and shows a check mark
 * when it is the provider now playing.
 */
package com.miderio.playerx.ui.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.miderio.playerx.definitions.provider.MediaProvider
import com.miderio.playerx.definitions.provider.ProviderId
import com.miderio.playerx.playback.ProviderMapper
import com.miderio.playerx.ui.R

class StreamSwitcherViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val iconView = itemView.findViewById<ImageView>(R.id.icon)
    private val textView = itemView.findViewById<TextView>(R.id.title)
    private val selectedView = itemView.findViewById<ImageView>(R.id.active_check)

    fun bind(providerId: ProviderId, currentlyPlayingMediaProvider: MediaProvider?, itemClickListener: StreamSwitchAdapter.ItemClickListener?) {
        // An id with no playback provider returns before any view is set or any click handler
        // attached.
        val mediaProvider = ProviderMapper.getPlaybackMediaProvider(providerId) ?: return
        val providerDescriptor = mediaProvider.descriptor
        iconView.setImageResource(providerDescriptor.iconResourceId)
        textView.text = itemView.context.getString(providerDescriptor.displayName)
        itemView.setOnClickListener { itemClickListener?.onItemClick(providerId) }
        val selected = mediaProvider == currentlyPlayingMediaProvider
        // INVISIBLE rather than GONE keeps the check's space, so titles line up across rows.
        selectedView.visibility = when {
            selected -> View.VISIBLE
            else -> View.INVISIBLE
        }
    }
}
