/*
 * Shows and toggles three linked accounts on a settings screen: a Spotify switch, an Uber switch,
 * and a contact auto-sync switch with a sync-now item. setupPrefs rebuilds every switch from
 * stored state on create and on each resume. The setup methods also run again after dialogs or
 * auth screens finish, so each switch shows the real account state rather than the tap that was
 * just made. Uber auth results come back through onActivityResult, and contact permission results
 * arrive as PermissionChangeEvent. The reqContactsPermsForSyncNow flag ties a sync-now permission
 * request to the event that answers it.
 */
package com.landarix.android.two.screen.chat.settings.secondary.accounts

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import android.text.format.DateUtils
import android.widget.Toast

import com.landarix.android.app.R
import com.landarix.android.appcommon.app.Config
import com.landarix.android.appcommon.logging.HoundLoggerManager
import com.landarix.android.appcommon.util.LogUtil
import com.landarix.android.logger.Logger
import com.landarix.android.logger.LoggerHelper
import com.landarix.android.two.logging.UiEventLogger
import com.landarix.android.two.permission.Permission
import com.landarix.android.two.permission.PermissionChangeEvent
import com.landarix.android.two.player.spotify.SpotifyAuthProcessor
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.screen.chat.settings.secondary.SecondaryPrefFragment
import com.landarix.android.two.util.Util
import com.landarix.android.two.viewholder.uber.util.UberAuthUtil
import com.miderio.android.contacts.ContactSyncManager
import com.miderio.playercore.mediaprovider.spotify.SpotifyMediaProvider
import com.spotify.sdk.android.authentication.AuthenticationClient
import com.squareup.otto.Subscribe
import com.landarix.android.two.player.spotify.SpotifyOAuthActivity
import com.landarix.android.vertical.uber.activity.ActivityUberAuth

class AccountsSettings : SecondaryPrefFragment() {
    /**
     * Passed to UberDialog.showDisconnectConfirmation. When that dialog is dismissed, setupUber
     * re-reads Config, so the switch matches whether an Uber access token is still stored.
     */
    private val dialogActionListener = object : UberDialog.DialogAction {
        override fun dismissed() {
            setupUber()
        }
    }

    /**
     * True only between trySyncContacts asking for READ_CONTACTS and the next permission event. It
     * tells onPermissionChangeEvent to run a sync on grant, and to leave the auto-sync switch
     * alone on deny.
     */
    private var reqContactsPermsForSyncNow: Boolean = false
    private var autoSyncCount = 0
    override fun getActionBarTitle(): String? {
        return "Accounts"
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.two_accounts_settings, rootKey)
        setupPrefs()
        // Sets the current screen on the shared screen logger once, when the preferences are first
        // built.
        HoundLoggerManager.screenLogger.setCurrentScreen(LoggerHelper.getScreenInfoOtherSettingsAccounts(context))
    }

    /**
     * Both Uber request codes are handled the same way. On RESULT_OK it tries to sync the access
     * token. In every case, cancel included, setupUber runs, so a switch the user flipped falls
     * back to whatever Config now holds.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_UBER_CONNECT -> {
                if (resultCode == Activity.RESULT_OK) {
                    UberAuthUtil.attemptToSyncAccessToken()
                }
                setupUber()
            }
            REQUEST_UBER_DISCONNECT -> {
                if (resultCode == Activity.RESULT_OK) {
                    UberAuthUtil.attemptToSyncAccessToken()
                }
                setupUber()
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * On grant, a pending sync-now runs first and the flag is cleared, then the auto-sync switch
     * and stored flag are turned on. On deny, a pending sync-now only clears the flag. Otherwise
     * the switch and stored flag are turned off. Example: the user taps sync-now without
     * permission, so the flag is true; on deny the flag becomes false and the switch keeps its
     * state.
     */
    @Subscribe
    fun onPermissionChangeEvent(event: PermissionChangeEvent) {
        if (event.grantedPermissions.contains(Permission.READ_CONTACTS)) {
            if (reqContactsPermsForSyncNow) {
                syncContactsNow()
                reqContactsPermsForSyncNow = false
            }

            updateContactSyncPreference(true)
        } else if (event.deniedPermissions.contains(Permission.READ_CONTACTS)) {
            if (!reqContactsPermsForSyncNow) {
                updateContactSyncPreference(false)
            } else {
                reqContactsPermsForSyncNow = false
            }
        }
    }

    /**
     * Rebuilding on resume picks up changes made while another screen was in front, such as the
     * Spotify OAuth activity.
     */
    override fun onResume() {
        super.onResume()
        setupPrefs()
    }

    private fun setupPrefs() {
        setupSpotify()
        setupUber()
        setupContactSync()
    }

    private fun setupSpotify() {
        // If the key is missing or is not a switch, the is-check skips all Spotify setup.
        val pref = findPreference<Preference>(getString(R.string.pref_spotify_account_key))
        if (pref is SwitchPreferenceCompat) {
            val spotifyMediaProvider = SpotifyMediaProvider.getInstance()

            pref.setChecked(spotifyMediaProvider.isLoggedIn)

            // Returning true lets the switch flip at once. Turning on starts SpotifyOAuthActivity
            // through the hosting activity, so its result goes to the activity rather than to this
            // fragment's onActivityResult. The switch is corrected by setupSpotify on resume.
            pref.setOnPreferenceChangeListener(object : Preference.OnPreferenceChangeListener {
                override fun onPreferenceChange(preference: Preference, newVal: Any): Boolean {
                    val turnOnSpotify = newVal as Boolean
                    val spotifyMediaProvider = SpotifyMediaProvider.getInstance()
                    if (turnOnSpotify) {
                        activity?.apply {
                            // turn on spotify
                            val intent = SpotifyOAuthActivity.newIntent(this)
                            this.startActivityForResult(intent, SpotifyOAuthActivity.REQUEST_CODE);
                        }
                    } else {
                        // prompt the user are you sure?
                        disconnectFromSpotify(spotifyMediaProvider, pref)
                    }
                    return true
                }
            })

            // A logged-in account whose player is unavailable gets the not-premium summary. Every
            // other case shows the normal description.
            if (spotifyMediaProvider.isLoggedIn && !spotifyMediaProvider.isPlayerAvailable) {
                pref.setSummary(R.string.player_spotify_not_premium)
            } else {
                pref.setSummary(R.string.player_spotify_description)
            }
        }
    }

    /**
     * Every exit path calls setupSpotify: disconnect, cancel, and back or outside tap.
     * setupSpotify re-reads isLoggedIn, so cancelling turns the switch back on. A display
     * impression is logged when the dialog is shown and a tap is logged on disconnect. Nothing
     * happens when the fragment has no context.
     */
    fun disconnectFromSpotify(spotifyMediaProvider: SpotifyMediaProvider, pref: SwitchPreferenceCompat) {
        context?.apply {
            val dialog = AlertDialog.Builder(this)
                    .setTitle(getString(R.string.spotify_disconnect_title))
                    .setPositiveButton(getString(R.string.button_disconnect), object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface, which: Int) {
                            spotifyMediaProvider.logout()
                            AuthenticationClient.clearCookies(context)
                            SpotifyAuthProcessor.houndifyDisconnectSpotify(context)
                            dialog.dismiss()
                            setupSpotify()
                            UiEventLogger.logEvent(Logger.HoundEventGroup.UiElement.spotifyDisconnect, Logger.HoundEventGroup.UiEventImpression.tap)
                            // Records on the user profile that no music app is connected.
                            LogUtil.setProfileAttribute("Music App Connected", "None", AccountsSettings.LOG_TAG)
                        }
                    })
                    .setNegativeButton(getString(R.string.button_cancel), object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface, which: Int) {
                            dialog.dismiss()
                            setupSpotify()
                        }
                    })
                    .setOnCancelListener(object : DialogInterface.OnCancelListener {
                        override fun onCancel(dialog: DialogInterface?) {
                            setupSpotify()
                        }
                    })
            dialog.show()

            // log
            UiEventLogger.logEvent(Logger.HoundEventGroup.UiElement.spotifyDisconnect, Logger.HoundEventGroup.UiEventImpression.display)

        }

    }

    private fun setupUber() {
        // Unlike setupSpotify, this casts directly, so the preference must exist and be a
        // SwitchPreferenceCompat.
        val pref = findPreference<Preference>(getString(R.string.pref_uber_account_key)) as SwitchPreferenceCompat

        val config = Config.get()
        // A non-null access token counts as connected, and the stored display name becomes the
        // summary.
        if (config.uberAccessToken != null) {
            pref.setChecked(true)
            val config = Config.get()
            pref.summary = config.uberUserDisplayName
        } else {
            pref.setChecked(false)
            pref.setSummary(R.string.v_uber_request_and_book_rides)
        }

        // Connecting launches ActivityUberAuth from this fragment with REQUEST_UBER_CONNECT, so
        // the result lands in onActivityResult. Disconnecting shows a dialog whose dismissal
        // re-runs setupUber.
        pref.setOnPreferenceChangeListener(object : Preference.OnPreferenceChangeListener {
            override fun onPreferenceChange(preference: Preference, newVal: Any): Boolean {
                val addUber = newVal as Boolean
                if (addUber) {
                    ActivityUberAuth.start(this@AccountsSettings, REQUEST_UBER_CONNECT, ActivityUberAuth.UBER_ACTION_AUTHORIZE)
                } else {
                    UberDialog.showDisconnectConfirmation(pref.context, dialogActionListener)
                }
                return true
            }
        })
    }

    private fun setupContactSync() {
        val pref = findPreference<Preference>(getString(R.string.pref_dev_do_auto_sync_key)) as SwitchPreferenceCompat

        // A value of 0 or less is treated as never synced, and the summary keeps its XML text.
        val lastSuccessOccuredInSync = ContactSyncManager.getInstance().lastSuccessfulSyncTimestamp

        // The summary becomes the base text, a blank line, then the last-synced line with the time
        // from formatTime.
        if (lastSuccessOccuredInSync > 0) {
            // set last sync ts when available
            pref.setSummary(getString(R.string.pref_dev_do_auto_sync_summary) + "\n\n" + getString(R.string.pref_dev_do_auto_sync_last_synced, formatTime(lastSuccessOccuredInSync)))
        }
        // Checked only when both the stored flag is on and the permission is held. A stored flag
        // of true with a revoked permission shows as off.
        pref.isChecked = ConfigInterProc.get().isContactSyncEnabled && Permission.READ_CONTACTS.isGranted

        pref.setOnPreferenceChangeListener(object : Preference.OnPreferenceChangeListener {
            override fun onPreferenceChange(preference: Preference, newVal: Any): Boolean {
                autoSyncCount++
                if (newVal as Boolean) {
                    // Enabling with permission stores true and starts a sync through
                    // trySyncContacts. That path reaches syncContactsNow, which finishes the
                    // hosting activity.
                    if (Permission.READ_CONTACTS.isGranted) {
                        ConfigInterProc.get().isContactSyncEnabled = true
                        trySyncContacts() // async call
                    } else {
                        // reqContactsPermsForSyncNow stays false on this path. A later grant turns
                        // the switch on through updateContactSyncPreference(true), and a deny
                        // turns it off.
                        requestPermission(Permission.READ_CONTACTS)
                        // assume it wont be granted
                        ConfigInterProc.get().isContactSyncEnabled = false
                        pref.isChecked = false
                    }

                } else {
                    // ask for confirmation before disabling
                    context?.apply {
                        // The dialog decides the final switch state, and nothing happens without a
                        // context.
                        showContactSyncAlert(this, pref)
                    }
                }
                return true
            }
        })

        // The !! requires the sync-now preference to exist. Tapping it goes through
        // trySyncContacts, so a missing permission is requested first.
        val syncContacts = findPreference<Preference>(getString(R.string.pref_dev_sync_contacts_key))!!
        syncContacts.setOnPreferenceClickListener(object : Preference.OnPreferenceClickListener {
            override fun onPreferenceClick(preference: Preference): Boolean {
                trySyncContacts()
                return true
            }
        })
    }

    /**
     * Disable stores false, unchecks the switch and clears synced contacts asynchronously. Go back
     * stores true and rechecks. The dismiss listener runs after either button and after back or an
     * outside tap, setting the switch from the stored flag, so a dialog closed without a button
     * shows the flag as it was.
     */
    private fun showContactSyncAlert(context: Context, contactPref: SwitchPreferenceCompat) {
        AlertDialog.Builder(context)
                .setTitle(R.string.contact_sync_disable_popup_title)
                .setMessage(R.string.contact_sync_disable_popup_message)
                .setPositiveButton(R.string.disable, object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        autoSyncCount++
                        ConfigInterProc.get().isContactSyncEnabled = false
                        contactPref.isChecked = false
                        ContactSyncManager.getInstance().clearContactsNowAsync()
                    }
                })
                .setNegativeButton(R.string.go_back, object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        ConfigInterProc.get().isContactSyncEnabled = true
                        contactPref.isChecked = true
                    }
                })
                .setOnDismissListener(object : DialogInterface.OnDismissListener {
                    override fun onDismiss(p0: DialogInterface?) {
                        contactPref.isChecked = ConfigInterProc.get().isContactSyncEnabled
                    }
                }) // for back button pressed or clicked outside the dialog
                .show()
    }

    /**
     * With permission the sync starts at once. Otherwise the flag is set, so the grant event in
     * onPermissionChangeEvent runs the sync.
     */
    private fun trySyncContacts() {
        if (Permission.READ_CONTACTS.isGranted) {
            syncContactsNow()
        } else {
            requestPermission(Permission.READ_CONTACTS)

            reqContactsPermsForSyncNow = true
        }
    }

    /**
     * Keeps the switch and the stored ConfigInterProc flag equal.
     */
    private fun updateContactSyncPreference(enabled: Boolean) {
        val pref = findPreference<Preference>(getString(R.string.pref_dev_do_auto_sync_key)) as SwitchPreferenceCompat

        pref.isChecked = enabled

        ConfigInterProc.get().isContactSyncEnabled = enabled
    }

    /**
     * After starting the async sync it shows a toast and finishes the hosting activity. The screen
     * therefore closes after any sync start, including one triggered by a permission grant.
     */
    private fun syncContactsNow() {
        // reset the stored crc before syncing
        Config.get().setLastContactSyncCrc(0)
        ContactSyncManager.getInstance().syncNowAsync()

        Util.showStyledToast(context, getString(R.string.syncing_contacts), Toast.LENGTH_SHORT)

        activity?.finish()
    }

    /**
     * Takes a millisecond timestamp and returns the date and time in abbreviated form, using the
     * activity as the locale context.
     */
    private fun formatTime(time: Long): String {
        val flags = (DateUtils.FORMAT_SHOW_DATE
                or DateUtils.FORMAT_ABBREV_ALL
                or DateUtils.FORMAT_SHOW_TIME)
        return DateUtils.formatDateTime(activity, time, flags)
    }

    companion object {

        private val LOG_TAG = AccountsSettings::class.java!!.getSimpleName()
        /**
         * Request codes matched in onActivityResult to tell the Uber flows apart.
         */
        private val REQUEST_UBER_CONNECT = 1
        private val REQUEST_UBER_DISCONNECT = 2


        fun newInstance(): AccountsSettings {
            return AccountsSettings()
        }
    }


}
