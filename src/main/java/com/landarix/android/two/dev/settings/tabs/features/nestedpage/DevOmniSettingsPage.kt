/*
 * Inflates the dev_feature_omni preferences and binds the omni hound switch to ConfigInterProc,
 * starting or stopping phrase spotting as the switch changes. The switch state also enables or
 * disables the dependent checkboxes. Each time those are updated, a category is refilled with one
 * checkbox per app from AudioUsageDetector. Every ticked state reads and writes one shared byte
 * array, which is saved whole through ConfigInterProc after each change.
 */
package com.landarix.android.two.dev.settings.tabs.features.nestedpage

import android.os.Bundle
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import com.landarix.android.R
import com.landarix.android.two.dev.settings.BaseDevSettingsPage
import com.landarix.android.two.dev.settings.getCheckBoxPreference
import com.landarix.android.two.dev.settings.getPreferenceCategory
import com.landarix.android.two.dev.settings.getSwitchPreference
import com.landarix.android.two.omni.OmniService
import com.landarix.android.two.omni.priming.MainPrimer
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.search.AudioUsageDetector

class DevOmniSettingsPage : BaseDevSettingsPage() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.dev_feature_omni, rootKey)
        setupOmniHound()
    }

    private fun setupOmniHound() {
        // Returns early if the layout has no switch with this key, so no listener or dependent
        // state is set up.
        val omniHoundPref = getSwitchPreference(preferenceManager, R.string.omni_hound_key)
            ?: return
        omniHoundPref.isChecked = ConfigInterProc.get().isOmniHoundEnabled
        omniHoundPref.onPreferenceChangeListener =
            Preference.OnPreferenceChangeListener { _, newValue ->
                val isEnabled = newValue as Boolean
                // Dependent preferences are updated first, then the flag is stored in
                // ConfigInterProc.
                setOmniHoundPrefs(isEnabled)
                ConfigInterProc.get().isOmniHoundEnabled = isEnabled

                if (isEnabled) {
                    MainPrimer.get().safeOkStartPhraseSpotting()
                    OmniService.initNotificationChannel(activity)

                } else {
                    MainPrimer.get().safeOkStopPhraseSpotting()
                }

                // Returning true lets the switch accept and persist the new value.
                true
            }
        // Applies the initial state once, because setting isChecked in code does not call the
        // change listener.
        setOmniHoundPrefs(omniHoundPref.isChecked)
    }

    /**
     * If the start-with-ok checkbox is missing, the method returns before touching any other
     * preference, including the ignored-apps list.
     */
    private fun setOmniHoundPrefs(isEnabled: Boolean) {
        (getCheckBoxPreference(
            preferenceManager, R.string.start_with_ok_hound_service_key
        ) ?: return).isEnabled = isEnabled
        getCheckBoxPreference(
            preferenceManager,
            R.string.omni_hound_launch_to_conversation_screen_key
        )?.isEnabled = isEnabled
        getCheckBoxPreference(
            preferenceManager,
            R.string.omni_hound_hide_tips_hints_key
        )?.isEnabled = isEnabled
        getCheckBoxPreference(
            preferenceManager,
            R.string.omni_hound_hide_drawer_menu_key
        )?.isEnabled = isEnabled
        val ignoredAppsCategory =
            getPreferenceCategory(
                preferenceManager,
                R.string.omni_hound_ignored_apps_category_key
            )
        val ignored = AudioUsageDetector.getAppIgnoredValues()
        // Clears the category first, so each call leaves one checkbox per app.
        ignoredAppsCategory?.removeAll()
        // Checkboxes are still built when the category is absent, but they are never added or
        // shown.
        AudioUsageDetector.getIgnoredApps().forEachIndexed { idx, appPos ->
            val value = CheckBoxPreference(requireContext()).apply {
                // A stored value of 0 means the app is not ignored
                isChecked = (ignored[idx] == 0.toByte())
                title = appPos
                // Unticking stores 1 and ticking stores 0 at the same index, then the whole array
                // is saved, so its indexes must match the order of getIgnoredApps.
                onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
                    ignored[idx] = if (!(newValue as Boolean)) 1 else 0
                    ConfigInterProc.get().setIgnoredAppPrefs(ignored)
                    true
                }
            }
            ignoredAppsCategory?.addPreference(value)
        }
    }
}
