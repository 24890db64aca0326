/*
 * Builds the Communication settings screen, which edits the SMS and email signature, controls
 * automatic contact sync, starts a one-off sync and offers to clear the call log. Whether sync
 * counts as enabled is derived from a stored flag together with the contacts permission.
 * bindAutomaticContactSync redraws the switch from that value on resume, after permission results
 * and after the disable dialog. Turning the switch on without permission sets
 * requestingAutomaticContactSync and asks for the permission. The permission observer installed in
 * onViewCreated then finishes the enable and sync when the grant arrives, or clears the request on
 * denial.
 */
package com.landarix.android.two.screen.settings.page

import android.content.ContentValues
import android.content.Context
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat

import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.logger.Logger
import com.landarix.android.two.logging.ProfileLogger
import com.landarix.android.two.permission.Permission
import com.landarix.android.two.permission.PermissionViewModel
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.screen.settings.SettingsPageFragment
import com.landarix.android.two.screen.settings.calllog.ClearCallLogDialog
import com.landarix.android.two.util.Util

class CommunicationSettingsPage : SettingsPageFragment() {

    /**
     * The getter reads true only when the stored flag is set and READ_CONTACTS is granted, so a
     * revoked permission shows sync as off without changing the stored flag. The setter writes
     * only the flag.
     */
    private var contactSyncEnabled: Boolean
        get() = ConfigInterProc.get().isContactSyncEnabled && Permission.READ_CONTACTS.isGranted
        set(value) {
            ConfigInterProc.get().isContactSyncEnabled = value
        }

    /**
     * This is set only when the switch is turned on without permission. It lets the observer tell
     * a grant meant for enabling sync from one requested by the one-off sync entry.
     */
    private var requestingAutomaticContactSync = false


    override fun getPageName(): Logger.HoundEventGroup.PageName {
        return Logger.HoundEventGroup.PageName.settingsCommunication
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.two_settings_communication, rootKey)
        setupSignature()
        setupAutomaticContactSync()
        setupImmediateContactSync()
        setupClearCallLog()
    }

    override fun onResume() {
        super.onResume()
        bindSignature()
        bindAutomaticContactSync()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.main_bg))
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // PermissionViewModel.get may return null. In that case no observer is set, and permission
        // results never finish a pending enable.
        PermissionViewModel.get(activity)?.permissionChangeEventLd?.observe(viewLifecycleOwner) {
            if (it.grantedPermissions.contains(Permission.READ_CONTACTS)) {
                // A grant that follows the one-off sync entry's request does not enable sync,
                // because that path leaves this flag false.
                if (requestingAutomaticContactSync) {
                    contactSyncEnabled = true
                    doContactSync()
                }

                // The switch and summary are refreshed on any grant, and the pending request is
                // cleared after that.
                bindAutomaticContactSync()
                requestingAutomaticContactSync = false
            } else if (it.deniedPermissions.contains(Permission.READ_CONTACTS)) {
                requestingAutomaticContactSync = false
            }
        }
    }

    private fun getSignaturePreference() = preferenceManager.findPreference<EditTextPreference>(getString(R.string.pref_sms_email_signature_key))

    private fun setupSignature() {
        getSignaturePreference()?.apply {
            setOnPreferenceClickListener {
                val values = ContentValues()
                values.put("text", HoundApplication.graph.config.smsEmailSignature)
                false
            }
            // Saves the new text and rebinds the entry so its text and summary match the stored
            // signature. It then records in the profile log whether a signature is enabled.
            setOnPreferenceChangeListener { _, newValue ->
                val signatureText = newValue as String
                val values = ContentValues()
                values.put("text", HoundApplication.graph.config.smsEmailSignature)
                HoundApplication.graph.config.setSmsEmailSignature(signatureText)
                bindSignature()

                ProfileLogger.setLog(ProfileLogger.Attribute.SMS_EMAIL_SIGNATURE_ENABLED, if (HoundApplication.graph.config.isSmsEmailSignatureEnabled) "Yes" else "No")

                true
            }

        }

    }

    private fun bindSignature() {
        getSignaturePreference()?.apply {
            text = HoundApplication.graph.config.smsEmailSignature
            summary = HoundApplication.graph.config.smsEmailSignature
        }
    }

    private fun getAutomaticContactSyncPreference() = findPreference<SwitchPreferenceCompat>(getString(R.string.pref_dev_do_auto_sync_key))

    private fun setupAutomaticContactSync() {
        getAutomaticContactSyncPreference()?.apply {
            setOnPreferenceChangeListener { _, newValue ->
                val newChecked = newValue as Boolean

                if (newChecked) {
                    if (Permission.READ_CONTACTS.isGranted) {
                        contactSyncEnabled = true
                        doContactSync()
                    } else {
                        // The stored flag stays off until the permission observer sees the grant
                        // and sets it.
                        contactSyncEnabled = false
                        requestingAutomaticContactSync = true
                        requestPermission(Permission.READ_CONTACTS)
                    }

                    bindAutomaticContactSync()
                } else {
                    // Turning the switch off does not change the stored flag here; the dialog's
                    // buttons decide. Without a context, no dialog appears.
                    this@CommunicationSettingsPage.context?.let {
                        createDisableAutomaticContactSyncDialog(it).show()
                    }
                }

                // Returning true lets the preference accept the new value in every branch.
                true
            }
        }
    }

    private fun bindAutomaticContactSync() {
        getAutomaticContactSyncPreference()?.apply {
            isChecked = contactSyncEnabled

            val lastSuccessfulSyncTimestamp = HoundApplication.graph.contactSyncManager.lastSuccessfulSyncTimestamp

            // With no successful sync yet (timestamp 0 or less), the summary is left as it already
            // is. Otherwise the base summary is followed by a blank line and the last sync time
            // from formatTime.
            if (lastSuccessfulSyncTimestamp > 0) {
                summary = getString(R.string.pref_dev_do_auto_sync_summary) + "\n\n" + getString(R.string.pref_dev_do_auto_sync_last_synced, formatTime(lastSuccessfulSyncTimestamp))
            }
        }
    }

    /**
     * Every way of leaving the dialog rebinds the switch. Disable clears the synced contacts and
     * the flag, Go back sets the flag true again, and cancelling redraws from the current state.
     */
    private fun createDisableAutomaticContactSyncDialog(context: Context) = AlertDialog.Builder(context, R.style.TwoAlertDialogTheme)
        .setTitle(R.string.contact_sync_disable_popup_title)
        .setMessage(R.string.contact_sync_disable_popup_message)
        .setPositiveButton(R.string.disable) { _, _ ->
            HoundApplication.graph.contactSyncManager.clearContactsNowAsync()
            contactSyncEnabled = false
            bindAutomaticContactSync()
        }
        .setNegativeButton(R.string.go_back) { _, _ ->
            contactSyncEnabled = true
            bindAutomaticContactSync()
        }
        .setOnCancelListener {
            bindAutomaticContactSync()
        }

    /**
     * Syncs at once when permission is present. Otherwise it only requests the permission, and no
     * sync follows the grant.
     */
    private fun setupImmediateContactSync() {
        findPreference<Preference>(getString(R.string.pref_dev_sync_contacts_key))?.apply {
            setOnPreferenceClickListener {
                if (Permission.READ_CONTACTS.isGranted) {
                    doContactSync()
                } else {
                    requestPermission(Permission.READ_CONTACTS)
                }
                true
            }
        }
    }

    private fun doContactSync() {
        // The stored CRC is set to 0 before syncNowAsync starts. The toast appears right after the
        // sync is requested, without waiting for the sync to finish.
        HoundApplication.graph.config.lastContactSyncCrc = 0
        HoundApplication.graph.contactSyncManager.syncNowAsync()
        Util.showStyledToast(context, getString(R.string.syncing_contacts), 0)
    }

    private fun setupClearCallLog() {
        findPreference<Preference>(getString(R.string.pref_track_calls_key))?.run {

            // Turning call tracking off offers to clear the existing log, while turning it on
            // shows nothing. Both listeners use the activity's lifecycleScope, so the clear is
            // tied to the activity rather than to this fragment's view.
            setOnPreferenceChangeListener { _, newValue ->
                if (newValue == false) {
                    activity?.let {
                        ClearCallLogDialog.show(it.lifecycleScope, it)
                    }
                }
                true
            }
        }

        findPreference<Preference>(getString(R.string.pref_clear_call_log_key))?.run {

            setOnPreferenceClickListener {
                activity?.let {
                    ClearCallLogDialog.show(it.lifecycleScope, it)
                }
                true
            }
        }
    }

    /**
     * Formats an epoch-millisecond value to show both date and time, with names abbreviated.
     */
    private fun formatTime(time: Long): String {
        return DateUtils.formatDateTime(context, time, DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_ALL)
    }

    companion object {
        private val LOG_TAG = CommunicationSettingsPage::class.java.simpleName

        @JvmStatic
        fun newInstance(): CommunicationSettingsPage {
            return CommunicationSettingsPage()
        }
    }
}
