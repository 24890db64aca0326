/*
 * Runs the developer preferences that sign into a test Firebase project and push test contacts,
 * user music or radio station data from that project's storage. setupPrefs saves the host activity
 * in a companion field shared by all instances, then wires the contact-data flag and refreshes the
 * preferences that depend on sign-in. The signed-in listener and the sign-out action run that
 * refresh again, so the preferences follow the login state. While signed in, each data list is
 * filled with file names. Choosing a file joins it to its folder path and starts a sync, or a
 * download stored into ConfigInterProc.
 */
package com.landarix.android.two.dev.settings.tabs.search

import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.app.initializer.FirebaseTestProjUtil
import com.landarix.android.domain.calendar.util.Logging
import com.landarix.android.two.dev.settings.getListPreference
import com.landarix.android.two.dev.settings.getPreference
import com.landarix.android.two.dev.settings.tabs.experimental.UserMusicSync
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.util.Util

class SyncTestDataToUdsDevSettings(private val preferenceManager: PreferenceManager) {

    /**
     * activity must be set before setupTestDataPrefs runs, because the login summary, the dialog
     * launch and the sync toasts all read it.
     */
    fun setupPrefs(hostActivity: FragmentActivity) {
        activity = hostActivity
        setupUseContactDataFlag()
        setupTestDataPrefs()

        // When FirebaseTestProjUtil reports a sign-in through onSignedIn, the refresh runs again,
        // which enables the data lists and swaps the login and logout buttons.
        FirebaseTestProjUtil.setSignedInListener(signedInListener)
    }

    private val signedInListener: FirebaseTestProjUtil.SignedInListener =
        object : FirebaseTestProjUtil.SignedInListener {
            override fun onSignedIn() {
                setupTestDataPrefs()
            }
        }

    /**
     * Can be called repeatedly, because each step resets the enabled state and sets its listener
     * again instead of adding a second one.
     */
    private fun setupTestDataPrefs() {
        setupTestFirebaseLogin()
        setupTestContactsDataSync()
        setupTestUserMusicDataSync()
        setupTestRadioStationsDataSync()
    }

    private fun setupUseContactDataFlag() {
        val useContactsDataPref =
            getPreference(preferenceManager, R.string.pref_dev_use_contact_data_key)
        if (useContactsDataPref != null) {
            useContactsDataPref.onPreferenceChangeListener =
                Preference.OnPreferenceChangeListener { preference, newValue ->
                    val value = newValue as Boolean
                    // Copies the checkbox into ConfigInterProc; returning true lets the preference
                    // store the value as well.
                    ConfigInterProc.get().isDevUseContactData = value
                    true
                }
        }
    }

    private fun setupTestFirebaseLogin() {
        val firebaseLoginPref =
            getPreference(preferenceManager, R.string.pref_dev_hound_app_test_sign_in_key)
        val firebaseLogoutPref =
            getPreference(preferenceManager, R.string.pref_dev_hound_app_test_sign_out_key)
        // Exactly one of login and logout is enabled, chosen by the current sign-in state.
        if (!FirebaseTestProjUtil.isSignedIn()) {
            firebaseLoginPref?.setEnabled(true)
            firebaseLogoutPref?.setEnabled(false)
            firebaseLoginPref?.summary =
                activity?.resources?.getString(R.string.pref_dev_hound_app_test_sign_in_summary)
            firebaseLoginPref?.onPreferenceClickListener =
                Preference.OnPreferenceClickListener {
                    // Does nothing if no activity has been saved, since the dialog needs a
                    // context.
                    activity?.let { showTestFirebaseLoginDialog(it) }
                    true
                }
        } else {
            firebaseLoginPref?.summary =
                "Signed in: " + ConfigInterProc.get().firebaseLoginEmail
            firebaseLoginPref?.setEnabled(false)
            firebaseLogoutPref?.setEnabled(true)
            firebaseLogoutPref?.onPreferenceClickListener =
                Preference.OnPreferenceClickListener {
                    // Signing out clears the saved credentials, so the login dialog opens empty
                    // next time. It then runs the refresh again to disable the data lists and swap
                    // the buttons.
                    ConfigInterProc.get().firebaseLoginEmail = ""
                    ConfigInterProc.get().firebaseLoginPassword = ""
                    FirebaseTestProjUtil.disconnect()
                    setupTestDataPrefs()
                    true
                }
        }
    }

    private fun setupTestContactsDataSync() {
        // if the user has successfully logged in with the test account show the test data file contact pref
        val contactsFilePref =
            getListPreference(preferenceManager, R.string.pref_dev_sync_test_contacts_data_key)
        // The preference may be missing from the screen, and then nothing is wired.
        if (contactsFilePref == null) {
            return
        }
        if (FirebaseTestProjUtil.isSignedIn()) {
            contactsFilePref.setEnabled(true)
            // Entries are filled again on each refresh. The chosen value is a file name inside the
            // folder returned by getContactsFilesPath.
            FirebaseTestProjUtil.populateContactsListPref(contactsFilePref)
            // activity is a mutable companion var, so Kotlin cannot smart-cast it after the null
            // check; this is why these listeners use ?. and !!. Returning true keeps the chosen
            // file as the preference value.
            contactsFilePref.setOnPreferenceChangeListener(Preference.OnPreferenceChangeListener { preference, newValue ->
                if (activity != null) {
                    // prep data for calling contact sync api
                    val contactsFileName = newValue as String
                    // For folder p and file f, the sync receives the path p/f.
                    val contactsFilesPath = FirebaseTestProjUtil.getContactsFilesPath()
                    Log.d(
                        LOG_TAG,
                        "Syncing test contacts from Firebase: $contactsFilesPath/$contactsFileName"
                    )

                    // make calls to contacts APIs to sync with the backend
                    HoundApplication.getGraph().getContactSyncManager()
                        .syncTestDataNowAsync("$contactsFilesPath/$contactsFileName")
                    Util.showStyledToast(
                        activity,
                        activity?.getString(R.string.syncing_contacts),
                        Toast.LENGTH_SHORT
                    )
                }
                true
            })
        } else {
            contactsFilePref.setEnabled(false)
        }
    }

    private fun setupTestUserMusicDataSync() {
        // if the user has successfully logged in with the test account show the test data file user music pref
        val userMusicFilePref =
            getListPreference(preferenceManager, R.string.pref_dev_sync_test_user_music_data_key)
        if (userMusicFilePref == null) {
            return
        }
        if (FirebaseTestProjUtil.isSignedIn()) {
            userMusicFilePref.setEnabled(true)
            // Follows the same pattern as contacts, but uses the user music folder and passes the
            // host activity to UserMusicSync.
            FirebaseTestProjUtil.populateUserMusicListPref(userMusicFilePref)
            userMusicFilePref.setOnPreferenceChangeListener(Preference.OnPreferenceChangeListener { preference, newValue ->
                if (activity != null) {
                    // prep data for calling user music sync api
                    val userMusicFileName = newValue as String
                    val userMusicFilesPath = FirebaseTestProjUtil.getUserMusicFilesPath()
                    Log.d(
                        LOG_TAG,
                        "Syncing test user music from Firebase: $userMusicFilesPath/$userMusicFileName"
                    )

                    // make calls to user music APIs to sync with the backend
                    UserMusicSync.syncTestUserMusicData(
                        activity!!,
                        "$userMusicFilesPath/$userMusicFileName"
                    )
                    Util.showStyledToast(
                        activity,
                        activity?.getString(R.string.syncing_user_music),
                        Toast.LENGTH_SHORT
                    )
                }
                true
            })
        } else {
            userMusicFilePref.setEnabled(false)
        }
    }

    private fun setupTestRadioStationsDataSync() {
        // if the user has successfully logged in with the test account show the test data file radio station data pref
        val radioStationsFilePref = getListPreference(
            preferenceManager,
            R.string.pref_dev_load_test_radio_station_data_key
        )
        if (radioStationsFilePref == null) {
            return
        }
        if (FirebaseTestProjUtil.isSignedIn()) {
            radioStationsFilePref.setEnabled(true)
            FirebaseTestProjUtil.populateRadioStationsListPref(radioStationsFilePref)
            radioStationsFilePref.setOnPreferenceChangeListener(Preference.OnPreferenceChangeListener { preference, newValue ->
                if (activity != null) {
                    // prep data for loading radio station data
                    val radioStationsFileName = newValue as String
                    val contactsFilesPath = FirebaseTestProjUtil.getRadioStationsFilesPath()
                    Log.d(
                        LOG_TAG,
                        "Loading test radio station data from Firebase: $contactsFilesPath/$radioStationsFileName"
                    )

                    // The toast appears before the download starts. The data reaches
                    // ConfigInterProc later, when the storage task succeeds.
                    Util.showStyledToast(
                        activity,
                        activity?.getString(R.string.loading_radio_stations_data),
                        Toast.LENGTH_SHORT
                    )
                    downloadRadioStationData("$contactsFilesPath/$radioStationsFileName")
                }
                true
            })
        } else {
            radioStationsFilePref.setEnabled(false)
        }
    }

    /**
     * Removes CR and LF and turns curly double quotes into straight ones, and passes null through
     * unchanged. It does not parse the result, so malformed JSON is stored without change.
     */
    private fun cleanupUserGenJson(json: String?): String? {
        var json = json ?: return null
        json = json.replace("\n", "").replace("\r", "")
        json = json.replace("\u201c", "\"").replace("\u201d", "\"")
        return json
    }

    private fun downloadRadioStationData(storageFilePath: String) {
        val storageRef =
            FirebaseTestProjUtil.getStorageRefFor(storageFilePath)
        // If no storage reference is returned, nothing is downloaded and nothing is logged.
        if (storageRef != null) {
            // The byte limit passed to getBytes is 1024 × 1024 = 1,048,576.
            val ONE_MEGABYTE = (1024 * 1024 * 1).toLong()
            val bytesTask = storageRef.getBytes(ONE_MEGABYTE)
            // These listeners run when the task completes, after this method has returned. The
            // bytes are decoded as UTF-8 before cleanup.
            bytesTask.addOnSuccessListener { bytes ->
                if (bytes != null) {
                    try {
                        val jsonData =
                            cleanupUserGenJson(
                                String(
                                    bytes,
                                    Charsets.UTF_8
                                )
                            )
                        // Stores the cleaned text as the test radio station data; any exception is
                        // only printed.
                        ConfigInterProc.get().testRadioStationData = jsonData
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
                .addOnFailureListener { exception ->
                    Log.d(
                        LOG_TAG,
                        "Getting test contact data from Firebase failed: " + exception?.message
                    )
                }
        }
    }

    companion object {
        private val LOG_TAG = Logging.makeLogTag(SyncTestDataToUdsDevSettings::class.java)
        /**
         * Shared by all instances and replaced on each setupPrefs call, so it holds the most
         * recent host activity.
         */
        private var activity: FragmentActivity? = null //TODO: need to destroy this
    }
}
