/*
 * Shows a settings screen where the user picks a text-to-speech accent, a voice and a speech
 * speed, and stores each choice in shared config. onCreate reads the stored accent from the
 * inter-process config to build the first voice list. It then wires up a horizontal accent list, a
 * two-column voice grid and a seek bar. Clicking an accent refills voicesList in place; that list
 * was handed to VoicesAdapter at setup. Clicking a voice saves the provider, cloud flag and
 * accent, logs the choice, reinitializes the player and plays a sample after a short delay.
 */
package com.landarix.android.two.screen.settings.voice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.SeekBar
import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landarix.android.R
import com.landarix.android.appcommon.app.Config
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.databinding.ActivityTtsVoiceSettingsBinding
import com.landarix.android.two.Flavor
import com.landarix.android.two.activity.AbsDarkModeActivity
import com.landarix.android.two.logging.DimensionsLogger
import com.landarix.android.two.logging.ProfileLogger
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.screen.settings.voice.adapter.AccentsAdapter
import com.landarix.android.two.screen.settings.voice.adapter.OnAccentClickListener
import com.landarix.android.two.screen.settings.voice.adapter.OnVoiceClickListener
import com.landarix.android.two.screen.settings.voice.adapter.VoicesAdapter
import com.landarix.android.two.screen.settings.voice.logging.HoundVoiceLogging
import com.landarix.android.two.screen.settings.voice.util.getAccents
import com.landarix.android.two.screen.settings.voice.util.getCurrentAccentEnum
import com.landarix.android.two.screen.settings.voice.util.getVoices
import com.landarix.android.two.tts.TtsPlayer
import com.landarix.android.two.util.StatusBarUtil
import com.landarix.android.two.util.playTts

/**
 * Both adapters get this activity in their constructors, so their item clicks come back to
 * onAccentClicked and onVoiceClicked.
 */
class HoundVoiceSettingsActivity : AbsDarkModeActivity(), OnAccentClickListener, OnVoiceClickListener {

    companion object {
        fun makeIntent(context: Context): Intent {
            return Intent(context, HoundVoiceSettingsActivity::class.java)
        }
    }

    private val config: Config = HoundApplication.graph.config
    private val configIpc: ConfigInterProc = HoundApplication.graph2.configInterProcess
    private val ttsPlayer: TtsPlayer = HoundApplication.graph2.ttsPlayer
    /**
     * Created with no looper argument, so it is bound to the thread that builds the activity;
     * every runnable posted below runs on that thread.
     */
    private val handler: Handler = Handler()

    lateinit var binding: ActivityTtsVoiceSettingsBinding

    private lateinit var accentsList: ArrayList<AccentsEnum>

    // adapters and managers
    private lateinit var voiceViewAdapter: VoicesAdapter
    private lateinit var accentsViewAdapter: AccentsAdapter
    private lateinit var voiceViewManager: RecyclerView.LayoutManager
    private lateinit var accentsViewManager: RecyclerView.LayoutManager

    private lateinit var voicesList: ArrayList<HoundVoiceEnum>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTtsVoiceSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        HoundVoiceLogging.setHoundVoicePageName()

        // The stored accent string is mapped to an accent enum so that the grid opens on the
        // voices of the last saved accent.
        val voiceAccent = configIpc.voiceAccent
        voicesList = getVoices(getCurrentAccentEnum(voiceAccent))
        accentsList = getAccents()

        setupAccentsRv(accentsList)
        setupVoicesRv(voicesList)
        setupTtsSpeedController()
    }

    private fun setupTtsSpeedController() {
        binding.ttsSeekbar.incrementProgressBy(10)
        // Restores the saved level. onProgressChanged writes every change back to config, because
        // changedByUser is never checked.
        binding.ttsSeekbar.progress = config.ttsSeekbarSpeedLevel

        binding.ttsSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, changedByUser: Boolean) {
                config.ttsSeekbarSpeedLevel = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Cuts off any speech still playing as soon as a drag begins, so an older sample
                // does not run on while the speed changes.
                ttsPlayer.stopSpeaking()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The announcement plays 150 ms after release. By then onProgressChanged has
                // already stored the final level.
                handler.postDelayed({
                    playTts(resources.getString(R.string.settings_hound_voice_speed_announcement))
                }, 150)
            }
        })
    }

    private fun setupVoicesRv(voicesList: ArrayList<HoundVoiceEnum>): RecyclerView {
        voiceViewAdapter = VoicesAdapter(voicesList, this)
        voiceViewManager = GridLayoutManager(this, 2)     // two columns
        binding.voiceRv.apply {
            // Tells RecyclerView that content changes never resize the view itself, so a refresh
            // can skip a full layout pass.
            setHasFixedSize(true)
            adapter = voiceViewAdapter
            layoutManager = voiceViewManager
        }
        return binding.voiceRv
    }

    private fun setupAccentsRv(accentsList: ArrayList<AccentsEnum>): RecyclerView {
        accentsViewAdapter = AccentsAdapter(accentsList, this)
        accentsViewManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.accentRv.apply {
            setHasFixedSize(true)
            adapter = accentsViewAdapter
            layoutManager = accentsViewManager
        }
        return binding.accentRv
    }

    private fun setupToolbar(): ActionBar? {
        // The status bar is tinted only when the flavor shows it. The toolbar setup below runs in
        // every case.
        if (Flavor.showStatusBar()) {
            StatusBarUtil.tintStatusBar(
                    this,
                    window,
                    R.style.TwoTheme,
                    R.color.status_bar_bg,
                    statusBarIconsDark()
            )
        }
        setSupportActionBar(binding.toolbar)
        // The toolbar's up arrow goes through onBackPressed, so it behaves like the system back
        // action.
        binding.toolbar.setNavigationOnClickListener { v -> onBackPressed() }

        return supportActionBar?.apply {
            setTitle(R.string.settings_tts_voice)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onAccentClicked(position: Int) {
        // update the list of voices based on selected accent
        voicesList.clear()
        // The position indexes accentsList. The voice list is cleared and refilled rather than
        // replaced, so the adapter keeps the same list object.
        voicesList.addAll(getVoices(accentsList[position]))

        // scroll to the selected position
        binding.accentRv.scrollToPosition(position)

        // reflect the change
        handler.post({
            // Both adapters are redrawn in full on a later pass of the looper, after this click
            // handling returns.
            voiceViewAdapter.notifyDataSetChanged()
            accentsViewAdapter.notifyDataSetChanged()
        })
    }

    override fun onVoiceClicked(position: Int) {
        // Despite its name, this holds the resolved string, not a resource id. That string is
        // passed to logging and stored as the provider voice name.
        val voiceNameStringId = getString(voicesList[position].voiceStringId)
        val isCloud = voicesList[position].isCloud
        val serviceToUse = getString(voicesList[position].serviceToUse)
        val accent = getString(voicesList[position].accentStringId)

        // update the config object
        configIpc.serverTtsProvider = serviceToUse
        configIpc.isUseCloudTts = isCloud
        configIpc.voiceAccent = accent
        // Saves the current seek bar position along with the voice, even if no drag has happened.
        config.ttsSeekbarSpeedLevel = binding.ttsSeekbar.progress

        // log app profile
        val logVoiceValue = HoundVoiceLogging.getLocalyticsVoiceValue(voiceNameStringId)
        ProfileLogger.setLog(ProfileLogger.Attribute.HOUND_VOICE_SELECTED, logVoiceValue)
        ProfileLogger.setLog(ProfileLogger.Attribute.HOUND_TTS_PROVIDER_SELECTED, serviceToUse)
        DimensionsLogger.setDimension(DimensionsLogger.Attribute.HOUND_VOICE, logVoiceValue)
        HoundVoiceLogging.logHoundVoiceSelectedDate()

        // reinitialize tts player and let them decide which tts player to use
        ttsPlayer.reinitialize(isCloud)
        // Only the two named providers get a voice name stored. Any other provider leaves both
        // stored names unchanged.
        if (serviceToUse == "Acapela") {
            configIpc.acapelaTtsVoiceName = voiceNameStringId
        } else if (serviceToUse == "Selvy") {
            configIpc.selvyTtsVoiceName = voiceNameStringId
        }
        // reflect the change
        handler.postDelayed({
            voiceViewAdapter.notifyDataSetChanged()
            accentsViewAdapter.notifyDataSetChanged()
        }, 150)

        // speak sample query
        handler.postDelayed({
            // Plays a fixed sample query with the newly chosen voice, so the user hears the choice
            // right away.
            playTts(resources.getString(R.string.settings_hound_voice_sample_query))
        }, 150)
    }
}
