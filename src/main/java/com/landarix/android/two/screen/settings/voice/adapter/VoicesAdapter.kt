/*
 * Lists the voices for one accent in a RecyclerView and reports taps to an OnVoiceClickListener.
 * It keeps no selection state: every bind resolves the voice's string resource and compares it
 * with getCurrentVoiceName(), so the highlighted row changes only when rows are rebound after the
 * stored voice changes.
 */
package com.landarix.android.two.screen.settings.voice.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.screen.settings.voice.HoundVoiceEnum
import com.landarix.android.two.screen.settings.voice.util.getCurrentVoiceName
import com.landarix.android.two.screen.settings.voice.viewholder.VoicesViewHolder

class VoicesAdapter(private val dataSet: ArrayList<HoundVoiceEnum>, private val onVoiceClickListener: OnVoiceClickListener) :
        RecyclerView.Adapter<VoicesViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoicesViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.hound_voices_rv_item, parent, false)
        return VoicesViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    override fun onBindViewHolder(holder: VoicesViewHolder, position: Int) {
        val voice = dataSet[position]
        val voiceName = HoundApplication.getInstance().resources.getString(voice.voiceStringId)

        Log.d("dev_user", "${voiceName} isCurrentVoice: ${isCurrentVoice(voice.voiceStringId)}")
        holder.bind(voice, isCurrentVoice(voice.voiceStringId))

        holder.itemView.setOnClickListener {
            // Passes the position from this bind, which indexes the dataSet this adapter was built
            // with.
            onVoiceClickListener.onVoiceClicked(position)
        }
    }

    /**
     * Equality is on display strings, so a match needs the stored voice name to use exactly the
     * same text as the resource.
     */
    private fun isCurrentVoice(voiceStringId: Int) =
        HoundApplication.getInstance().resources.getString(voiceStringId) == getCurrentVoiceName()
}
