/*
 * Builds the About settings page from an XML preference resource, wires click handlers for the
 * rating, email signup and legal entries, and fills in the version entry each time the page
 * resumes. A hidden gesture opens a masked text dialog: the legal entry must have been tapped
 * exactly twice, then the version entry five times. Text that matches a string resource then
 * launches the developer settings screen. Both tap counters live in the companion object, so every
 * instance shares them, and they reset whenever preferences are set up.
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

import com.landarix.android.app.R
import com.landarix.android.appcommon.app.Config
import com.landarix.android.appcommon.logging.HoundLoggerManager
import com.landarix.android.appcommon.util.LogUtil
import com.landarix.android.logger.Logger
import com.landarix.android.logger.LoggerHelper
import com.landarix.android.two.dev.settings.ActivityDevSettings
import com.landarix.android.two.screen.settings.SettingsActivity
import com.landarix.android.two.screen.settings.SettingsPage
import com.landarix.android.two.screen.settings.SettingsPageFragment
import com.landarix.android.two.screen.settings.email.EmailSignupHelper
import com.miderio.android.components.util.CIUtil

import java.util.Calendar

class AboutFragment : SettingsPageFragment() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Inflation must come before setupPreferences, because findPreference returns null for
        // keys not yet loaded and the listeners would then not be attached.
        setPreferencesFromResource(R.xml.two_settings_about, rootKey)
        setupPreferences()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        HoundLoggerManager.screenLogger.setCurrentScreen(LoggerHelper.getScreenInfoSettingsAbout(context))
    }

    override fun onResume() {
        super.onResume()
        // The version is bound on resume rather than at creation, so the title, the summary and
        // the hidden-settings listener are applied again each time the page returns.
        bindVersion()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        context?.run {
            view?.setBackgroundColor(ContextCompat.getColor(this, R.color.main_bg))
        }
        return view
    }

    private fun setupPreferences() {
        // Resetting here means the hidden sequence starts over each time the preference screen is
        // created.
        versionTapCount = 0
        privacyTapCount = 0
        findPreference<Preference>(getString(R.string.pref_rate_hound_key))?.setOnPreferenceClickListener {
            val uri = Uri.parse(GOOGLE_PLAY_URI)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
            LogUtil.setProfileAttribute("Rate Hound", "Yes", LOG_TAG)
            true
        }

        findPreference<Preference>(getString(R.string.pref_email_signup_key))?.setOnPreferenceClickListener {
            EmailSignupHelper.showEmailSignUpDialog(context)
            true
        }

        findPreference<Preference>(getString(R.string.pref_legal_key))?.setOnPreferenceClickListener {
            context?.let {
                startActivity(SettingsActivity.newIntent(it, SettingsPage.Legal))
            }
            // The tap is counted even when context is null and the legal page is not opened; the
            // hidden sequence needs exactly two of these taps.
            privacyTapCount++
            true
        }
    }

    private fun bindVersion() {
        findPreference<Preference>(getString(R.string.pref_phone_version_key))?.run {
            // Debug mode decides which build name is appended after the fixed version prefix.
            val appVersion = "2.3.1-" + CIUtil.getBuildName(Config.get().isDebugMode)
            // The current year from the device calendar is passed as the format argument of the
            // summary string.
            val summary = getString(R.string.pref_phone_version_summary, Calendar.getInstance().get(Calendar.YEAR))
            // In debug builds the version moves out of the title and into the first line of the
            // summary.
            if (Config.get().isDebugMode) {
                title = "Hound Version"
                this.summary = "$appVersion\n$summary"
            } else {
                title = "Hound Version $appVersion"
                this.summary = summary
            }
        }

        // hidden settings
        findPreference<Preference>(getString(R.string.pref_phone_version_key))?.setOnPreferenceClickListener {
            // Version taps only count while the legal count is exactly 2. A third legal tap makes
            // it 3 and blocks the sequence until setup runs again. Example: legal, legal, then
            // five version taps shows the dialog on the fifth tap.
            if (privacyTapCount == 2) {
                versionTapCount++
                if (versionTapCount >= 5) {
                    // reset
                    versionTapCount = 0
                    // Both counters return to zero, so showing the dialog again needs the full
                    // sequence.
                    privacyTapCount = 0

                    // show dialog
                    val input = EditText(activity)
                    input.setSingleLine()
                    // The password variation masks the typed characters.
                    input.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                    input.imeOptions = EditorInfo.IME_ACTION_DONE
                    input.setOnEditorActionListener { v, actionId, _ ->
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            val text = input.resources.getString(R.string.dev_setting_string)
                            // On a mismatch nothing happens and the dialog stays open; the
                            // listener returns true either way, so the done action is consumed.
                            if (text == v.text.toString()) {
                                startActivity(ActivityDevSettings.makeIntent(requireActivity()))
                            }
                        }
                        true
                    }
                    val builder = AlertDialog.Builder(activity, R.style.TwoTheme_Dialog_Rounded)
                    builder.setView(input).show()
                }
            }
            // Returning false reports the click as not handled.
            false
        }
    }

    override fun getPageName(): Logger.HoundEventGroup.PageName = Logger.HoundEventGroup.PageName.settingsAbout

    companion object {
        private const val GOOGLE_PLAY_URI = "https://play.google.com/store/apps/details?id=com.landarix.android.app"

        /**
         * Companion state outlives any single fragment instance for as long as the process runs.
         */
        private var versionTapCount = 0
        private var privacyTapCount = 0

        private val LOG_TAG = AboutFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): AboutFragment = AboutFragment()
    }
}
