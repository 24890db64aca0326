package com.landarix.android.two.playerx.ui

import androidx.recyclerview.widget.RecyclerView
import com.landarix.android.databinding.TwoPlayerArtistItemRowBinding

/**
 * Row of the artists list; the adapter fills the row's views through [binding].
 */
class ArtistViewHolder(val binding: TwoPlayerArtistItemRowBinding) : RecyclerView.ViewHolder(binding.root)
