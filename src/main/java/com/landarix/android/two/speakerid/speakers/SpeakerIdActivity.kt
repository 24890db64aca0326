/*
 * Lists enrolled speakers and lets the user enroll, unenroll or test speaker identification. The
 * adapter is refilled from SpeakerIdDataManager on every resume, which also picks up a speaker
 * saved by EnrollmentActivity. Enroll and unenroll requests come back from the adapter through its
 * Listener. The test button slides SpeakerTestFragment in over the list.
 */
package com.landarix.android.two.speakerid.speakers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.landarix.android.R
import com.landarix.android.databinding.ActivitySpeakerIdBinding
import com.landarix.android.two.omni.priming.MainPrimer
import com.landarix.android.two.speakerid.BaseSpeakerActivity
import com.landarix.android.two.speakerid.SpeakerIdDataManager
import com.landarix.android.two.speakerid.enrollment.EnrollmentActivity

class SpeakerIdActivity : BaseSpeakerActivity(), SpeakersAdapter.Listener {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SpeakerIdActivity::class.java))
        }
    }

    private lateinit var toolbar: Toolbar
    private lateinit var recyclerView: RecyclerView
    private lateinit var testButton: ViewGroup
    private lateinit var testButtonText: TextView

    private val speakerAdapter: SpeakersAdapter = SpeakersAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySpeakerIdBinding.inflate(layoutInflater)
        setContentView(binding.root)

        toolbar = binding.toolbar
        recyclerView = binding.speakersRecycler
        testButton = binding.testButton
        testButtonText = binding.testButtonText

        onViewCreated()
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    /**
     * Clearing first means a resume repeats no rows, and speakers no longer in the data manager
     * disappear.
     */
    private fun loadData() {
        val speakers = SpeakerIdDataManager.get().getSpeakers()
        speakerAdapter.clear()
        speakerAdapter.addSpeakers(speakers)
    }

    private fun onViewCreated() {
        setupToolbar(toolbar)
        setupRecyclerView()
        setupTestButton()
    }

    private fun setupRecyclerView() {
        // The listener is set before the adapter is attached, so rows bound from the first layout
        // can already report clicks.
        speakerAdapter.listener = this
        recyclerView.adapter = speakerAdapter
        recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
    }

    private fun setupTestButton() {
        testButtonText.setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(testButtonText.context, R.drawable.two_ic_mic),
                null, null, null)
        testButton.setOnClickListener {
            showTestFragment()
        }
    }

    private fun showTestFragment() {
        // A fragment already added under the tag is reused rather than duplicated, and the back
        // stack entry lets Back remove the test fragment again.
        val fragment = supportFragmentManager.findFragmentByTag("SPEAKER_TEST") ?: SpeakerTestFragment()
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_down)
            .replace(R.id.fragment_container, fragment, "SPEAKER_TEST")
            .addToBackStack(null)
            .commit()
    }

    override fun onEnrollClicked() {
        // The new speaker appears only when this activity resumes and loadData runs again.
        EnrollmentActivity.start(this)
    }

    override fun onUnenrollSpeaker(speaker: Speaker) {
        // Unenrolls from the primer, the stored list and the visible rows in turn, keeping all
        // three in step for this UUID.
        MainPrimer.get().safeSpeakerIdUnenrollSpeaker(speaker.uuid.toString())
        SpeakerIdDataManager.get().removeSpeaker(speaker)
        speakerAdapter.removeSpeaker(speaker)
    }
}
