/*
 * Drives the Communication settings page: a signature text entry, an automatic contact sync
 * switch, a one-shot sync action and a link to the push notification page. Setup methods attach
 * listeners once after the XML is inflated. Bind methods copy the stored values into the widgets
 * on every resume and after each change. Turning on automatic sync without the contacts permission
 * records a pending request. The permission result later arrives through an event bus subscriber,
 * which finishes enabling sync.
 */
package com.landarix.android.two.screen.settings.page

import android.content.ContentValues
import android.content.Context
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat

import com.landarix.android.app.R
import com.landarix.android.appcommon.app.Config
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.util.LogUtil
import com.landarix.android.logger.Logger
import com.landarix.android.two.permission.Permission
import com.landarix.android.two.permission.PermissionChangeEvent
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.screen.settings.SettingsActivity
import com.landarix.android.two.screen.settings.SettingsPage
import com.landarix.android.two.screen.settings.SettingsPageFragment
import com.landarix.android.two.util.Util
import com.squareup.otto.Subscribe

class CommunicationFragment : SettingsPageFragment() {

    /**
     * True only between asking for READ_CONTACTS from the automatic sync switch and receiving the
     * grant or denial event. It lets the event handler tell a switch request apart from one made
     * by the manual sync entry.
     */
    private var requestingAutomaticContactSync = false

    /**
     * Reads false whenever the permission is not granted, even if the stored flag is still true;
     * the setter writes only the stored flag.
     */
    private var contactSyncEnabled: Boolean
        get() = ConfigInterProc.get().isContactSyncEnabled && Permission.READ_CONTACTS.isGranted
        set(value) {
            ConfigInterProc.get().isContactSyncEnabled = value
        }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.two_settings_communication, rootKey)
        setupSignature()
        setupAutomaticContactSync()
        setupImmediateContactSync()
        setupPushNotification()
    }

    override fun onResume() {
        super.onResume()
        bindSignature()
        bindAutomaticContactSync()
        bindPushNotification()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        context?.run {
            view?.setBackgroundColor(ContextCompat.getColor(this, R.color.main_bg))
        }
        return view
    }

    @Subscribe
    fun onPermissionChangeEvent(event: PermissionChangeEvent) {
        // The grant check comes first, so an event listing READ_CONTACTS in both sets is treated
        // as a grant.
        if (event.grantedPermissions.contains(Permission.READ_CONTACTS)) {
            // event is about read contacts
            if (requestingAutomaticContactSync) {
                contactSyncEnabled = true
                // A sync starts only when the grant answers the switch; a grant that follows the
                // manual sync entry just rebinds the switch.
                doContactSync()
            }
            // The switch is rebound in either case so it reflects the newly granted permission.
            bindAutomaticContactSync()
            requestingAutomaticContactSync = false
        } else if (event.deniedPermissions.contains(Permission.READ_CONTACTS)) {
            requestingAutomaticContactSync = false
        }
    }

    private val signaturePreference: EditTextPreference?
        get() = preferenceManager.findPreference(getString(R.string.pref_sms_email_signature_key))

    private fun setupSignature() {
        signaturePreference?.run {
            setOnPreferenceClickListener {
                val smsExtras = ContentValues()
                smsExtras.put("text", Config.get().smsEmailSignature)
                false
            }
            onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
                val newSignature = newValue as String
                val smsExtras = ContentValues()
                smsExtras.put("text", Config.get().smsEmailSignature)
                // The new value is stored before bindSignature, which reads it back from Config.
                Config.get().smsEmailSignature = newSignature
                bindSignature()
                LogUtil.setProfileAttribute("Signature Enabled",
                        if (Config.get().isSmsEmailSignatureEnabled) "Yes" else "No",
                        LOG_TAG)
                // Returning true lets the preference keep the new value as well.
                true
            }
        }
    }


    private fun bindSignature() {
        signaturePreference?.apply {
            text = Config.get().smsEmailSignature
            summary = Config.get().smsEmailSignature
        }
    }

    private val automaticContactSyncPreference: SwitchPreferenceCompat?
        get() = findPreference(getString(R.string.pref_dev_do_auto_sync_key))

    private fun setupAutomaticContactSync() {
        automaticContactSyncPreference?.onPreferenceChangeListener = object : Preference.OnPreferenceChangeListener {
            override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
                // Both branches return true and accept the change; the switch is then corrected by
                // bindAutomaticContactSync or by the dialog handlers.
                return if (newValue as Boolean) {
                    // turning it on
                    if (Permission.READ_CONTACTS.isGranted) {
                        // immediately enable sync
                        contactSyncEnabled = true
                        doContactSync()
                    } else {
                        // ask for the contacts permission first
                        contactSyncEnabled = false
                        requestingAutomaticContactSync = true
                        requestPermission(Permission.READ_CONTACTS)
                    }
                    bindAutomaticContactSync()
                    true
                } else {
                    // show the disable dialog
                    context?.let {
                        // Accepting the change leaves the switch unchecked for now; the dialog's
                        // buttons or its cancel handler decide the final state.
                        createDisableAutomaticContactSyncDialog(it).show()
                    }
                    true
                }
            }
        }
    }

    private fun bindAutomaticContactSync() {
        automaticContactSyncPreference?.run {
            // The checked state follows the combined getter, so a revoked permission shows the
            // switch off.
            isChecked = contactSyncEnabled
            val lastSyncTime = HoundApplication.getGraph().contactSyncManager.lastSuccessfulSyncTimestamp
            // summary
            if (lastSyncTime > 0) {
                // The summary is built from the base text, a blank line, and the last-synced line
                // with the time from formatTime.
                summary = getString(R.string.pref_dev_do_auto_sync_summary) +
                        "\n\n" +
                        getString(R.string.pref_dev_do_auto_sync_last_synced, formatTime(lastSyncTime))
            }
        }
    }

    private fun createDisableAutomaticContactSyncDialog(context: Context): AlertDialog.Builder {
        return AlertDialog.Builder(context, R.style.TwoAlertDialogTheme)
                .setTitle(R.string.contact_sync_disable_popup_title)
                .setMessage(R.string.contact_sync_disable_popup_message)
                .setPositiveButton(R.string.disable) { dialogInterface, _ ->
                    // delete all contacts
                    HoundApplication.getGraph().contactSyncManager.clearContactsNowAsync()
                    // Clearing starts asynchronously, and the stored flag is turned off right
                    // away.
                    contactSyncEnabled = false
                    bindAutomaticContactSync()
                }
                .setNegativeButton(R.string.go_back) { dialog, _ ->
                    contactSyncEnabled = true
                    bindAutomaticContactSync()
                }
                .setOnCancelListener {
                    // Cancelling changes nothing stored; the rebind returns the switch to the
                    // stored state and undoes its unchecked position.
                    bindAutomaticContactSync()
                }
    }

    private fun setupImmediateContactSync() {
        findPreference<Preference>(getString(R.string.pref_dev_sync_contacts_key))?.setOnPreferenceClickListener {
            if (Permission.READ_CONTACTS.isGranted) {
                doContactSync()
            } else {
                // This path does not set requestingAutomaticContactSync, so a later grant does not
                // start a sync.
                requestPermission(Permission.READ_CONTACTS)
            }
            true
        }
    }

    private fun doContactSync() {
        // Reset the stored contact sync CRC
        Config.get().lastContactSyncCrc = 0
        HoundApplication.getGraph().contactSyncManager.syncNowAsync()
        Util.showStyledToast(context, getString(R.string.syncing_contacts), Toast.LENGTH_SHORT)
    }

    private fun setupPushNotification() {
        getPushNotificationPreference()?.setOnPreferenceClickListener {
            context?.let {
                startActivity(SettingsActivity.newIntent(it, SettingsPage.PushNotifications))
            }
            true
        }
    }

    private fun bindPushNotification() {
        val nprPushEnabled = Config.get().isNprPushEnabled
        val updatesAndTipsPushEnabled = Config.get().isUpdatesTipsPushEnabled
        // With neither Npr nor tips enabled, the general push flag picks the on or off text.
        // Otherwise, for example Npr on and tips off gives the Npr-only text, and both on gives
        // the combined text.
        val messageId = if (!nprPushEnabled && !updatesAndTipsPushEnabled) {
            if (Config.get().isPushNotificationsEnabled) {
                R.string.pref_summmary_push_on
            } else {
                R.string.pref_summmary_push_off
            }
        } else {
            when {
                nprPushEnabled && updatesAndTipsPushEnabled ->
                    R.string.pref_summmary_push_on_npr_and_tips_and_tricks

                nprPushEnabled ->
                    R.string.pref_summmary_push_on_npr

                else ->
                    R.string.pref_summmary_push_on_tips_and_tricks
            }
        }
        getPushNotificationPreference()?.setSummary(messageId)
    }

    private fun getPushNotificationPreference(): Preference? {
        return findPreference(getString(R.string.pref_push_notifications_key))
    }

    private fun formatTime(time: Long): String {
        // The date and time are shown together, with month and weekday names abbreviated.
        return DateUtils.formatDateTime(context, time,
                DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_ABBREV_ALL)
    }

    override fun getPageName(): Logger.HoundEventGroup.PageName = Logger.HoundEventGroup.PageName.settingsCommunication

    companion object {

        private val LOG_TAG = CommunicationFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): CommunicationFragment = CommunicationFragment()
    }

}
