/*
 * Shows one accent in a RecyclerView row: bind puts the accent's flag image and title text on the
 * row and sets the row's selected state.
 */
package com.landarix.android.two.screen.settings.voice.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.landarix.android.R
import com.landarix.android.two.screen.settings.voice.AccentsEnum

class AccentsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

	/**
	 * Looked up on first use and then kept for every later bind of this recycled holder.
	 */
	private val accentFlag: ImageView by lazy {
		itemView.findViewById<ImageView>(R.id.accent_flag)
	}
	private val accentTitle: TextView by lazy {
		itemView.findViewById<TextView>(R.id.accent_title)
	}

	fun bind(accent: AccentsEnum, isSelected: Boolean) {
		itemView.isSelected = isSelected


		accentFlag.setImageResource(accent.accentFlagDrawableId)
		accentTitle.setText(accent.accentStringId)
	}

}
