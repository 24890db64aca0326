/*
 * Inflates the speaker-test panel, binds its views with ButterKnife, shows the unknown-speaker
 * image and closes by popping the parent's back stack. The Unbinder made in onCreateView is
 * released in onDestroyView, so the bound views hold real views only between those two calls.
 */
package com.landarix.android.two.speakerid.speakers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import butterknife.ButterKnife
import butterknife.Unbinder
import com.landarix.android.R

/**
 * Panel over the speaker list for trying speaker id: it shows the not-yet-recognized speaker
 * while the user says the wake phrase (the speaker found is announced by SpeakerIdToast); the
 * close button takes it away.
 */
class SpeakerTestFragment : Fragment() {

    // Filled by SpeakerTestFragment_ViewBinding.
    lateinit var speakerName: TextView
    lateinit var speakerImage: ImageView
    lateinit var closeButton: View

    private var unbinder: Unbinder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_speaker_test, container, false)
        // Must run before the views are touched below, since the lateinit fields stay unset until
        // binding fills them and reading them earlier throws.
        unbinder = ButterKnife.bind(this, root)

        speakerImage.setImageDrawable(
            AppCompatResources.getDrawable(root.context, R.drawable.ic_speaker_id_unknown))
        // Closing pops the top entry of the parent fragment manager's back stack rather than
        // removing this fragment directly.
        closeButton.setOnClickListener { parentFragmentManager.popBackStack() }
        return root
    }

    override fun onDestroyView() {
        // Unbinding drops the view references so the destroyed view is not held by a fragment that
        // may live on; null marks it done.
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }
}
