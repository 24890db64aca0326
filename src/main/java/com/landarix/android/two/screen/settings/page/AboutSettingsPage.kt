/*
 * Builds the About settings screen. It loads the preference XML, paints the background, logs the
 * page view, opens the store listing and the legal page, and fills in the version entry each time
 * the page resumes. A hidden developer entry is guarded by two tap counters kept in the companion
 * object. Tapping the legal entry raises the first counter, and taps on the version entry raise
 * the second only while the first is exactly two. After five such version taps, both counters
 * reset and a dialog with a masked text field appears; submitting text equal to a string resource
 * opens the developer settings.
 */
package com.landarix.android.two.screen.settings.page

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.preference.Preference

import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.logger.Logger
import com.landarix.android.two.dev.settings.ActivityDevSettings
import com.landarix.android.two.logging.PageFlowLogger
import com.landarix.android.two.logging.ProfileLogger
import com.landarix.android.two.screen.settings.SettingsActivity
import com.landarix.android.two.screen.settings.SettingsPage
import com.landarix.android.two.screen.settings.SettingsPageFragment
import com.miderio.android.components.util.CIUtil

import java.util.Calendar

class AboutSettingsPage : SettingsPageFragment() {

    override fun getPageName(): Logger.HoundEventGroup.PageName {
        return Logger.HoundEventGroup.PageName.settingsAbout
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.two_settings_about, rootKey)
        setupPreferences()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PageFlowLogger.setSettingsAbout(context)
    }

    /**
     * Rebinding here refreshes the year in the summary and reinstalls the version click listener
     * every time the page comes back.
     */
    override fun onResume() {
        super.onResume()
        bindVersion()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        context?.let {
            view.setBackgroundColor(ContextCompat.getColor(it, R.color.main_bg))
        }
        return view
    }

    /**
     * This runs from onCreatePreferences, so recreating the preferences zeroes both counters. That
     * is the only way to recover once the legal entry has been tapped more than twice, because
     * version taps stop counting.
     */
    private fun setupPreferences() {
        versionTapCount = 0
        privacyTapCount = 0

        var pref = findPreference<Preference>(getString(R.string.pref_rate_hound_key))
        pref?.setOnPreferenceClickListener {
            val intent = Intent(Intent.ACTION_VIEW,
                Uri.parse(GOOGLE_PLAY_URI))
            startActivity(intent)
            ProfileLogger.setLog(ProfileLogger.Attribute.RATE_HOUND, "Yes")
            true
        }

        findPreference<Preference>(getString(R.string.pref_legal_key))?.setOnPreferenceClickListener {
            context?.let {
                startActivity(SettingsActivity.newIntent(it, SettingsPage.Legal))
            }
            // The tap is counted even when context is null and no page opens.
            privacyTapCount++
            true
        }
    }

    private fun bindVersion() {
        val prefVersion = findPreference<Preference>(getString(R.string.pref_phone_version_key))
        prefVersion?.let {
            val buildName = CIUtil.getBuildName(HoundApplication.graph.config.isDebugMode)
            val appVersion = "3.11.3-$buildName"
            // The summary string resource is formatted with the current calendar year.
            var summary = getString(R.string.pref_phone_version_summary, Calendar.getInstance().get(Calendar.YEAR))
            // Debug builds keep the title short and put the version on its own line above the year
            // summary. Release builds append the version to the title instead.
            if (HoundApplication.graph.config.isDebugMode) {
                it.title = "MideRio Chat AI Version"
                summary = "$appVersion\n$summary"
            } else {
                it.title = "MideRio Chat AI Version $appVersion"
            }
            it.summary = summary
        }
        val prefVersion2 = findPreference<Preference>(getString(R.string.pref_phone_version_key))
        prefVersion2?.setOnPreferenceClickListener {
            // Taps count only while privacyTapCount equals PRIVACY_TAPS_BEFORE_DEV. Otherwise the
            // click does nothing.
            if (privacyTapCount == PRIVACY_TAPS_BEFORE_DEV) {
                versionTapCount++
                if (versionTapCount >= VERSION_TAPS_BEFORE_DEV_PROMPT) {
                    // Resetting both counters means the full sequence of two legal taps followed
                    // by five version taps is needed again before the next prompt.
                    versionTapCount = 0
                    privacyTapCount = 0

                    val editText = EditText(activity)
                    editText.setSingleLine()
                    // The password variation masks the typed text.
                    editText.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                    editText.setImeOptions(EditorInfo.IME_ACTION_DONE)
                    editText.setOnEditorActionListener { v, actionId, _ ->
                        if(actionId == EditorInfo.IME_ACTION_DONE) {
                            // Only the Done action is checked. On a mismatch nothing happens and
                            // the dialog stays as it is.
                            if (editText.resources.getString(R.string.dev_setting_string) == v.text.toString()) {
                                val intent = ActivityDevSettings.makeIntent(requireActivity())
                                startActivity(intent)
                            }
                        }
                        true
                    }
                    AlertDialog.Builder(activity, R.style.TwoTheme_Dialog_Rounded)
                        .setView(editText)
                        .show()
                }
            }
            // Returning false reports the click as not handled by this listener.
            false
        }
    }

    companion object {

        private const val GOOGLE_PLAY_URI = "https://play.google.com/store/apps/details?id=com.landarix.android.app"

        private const val PRIVACY_TAPS_BEFORE_DEV = 2
        /**
         * Because these counters live in the companion object, every instance of this page shares
         * them, and they survive recreation of the page until setupPreferences zeroes them.
         */
        private var privacyTapCount: Int = 0
        private const val VERSION_TAPS_BEFORE_DEV_PROMPT = 5
        private var versionTapCount: Int = 0


        @JvmStatic
        fun newInstance(): AboutSettingsPage {
            return AboutSettingsPage()
        }
    }
}
