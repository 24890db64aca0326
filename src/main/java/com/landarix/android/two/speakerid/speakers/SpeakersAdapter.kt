/*
 * A RecyclerView adapter that shows one fixed enroll row at adapter position 0, then one row for
 * each entry in speakers, and forwards taps to the optional Listener. Layout resource IDs also
 * serve as view types, so onCreateViewHolder inflates whichever layout getItemViewType returned.
 * Adapter positions are shifted by HEADER_COUNT to index into speakers. The add, remove and clear
 * methods change the list and then send the matching notify call.
 */
package com.landarix.android.two.speakerid.speakers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landarix.android.R

class SpeakersAdapter : RecyclerView.Adapter<BaseSpeakerVh>() {

    interface Listener {
        fun onUnenrollSpeaker(speaker: Speaker)
        fun onEnrollClicked()
    }

    /**
     * Changes made through the methods below send notifications; writing to this list or replacing
     * it directly does not.
     */
    var speakers = mutableListOf<Speaker>()
    var listener: Listener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseSpeakerVh {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.enroll_speaker_vh_item -> {
                val view = inflater.inflate(R.layout.enroll_speaker_vh_item, parent, false)
                EnrollSpeakerVh(view)
            }
            R.layout.speaker_rv_item -> {
                val view = inflater.inflate(R.layout.speaker_rv_item, parent, false)
                SpeakerVh(view)
            }
            else -> NoOpVh(View(parent.context))
        }
    }

    override fun onBindViewHolder(holder: BaseSpeakerVh, position: Int) {
        // reset runs before every bind, whatever the row type.
        holder.reset()
        // For example, adapter position 3 maps to speakers[2].
        val adjustedPosition = getAdjustedPosition(position)
        val itemViewType = getItemViewType(position)
        when (itemViewType) {
            R.layout.enroll_speaker_vh_item -> bindEnrollVh(holder as EnrollSpeakerVh)
            R.layout.speaker_rv_item -> bindSpeakerVh(holder as SpeakerVh, adjustedPosition)
        }
    }

    private fun bindEnrollVh(holder: EnrollSpeakerVh) {
        holder.itemView.setOnClickListener {
            listener?.onEnrollClicked()
        }
    }

    private fun bindSpeakerVh(holder: SpeakerVh, position: Int) {
        val speaker = speakers[position]

        holder.speakerName.text = speaker.name
        // An empty name gives an empty letter, because take(1) returns "".
        holder.bigLetterText.text = speaker.name.take(1)

        // The listener is read when the click happens, so a listener set after binding still
        // receives it.
        holder.deleteButton.setOnClickListener {
            listener?.onUnenrollSpeaker(speaker)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 is the enroll row.
        return when (position) {
            0 -> R.layout.enroll_speaker_vh_item
            else -> R.layout.speaker_rv_item
        }
    }

    override fun getItemCount(): Int {
        // With no speakers the count is 1, which is the enroll row alone.
        return speakers.size + HEADER_COUNT
    }

    private fun getAdjustedPosition(position: Int): Int {
        return position - HEADER_COUNT
    }

    fun addSpeaker(speaker: Speaker) {
        // A speaker already in the list, compared with equals, is ignored.
        if (speakers.contains(speaker)) {
            return
        }
        speakers.add(speaker)
        // Offset position by 1 for the header
        val position = speakers.size - 1 + HEADER_COUNT
        // For example, with two speakers after the add, position 2 is notified.
        notifyItemInserted(position)
    }

    fun addSpeakers(speakers: List<Speaker>) {
        // The parameter shadows the property, which is why this is needed.
        this.speakers.clear()
        this.speakers.addAll(speakers)
        notifyDataSetChanged()
    }

    fun removeSpeaker(speaker: Speaker) {
        if (!speakers.contains(speaker)) {
            return
        }
        // The index is read before removal, so it is the row the speaker occupied.
        val position = speakers.indexOf(speaker)
        speakers.remove(speaker)
        // Offset position by 1 for the header
        notifyItemRemoved(position + 1)
    }

    fun clear() {
        speakers.clear()
        notifyDataSetChanged()
    }

    companion object {
        private const val HEADER_COUNT = 1
    }
}
