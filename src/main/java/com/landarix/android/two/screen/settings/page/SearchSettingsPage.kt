/*
 * Sets up the search and voice settings screen by inflating its XML preferences and attaching
 * handlers. These handlers read values from config, then either write changes back or open other
 * settings screens. onCreatePreferences runs one setup step per preference, and each step does
 * nothing if its key is not on the screen. The units and TTS voice summaries show values edited in
 * other activities, so onResume binds them again whenever the page comes back into view.
 */
package com.landarix.android.two.screen.settings.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.clientmatch.vh.ClearHistoryDialog
import com.landarix.android.logger.Logger
import com.landarix.android.two.extensions.setupPreferenceChangeLogger
import com.landarix.android.two.logging.ProfileLogger
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.screen.settings.SettingsActivity
import com.landarix.android.two.screen.settings.SettingsPage
import com.landarix.android.two.screen.settings.SettingsPageFragment
import com.landarix.android.two.screen.settings.util.SettingsLogging
import com.landarix.android.two.screen.settings.voice.HoundVoiceSettingsActivity
import com.landarix.android.two.view.SliderPreference

class SearchSettingsPage: SettingsPageFragment() {
    /**
     * config supplies phrase-spotting availability and the search list size; configIpc holds the
     * long-response, Hound anytime, units and TTS values this page reads and writes.
     */
    private val config = HoundApplication.graph.config
    private val configIpc = ConfigInterProc.get()

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.two_settings_search, rootKey)
        setupSpeakResponse()
        setupLongResponse()
        setupPhraseSpotting()
        setupListenOnStart()
        setupAutoAction()
        setupSearchResults()
        setupClearHistory()
        setupUnits()
        setupTtsVoice()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the units and voice summaries after the user returns from the units or voice
        // screens.
        bindUnits()
        bindTtsVoice()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        context?.let { context ->
            view.setBackgroundColor(ContextCompat.getColor(context, R.color.main_bg))
        }
        return view
    }

    /**
     * Identifies this page as the search settings page for event logging.
     */
    override fun getPageName(): Logger.HoundEventGroup.PageName =
        Logger.HoundEventGroup.PageName.settingsSearch

    /**
     * Logs changes of the spoken-response switch under its profile attribute.
     */
    private fun setupSpeakResponse() = setupPreferenceChangeLogger(R.string.pref_spoken_response_enabled_key, ProfileLogger.Attribute.SPOKEN_RESP_ENABLED)

    private fun setupLongResponse() {
        val preference = findPreference<SwitchPreferenceCompat>(getString(R.string.settings_long_response_key))
        if (preference != null) {
            // The switch state comes from configIpc rather than the stored preference value. The
            // listener writes each change back there and logs it, and returning true lets the
            // switch accept the new value.
            preference.isChecked = configIpc.useSpokenResponseLong()
            preference.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
                val newBoolean = newValue as Boolean
                configIpc.setUseSpokenResponseLong(newBoolean)
                SettingsLogging.logLongResponseTap(newBoolean)
                true
            }
        }
    }

    private fun setupPhraseSpotting() {
        val preference = findPreference<SwitchPreferenceCompat>(getString(R.string.pref_phone_phrase_spot_key))
        if (preference != null) {
            // Hound anytime being enabled takes priority, so the switch is disabled with a summary
            // saying so. Otherwise the switch is usable only when phrase spotting is enabled in
            // config; if it is not, the switch is disabled and forced off.
            if (configIpc.isOmniHoundEnabled) {
                preference.setSummary(R.string.two_hound_anytime_enabled)
                preference.isEnabled = false
            } else if (config.isPhraseSpottingEnabled) {
                setupPreferenceChangeLogger(preference, ProfileLogger.Attribute.WAKEUP_PHRASE_ENABLED)
                preference.isEnabled = true
            } else {
                preference.setSummary(R.string.pref_phone_phrase_spot_summary_disabled)
                preference.isEnabled = false
                preference.isChecked = false
            }
        }
    }

    private fun setupListenOnStart() = setupPreferenceChangeLogger(R.string.pref_listen_on_start_enabled_key, ProfileLogger.Attribute.LISTEN_ON_START_ENABLED)

    private fun setupAutoAction() = setupPreferenceChangeLogger(R.string.pref_auto_action_key, ProfileLogger.Attribute.AUTO_ACTION_ENABLED)

    private fun setupSearchResults() {
        val preference = findPreference<SliderPreference>(getString(R.string.pref_two_search_list_items_key))
        if (preference != null) {
            // Only shows the configured number of result items; no change listener is attached
            // here.
            preference.setProgress(config.numberOfSearchListItemsToDisplay)
        }
    }

    private fun setupClearHistory() {
        val preference: Preference? = findPreference(getString(R.string.pref_two_clear_key))
        if (preference != null) {
            // Returning true marks the click as handled after the clear-history dialog is shown.
            preference.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                ClearHistoryDialog.show(activity)
                true
            }
        }
    }

    /**
     * Looked up on each access rather than cached, so it is null whenever the key is missing from
     * the screen.
     */
    private val unitsPreference: Preference?
        get() = findPreference(getString(R.string.pref_phone_unit_key))

    private fun setupUnits() {
        val preference: Preference? = unitsPreference
        if (preference != null) {
            preference.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                // Opens the units page in the settings activity; nothing happens if the fragment
                // is detached.
                context?.let { context ->
                    startActivity(SettingsActivity.newIntent(context, SettingsPage.Units))
                }
                true
            }
        }
    }

    private fun bindUnits() {
        val unitType = configIpc.unitType
        val preference: Preference? = unitsPreference
        if (preference != null) {
            // The summary reads as the unit title followed by its subtitle in parentheses.
            preference.summary = "${unitType.getTitle()} (${unitType.getSubTitle()})"
        }
    }

    private val ttsVoicePreference: Preference?
        get() = findPreference(getString(R.string.pref_settings_tts_voice_key))

    private fun setupTtsVoice() {
        val preference: Preference? = ttsVoicePreference
        if (preference != null) {
            preference.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                context?.let { context ->
                    startActivity(HoundVoiceSettingsActivity.makeIntent(context))
                }
                true
            }
        }
        // Binds the summary immediately so it shows before the first onResume.
        bindTtsVoice()
    }

    private fun bindTtsVoice() {
        val configInterProc = configIpc
        val preference: Preference? = ttsVoicePreference
        if (preference != null) {
            // With cloud TTS, the summary is the voice name for the server provider: an exact
            // match on "Selvy" or "Acapela" picks that provider's voice, and any other value uses
            // the miderio voice name. Without cloud TTS, it shows the OS default voice text.
            preference.summary =
                if (configInterProc.isUseCloudTts) {
                    when (configInterProc.serverTtsProvider) {
                        "Selvy" -> configInterProc.selvyTtsVoiceName
                        "Acapela" -> configInterProc.acapelaTtsVoiceName
                        else -> configInterProc.miderioTtsVoiceName
                    }
                } else {
                    resources.getString(R.string.default_tts_os)
                }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): SearchSettingsPage {
            return SearchSettingsPage()
        }
    }
}
