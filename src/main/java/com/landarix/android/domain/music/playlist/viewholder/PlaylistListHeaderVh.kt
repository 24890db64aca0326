/*
 * Shows the header line above a playlist list, with header text that includes the music service's
 * name. A service icon appears when that service matches the spotify string, ignoring case. reset
 * clears both, so a recycled holder starts blank.
 */
package com.landarix.android.domain.music.playlist.viewholder

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.landarix.android.R
import com.landarix.android.two.extensions.clear
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.model.music.playlist.HoundPlaylist
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

class PlaylistListHeaderVh(parent: ViewGroup, layoutRes: Int)
    : ResponseVh<HoundPlaylist, ResultIdentity>(parent, layoutRes, false) {

    val header: TextView by lazy { itemView.findViewById<TextView>(R.id.playlist_header) }
    private val musicService: ImageView by lazy { itemView.findViewById<ImageView>(R.id.playlist_music_service) }

    override fun reset() {
        super.reset()
        header.clear()
        musicService.gone()
    }

    override fun bind(viewModel: HoundPlaylist?, identity: ResultIdentity?) {
        super.bind(viewModel, identity)

        // With no model or no service, the header stays cleared and the icon stays hidden from
        // reset.
        viewModel?.musicService?.let {
            header.text = itemView.context.getString(R.string.playlist_list_header, it.name)
            if (itemView.context.getString(R.string.spotify).equals(it.name, ignoreCase = true)) {
                musicService.show()
            } else {
                musicService.gone()
            }
        }

    }

}
