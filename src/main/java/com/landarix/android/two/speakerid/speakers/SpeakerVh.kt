/*
 * Row holder for one enrolled speaker; its views are looked up lazily on first use.
 */
package com.landarix.android.two.speakerid.speakers

import android.view.View
import android.widget.TextView

import com.landarix.android.R
import com.landarix.android.two.extensions.clear

class SpeakerVh(itemView: View) : BaseSpeakerVh(itemView) {

    val speakerName: TextView by lazy { itemView.findViewById(R.id.speaker_name) }

    val deleteButton: View by lazy { itemView.findViewById(R.id.delete_button) }

    val bigLetterText: TextView by lazy { itemView.findViewById(R.id.big_letter_text) }

    /**
     * Removing the delete handler stops a recycled row from acting on its previous speaker.
     */
    override fun reset() {
        speakerName.clear()
        deleteButton.setOnClickListener(null)
        bigLetterText.clear()
    }
}
