/*
 * Shows one voice name in a RecyclerView row, styled by whether it is the current voice: the
 * current row gets the action colour and a medium font, any other row the secondary text colour
 * and a regular font.
 */
package com.landarix.android.two.screen.settings.voice.viewholder

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.landarix.android.R
import com.landarix.android.two.screen.settings.voice.HoundVoiceEnum
import com.miderio.android.utils.view.font.HoundFontUtils

class VoicesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
	private val voiceName: TextView by lazy {
		itemView.findViewById(R.id.voice_name) as TextView
	}

	fun bind(voice: HoundVoiceEnum, isCurrentVoice: Boolean) {
		itemView.isSelected = isCurrentVoice

		// Both branches set colour and typeface, so a recycled row never keeps the style of the
		// voice it showed before.
		if (itemView.isSelected) {
			voiceName.setTextColor(ContextCompat.getColor(itemView.context, R.color.action))
			voiceName.setTypeface(HoundFontUtils.getTypefaceByName(itemView.context, "Hound-Medium"))
		} else {
			voiceName.setTextColor(ContextCompat.getColor(itemView.context, R.color.secondary_text_color))
			voiceName.setTypeface(HoundFontUtils.getTypefaceByName(itemView.context, "Hound-Regular"))
		}


		voiceName.setText(voice.voiceStringId)
	}
}
