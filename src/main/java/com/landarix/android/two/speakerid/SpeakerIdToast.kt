/*
 * Shows a long toast with a custom layout that displays a speaker name and an icon near the
 * bottom-left of the screen.
 */
package com.landarix.android.two.speakerid

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources

import com.landarix.android.R
import com.landarix.android.two.util.Util

object SpeakerIdToast {

    @JvmStatic
    fun showToast(context: Context, name: String?) {
        val layout = LayoutInflater.from(context)
            .inflate(R.layout.speaker_id_toast, null)

        val speakerName = layout.findViewById<TextView>(R.id.speaker_name)
        val image = layout.findViewById<ImageView>(R.id.speaker_image)
        // A null or empty name shows the text Unknown with the unknown icon; otherwise the name is
        // shown with the found icon.
        if (name.isNullOrEmpty()) {
            speakerName.text = "Unknown"
            image.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_speaker_id_unknown))
        } else {
            speakerName.text = name
            image.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_speaker_id_found))
        }

        val toast = Toast(context).apply {
            // Offsets of 20 dp horizontally and 60 dp vertically from the bottom-left corner,
            // converted to pixels.
            setGravity(Gravity.BOTTOM or Gravity.LEFT, Util.dpToPx(20), Util.dpToPx(60))
            view = layout
            duration = Toast.LENGTH_LONG
        }
        toast.show()
    }
}
