/*
 * Builds a developer settings screen of feature test actions and toggles from R.xml.dev_feature,
 * attaching a click or change listener to each preference found by its key. onCreatePreferences
 * inflates the XML, then setupFeatures runs a series of setup helpers, and the three sub-screen
 * entries forward to the activity-scoped PrefNavigatorVm. Most actions write to the application
 * graph's config or to ConfigInterProc and then show a toast. Lookups are null-safe, so a
 * preference missing from the screen is skipped. Enabling mock demo mode needs typed confirmation,
 * then rewrites four endpoints, the skin and the client id type, and restarts the app process.
 */
package com.landarix.android.two.dev.settings.tabs

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.dev.EndpointGroups
import com.landarix.android.appcommon.dev.EndpointManager
import com.landarix.android.appcommon.dev.Endpoints
import com.landarix.android.appcommon.tooltip.SearchHintsPayloadStore
import com.landarix.android.domain.calendar.util.testCalendarNotification
import com.landarix.android.domain.reminder.ReminderNotificationUtil
import com.landarix.android.two.dev.DevToast
import com.landarix.android.two.dev.settings.BaseDevSettingsPage
import com.landarix.android.two.dev.settings.DevTab
import com.landarix.android.two.dev.settings.PrefNavigatorVm
import com.landarix.android.two.dev.settings.getEditPreference
import com.landarix.android.two.dev.settings.getPreference
import com.landarix.android.two.dev.settings.getSwitchPreference
import com.landarix.android.two.dev.settings.tabs.features.SessionHintDevSettings
import com.landarix.android.two.notification.FirebasePushUtil
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.speakerid.speakers.SpeakerIdActivity

class DevFeatureSettingsPage : BaseDevSettingsPage() {
    /**
     * Read from the application graph when the page is constructed; used only by
     * updateMockDemoSettings to pick the Production or Staging group.
     */
    private val endpointGroups: EndpointGroups = HoundApplication.graph.endpointGroups

    /**
     * Lazy, so preferenceManager is first read in setupFeatures, after the screen has been
     * inflated.
     */
    private val sessionHintDevSettings: SessionHintDevSettings by lazy {
        SessionHintDevSettings(preferenceManager)
    }

    /**
     * Scoped to the host activity, so navigation requests reach the activity's instance. While the
     * fragment is detached this is null, and the sub-screen clicks do nothing but still report the
     * click as handled.
     */
    private val viewModel: PrefNavigatorVm? by lazy {
        activity?.let { ViewModelProvider(it)[PrefNavigatorVm::class.java] }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Inflation must come first, because every lookup below searches this hierarchy.
        setPreferencesFromResource(R.xml.dev_feature, rootKey)

        setupFeatures()

        getPreference(preferenceManager, R.string.pref_dev_bt_pref_screen_key)?.apply {
            setOnPreferenceClickListener {
                viewModel?.launch(
                    DevTab.Features.PrefScreen.Bt
                )
                // Returning true marks the click as consumed.
                true
            }
        }

        getPreference(preferenceManager, R.string.pref_dev_omni_pref_screen_key)?.apply {
            setOnPreferenceClickListener {
                viewModel?.launch(
                    DevTab.Features.PrefScreen.Omni
                )
                true
            }
        }

        getPreference(preferenceManager, R.string.pref_dev_uber_pref_screen_key)?.apply {
            setOnPreferenceClickListener {
                viewModel?.launch(
                    DevTab.Features.PrefScreen.Uber
                )
                true
            }
        }
    }

    private fun setupFeatures() {
        setupCalendarNotification()
        setupReminderPreferences()
        setupSpeakerId()
        setupOkFollowup()
        setupOnboarding()

        getPreference(preferenceManager, R.string.pref_dev_invalidate_search_hints_key)?.apply {
            setOnPreferenceClickListener {
                // Clears the store's last-updated marker. The toast shows right after the call and
                // confirms only that the reset was issued.
                SearchHintsPayloadStore.get().resetLastUpdated()
                Toast.makeText(activity, "Search Hints / BTT invalidated.", Toast.LENGTH_SHORT).show()
                true
            }
        }

        sessionHintDevSettings.setupNewSessionHintsOptions(activity)

        setupContacts()
        setupCanadaSupport()
        setupMockDemoMode()
    }

    private fun setupCalendarNotification() {
        getPreference(preferenceManager, R.string.pref_dev_calendar_notification_key)?.apply {
            setOnPreferenceClickListener {
                // The fragment's lifecycleScope is the receiver, so any coroutine launched there
                // is tied to this fragment's lifecycle.
                activity?.run { this@DevFeatureSettingsPage.lifecycleScope.testCalendarNotification(this) }
                true
            }
        }
    }

    private fun setupReminderPreferences() {
        getPreference(
            preferenceManager,
            R.string.pref_dev_reminder_notification_key
        )?.apply {
            setOnPreferenceClickListener {
                activity?.run { ReminderNotificationUtil.testNotification(this) }
                true
            }
        }
        getPreference(preferenceManager, R.string.pref_dev_register_firebase_push_service_key)?.apply {
            setOnPreferenceClickListener {
                FirebasePushUtil.updateFirebasePushService()
                true
            }
        }
    }

    private fun setupSpeakerId() {
        val preference = getPreference(
            preferenceManager,
            R.string.pref_dev_speaker_id_key
        )
        preference?.apply {
            setOnPreferenceClickListener {
                activity?.run { SpeakerIdActivity.start(context = this) }
                true
            }
        }
    }

    private fun setupContacts() {
        getPreference(preferenceManager, R.string.pref_dev_clear_contact_server_key)?.apply {
            setOnPreferenceClickListener {
                // The toast follows immediately, so it reports that the command was sent, not that
                // the contacts were cleared.
                HoundApplication.graph.contactSyncManager.clearContactsNowAsync()
                Toast.makeText(activity, "Sent clear command", Toast.LENGTH_SHORT).show()
                true
            }
        }
    }

    private fun setupOnboarding() {
        getPreference(
            preferenceManager,
            R.string.pref_dev_ob_reset_user_provided_email_key
        )?.apply {
            setOnPreferenceClickListener {
                // Passing null clears the stored email.
                HoundApplication.graph.config.setUserProvidedEmail(null)
                Toast.makeText(activity, "Reset User Provided Email", Toast.LENGTH_SHORT).show()
                true
            }
        }

        getPreference(preferenceManager, R.string.pref_dev_onboarding_reset_key)?.apply {
            setOnPreferenceClickListener {
                activity?.run { resetOnboarding(this) }
                true
            }
        }
    }

    /**
     * Clears three flags across two stores: the welcome-screen and post-push-permission flags in
     * the graph config, and onboarding completion in ConfigInterProc.
     */
    private fun resetOnboarding(context: Context) {
        HoundApplication.graph.config.setWelcomeScreenDisplayed(false)
        ConfigInterProc.get().setOnboardingComplete(false)
        HoundApplication.graph.config.setPostPushPermissionTriggerCompleted(false)
        Toast.makeText(context, "Onboarding reset", Toast.LENGTH_SHORT).show()
    }

    private fun setupOkFollowup() {
        val editPreference = getEditPreference(
            preferenceManager,
            R.string.pref_dev_ok_followup_duration_key
        )
        // If the key is absent from the inflated screen, nothing is wired.
        if (editPreference == null) return

        // The title is the title resource with the current value appended. For example, with 3000
        // stored, the value follows the title text directly.
        editPreference.setDefaultValue(HoundApplication.graph.config.okFollowupDurationMs)
        editPreference.title = "${getString(R.string.pref_dev_ok_followup_duration_title)}${HoundApplication.graph.config.okFollowupDurationMs}"
        // For non-numeric text such as "abc", or a number outside Int range, toIntOrNull yields
        // null. The listener then returns false, so the preference keeps its old value and the
        // config is untouched. For "4500" the config becomes 4500 and the title is rebuilt.
        editPreference.setOnPreferenceChangeListener { _, newValue ->
            val duration = (newValue as String).toIntOrNull() ?: return@setOnPreferenceChangeListener false
            HoundApplication.graph.config.okFollowupDurationMs = duration
            editPreference.title = "${getString(R.string.pref_dev_ok_followup_duration_title)}${HoundApplication.graph.config.okFollowupDurationMs}"
            true
        }
    }

    private fun setupCanadaSupport() {
        getSwitchPreference(
            preferenceManager,
            R.string.pref_dev_enable_canada_key
        )?.apply {
            // The switch is synced from ConfigInterProc each time the page is built, not from the
            // preference's own stored value.
            isChecked = ConfigInterProc.get().isPretendInCanada
            // Each toggle is written straight back, and returning true lets the switch keep the
            // new state.
            setOnPreferenceChangeListener { _, newValue ->
                ConfigInterProc.get().isPretendInCanada = newValue as Boolean
                true
            }
        }
    }

    private fun setupMockDemoMode() {
        val switchPreference = getSwitchPreference(
            preferenceManager,
            R.string.pref_dev_mock_demo_enabled_key
        ) ?: return

        switchPreference.isChecked = HoundApplication.graph.config.mockDemoModeEnabled
        // Captured by both the editor and dismiss listeners below. It becomes true once Done is
        // pressed, so the dismiss listener can tell whether input arrived.
        var gotEditTextInput = false

        switchPreference.setOnPreferenceChangeListener { _, newValue ->
            val isChecked = newValue as Boolean

            // The listener returns true, so the switch shows as on at once. It is turned back off
            // if the typed text does not match or the dialog closes without Done.
            if (isChecked) {
                // Enabling requires typing the confirmation word into a dialog
                val prefsDialogEditText = EditText(activity).apply {
                    setSingleLine()
                    hint = "type 'yup' to confirm"
                    width = 725
                    // The password variation masks the typed text.
                    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    imeOptions = EditorInfo.IME_ACTION_DONE
                    setOnEditorActionListener { view, actionId, _ ->
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            gotEditTextInput = true
                            // Compares the input with a string resource. A match applies mock mode
                            // and restarts the app; any other text turns the switch off.
                            if (this.resources.getString(R.string.dev_setting_string2) == view.text.toString()) {
                                updateMockDemoSettings(isChecked)
                            } else {
                                switchPreference.isChecked = false
                            }
                        }
                        true
                    }
                }
                AlertDialog.Builder(activity, R.style.TwoTheme_Dialog_Rounded)
                        .setView(prefsDialogEditText)
                        .setOnDismissListener {
                            // If the dialog is dismissed without pressing Done, for example by
                            // tapping outside, the switch is reverted and mock mode is not
                            // applied.
                            if (!gotEditTextInput) switchPreference.isChecked = false
                        }
                        .show()
            } else {
                // Turning the switch off needs no confirmation and goes straight to the restart
                // path.
                updateMockDemoSettings(isChecked)
            }

            true
        }
    }

    /**
     * Persists the flag, then picks the Production group when enabling or the Staging group when
     * disabling. Each branch also sets the matching skin and client id type and shows a restart
     * toast.
     */
    private fun updateMockDemoSettings(isChecked: Boolean) {
        HoundApplication.graph.config.setMockDemoModeEnabled(isChecked)
        val endpointGroup = if (isChecked) {
            endpointGroups.getEndpointGroupForLabel("Production")
                .also {
                    HoundApplication.graph.config.setHoundSkin("MOCKDEMO")
                    ConfigInterProc.get().clientIdType = "MOCKDEMO"
                    DevToast.showToast("Restarting app into Mock Demo mode", HoundApplication.graph.context)
                }
        } else {
            endpointGroups.getEndpointGroupForLabel("Staging")
                .also {
                    HoundApplication.graph.config.setHoundSkin("THREE")
                    ConfigInterProc.get().clientIdType = "HOUND"
                    DevToast.showToast("Restarting app into Hound mode", HoundApplication.graph.context)
                }
        }

        // Copies the chosen group's values for four endpoints into EndpointManager's dev
        // overrides.
        val manager = EndpointManager.getInstance()
        manager.setDevCustomValue(Endpoints.VOICE_SEARCH, endpointGroup.getEndpointValue(Endpoints.VOICE_SEARCH))
        manager.setDevCustomValue(Endpoints.TEXT_SEARCH, endpointGroup.getEndpointValue(Endpoints.TEXT_SEARCH))
        manager.setDevCustomValue(Endpoints.CONTACT_SYNC, endpointGroup.getEndpointValue(Endpoints.CONTACT_SYNC))
        manager.setDevCustomValue(Endpoints.BLOODHOUND_API, endpointGroup.getEndpointValue(Endpoints.BLOODHOUND_API))

        // app relauncher code
        Handler(Looper.getMainLooper()).postDelayed({
            // This runs on the main thread 1500 ms after posting, so the restart toast is shown
            // before the process exits. If the fragment has lost its context, launchIntent stays
            // null.
            val packageManager = context?.packageManager
            val packageName = context?.packageName
            val launchIntent = if (context != null && packageName != null && packageManager != null) {
                packageManager.getLaunchIntentForPackage(packageName)
            } else {
                null
            }

            // makeRestartActivityTask builds an intent that clears the task and starts the launch
            // component. exit(0) then ends the current process, so the app comes back up in a new
            // one.
            val i = Intent.makeRestartActivityTask(launchIntent?.component)
            context?.startActivity(i)
            Runtime.getRuntime().exit(0)
        }, 1500)
    }

}
