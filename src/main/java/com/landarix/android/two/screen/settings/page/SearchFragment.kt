/*
 * Builds the search settings page from an XML resource and wires each row either to shared config
 * or to change logging. onCreatePreferences inflates the preference tree, then runs one setup step
 * per row in a fixed order; the steps that call findPreference skip a row that is absent. Some
 * switches only log changes, while the long-response switch reads and writes ConfigInterProc
 * directly. The units row only opens a separate page, and its summary is rewritten in onResume so
 * a choice made there shows on return.
 */
package com.landarix.android.two.screen.settings.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.preference.Preference
import androidx.preference.Preference.OnPreferenceChangeListener
import androidx.preference.Preference.OnPreferenceClickListener
import androidx.preference.SwitchPreferenceCompat
import com.landarix.android.app.R
import com.landarix.android.appcommon.app.Config
import com.landarix.android.appcommon.onboarding.modules.TtsSettingsFragment
import com.landarix.android.domain.clientmatch.vh.ClearHistoryDialog
import com.landarix.android.libphs.MultiPhraseSpotter
import com.landarix.android.logger.Logger
import com.landarix.android.two.extensions.setupPreferenceChangeLogger
import com.landarix.android.two.logging.ProfileLogger
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.screen.settings.SettingsActivity
import com.landarix.android.two.screen.settings.SettingsPage
import com.landarix.android.two.screen.settings.SettingsPageFragment
import com.landarix.android.two.screen.settings.util.SettingsLogging
import com.landarix.android.two.view.SliderPreference

class SearchFragment : SettingsPageFragment() {

    companion object {
        private val LOG_TAG = SearchFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() : SearchFragment {
            return SearchFragment()
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // This must run before the setup calls, because each of them looks its row up in the tree
        // built here; with a rootKey, only that sub-screen is loaded, so rows outside it are not
        // found and are skipped.
        setPreferencesFromResource(R.xml.two_settings_search, rootKey)

        setupSpeakResponse()
        setupLongResponse()
        setupSpeechSpeed()
        setupPhraseSpotting()
        setupListenOnStart()
        setupAutoAction()
        setupSearchResults()
        setupClearHistory()
        setupUnits()
    }

    override fun onResume() {
        super.onResume()
        // Binding here rather than once in onCreatePreferences makes the summary pick up a unit
        // type changed on the Units page that setupUnits opens.
        bindUnits()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view: View = super.onCreateView(inflater, container, savedInstanceState)

        // When the fragment has no context yet, the background is left unset.
        context?.let { safeContext ->
            view?.setBackgroundColor(
                ContextCompat.getColor(safeContext, R.color.main_bg))
        }

        return view
    }

    override fun getPageName(): Logger.HoundEventGroup.PageName {
        return Logger.HoundEventGroup.PageName.settingsSearch
    }

    private fun setupSpeakResponse() {
        setupPreferenceChangeLogger(R.string.pref_spoken_response_enabled_key,
            ProfileLogger.Attribute.SPOKEN_RESP_ENABLED)
    }

    private fun setupLongResponse() {
        val preference = findPreference<SwitchPreferenceCompat>(getString(R.string.settings_long_response_key))
        preference?.apply {
            // The initial state comes from ConfigInterProc rather than from the row's own stored
            // value, so the switch mirrors the shared config.
            isChecked = ConfigInterProc.get().useSpokenResponseLong()
            onPreferenceChangeListener = object : OnPreferenceChangeListener {
                override fun onPreferenceChange(
                    preference: Preference,
                    newValue: Any?
                ): Boolean {
                    // The cast relies on the switch passing a Boolean; returning true lets the
                    // switch also keep and show the new state.
                    val checked: Boolean = newValue as Boolean
                    ConfigInterProc.get().setUseSpokenResponseLong(checked)
                    SettingsLogging.logLongResponseTap(checked)
                    return true
                }

            }
        }
    }

    private fun setupSpeechSpeed() {
        val preference = findPreference<Preference?>(getString(R.string.pref_tts_setting_key))
        preference?.onPreferenceClickListener = object : OnPreferenceClickListener {
            override fun onPreferenceClick(preference: Preference): Boolean {
                // Returning true marks the click as handled after the speech dialog is shown.
                TtsSettingsFragment.showDialog(fragmentManager)
                return true
            }
        }
    }

    private fun setupPhraseSpotting() {
        val preference = findPreference<SwitchPreferenceCompat?>(
            getString(R.string.pref_phone_phrase_spot_key))

        preference?.let { preference ->
            val proc = ConfigInterProc.get()
            // Branches are checked in order, so anytime listening wins. For example, with it on
            // and the spotter supported, the row is still disabled with the anytime summary and
            // its checked state is left as stored.
            val omniHoundEnabled = proc.isOmniHoundEnabled

            if (omniHoundEnabled) {
                preference.setSummary(R.string.two_hound_anytime_enabled)
                preference.isEnabled = false
            } else if (MultiPhraseSpotter.isSupported()) {
                // Only in this branch is a change logger attached, so changes are logged only when
                // the switch can actually be used.
                setupPreferenceChangeLogger(preference, ProfileLogger.Attribute.WAKEUP_PHRASE_ENABLED)
                preference.isEnabled = true
            } else {
                preference.setSummary(R.string.pref_phone_phrase_spot_summary_disabled)
                preference.isEnabled = false
                // The switch is also forced off, so a previously stored true is not shown on a
                // device without spotter support.
                preference.isChecked = false
            }
        }
    }

    private fun setupListenOnStart() {
        setupPreferenceChangeLogger(R.string.pref_listen_on_start_enabled_key,
            ProfileLogger.Attribute.LISTEN_ON_START_ENABLED)
    }

    private fun setupAutoAction() {
        setupPreferenceChangeLogger(R.string.pref_auto_action_key,
            ProfileLogger.Attribute.AUTO_ACTION_ENABLED)
    }

    private fun setupSearchResults() {
        val preference = findPreference<SliderPreference>(
            getString(R.string.pref_two_search_list_items_key))

        preference?.let { preference ->
            val config = Config.get()
            val listItemCount = config.getNumberOfSearchListItemsToDisplay()
            // The slider starts at the configured count, for example 5 when Config returns 5; this
            // method attaches no change listener.
            preference.setProgress(listItemCount)
        }
    }

    private fun setupClearHistory() {
        val preference = findPreference<Preference?>(
            getString(R.string.pref_two_clear_key))
        preference?.onPreferenceClickListener = object : OnPreferenceClickListener {
            override fun onPreferenceClick(p0: Preference): Boolean {
                ClearHistoryDialog.show(activity)
                return true
            }
        }
    }

    /**
     * This is shared by setupUnits and bindUnits, so both address the row by the same key.
     */
    private fun getUnitsPreference() : Preference? {
        return findPreference(
            getString(R.string.pref_phone_unit_key))
    }

    private fun setupUnits() {
        val preference = getUnitsPreference()
        preference?.onPreferenceClickListener = object : OnPreferenceClickListener {
            override fun onPreferenceClick(p0: Preference): Boolean {
                // The context is read at click time; if the fragment is detached by then, the
                // click is still consumed but nothing opens.
                val context = context
                if (context != null) {
                    startActivity(SettingsActivity.newIntent(context, SettingsPage.Units))
                }
                return true
            }
        }
    }

    private fun bindUnits() {
        val proc = ConfigInterProc.get()
        val unitType = proc.unitType
        getUnitsPreference()?.let { preference ->
            preference.summary = "${unitType.title} (${unitType.subTitle})"
        }
    }
}
