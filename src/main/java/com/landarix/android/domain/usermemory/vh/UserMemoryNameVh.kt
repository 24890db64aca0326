/*
 * Shows a UserMemory's name with a speaker button that reads it aloud and a tap-to-edit link that
 * starts a prefilled text query. bind capitalizes the first character for display only, while
 * speech uses the raw name. The speaker's selected and enabled states follow the shared TTS player
 * through a listener that is added on each tap and removes itself when speech stops. reset clears
 * the name and the selection, and each bind replaces both click listeners.
 */
package com.landarix.android.domain.usermemory.vh

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.landarix.android.R
import com.landarix.android.domain.usermemory.UserMemoryInterceder
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.search.plan.TextSearchPlan
import com.landarix.android.two.tts.TtsPlayer
import com.landarix.android.two.tts.TtsProtocol
import com.landarix.android.two.util.playTts
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.model.usermemory.UserMemory
import java.util.Locale

class UserMemoryNameVh(val interceder: UserMemoryInterceder, parent: ViewGroup, @LayoutRes layoutRes: Int) :
    ResponseVh<UserMemory, NuggetIdentity>(parent, layoutRes) {

    private val nameTextView: TextView by lazy { itemView.findViewById<TextView>(R.id.name) }
    private val tapToEdit: TextView by lazy { itemView.findViewById(R.id.tap_to_edit) }
    private val speakerName: ImageView by lazy { itemView.findViewById<ImageView>(R.id.name_speaker) }

    override fun reset() {
        super.reset()
        nameTextView.text = ""
        speakerName.isSelected = false
    }

    override fun bind(viewModel: UserMemory?, identity: NuggetIdentity?) {
        super.bind(viewModel, identity)

        viewModel?.let {
            var name = viewModel.name
            // Capitalize the first letter for display
            if (name.isNotEmpty()) {
                // Only a lowercase first character changes: "alex" becomes "Alex", while "Alex" or
                // "1st" stay as they are.
                name = StringBuilder()
                    .append(if (viewModel.name[0].isLowerCase()) viewModel.name[0].titlecase(Locale.getDefault()) else viewModel.name[0])
                    .append(viewModel.name.substring(1))
                    .toString()
            }
            nameTextView.text = name
            speakerName.isSelected = false

            speakerName.setOnClickListener {
                // Any speech already playing is stopped before this name is queued.
                TtsPlayer.get().apply {
                    if (isSpeaking()) stopSpeaking()
                    addListener(object : TtsProtocol.Listener {
                        // Disabling the button while speaking keeps repeated taps from starting
                        // overlapping speech.
                        override fun onTtsStart(iSpeechId: Int) {
                            speakerName.isSelected = true
                            speakerName.isEnabled = false
                        }

                        override fun onTtsStop(iSpeechId: Int, bUserInitiated: Boolean) {
                            speakerName.isSelected = false
                            speakerName.isEnabled = true
                            // The listener removes itself so listeners don't pile up on the shared
                            // player across taps.
                            this@apply.removeListener(this)
                        }
                    })
                    playTts(viewModel.name)
                }
            }

            // Snapshots the capitalized name for the edit lambda below.
            val shownName = name
            tapToEdit.setOnClickListener {
                // Sends the localized name-query phrase plus the shown name, such as the phrase
                // followed by " Alex", as a manual text search with populate-and-pause set.
                OmniSearchCallback.get().performTextSearch(
                    TextSearchPlan.Builder(TextSearchPlan.MANUAL,
                        "${it.context.getString(R.string.user_memory_my_name_is_query)} $shownName")
                        .setPopulateAndPause(true)
                        .build()
                )
            }
        }
    }
}
