package com.landarix.android.two.player.playerx

import androidx.recyclerview.widget.RecyclerView
import com.landarix.android.appcommon.databinding.TwoPlayerArtistItemRowBinding

/**
 * Row of the artists list; the adapter fills the row's views through [binding].
 */
class ArtistViewHolder(val binding: TwoPlayerArtistItemRowBinding) : RecyclerView.ViewHolder(binding.root)
