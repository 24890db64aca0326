/*
 * Builds a developer settings screen from an XML resource and connects each entry to a handler
 * that changes app configuration, opens tools or links, clears caches or starts background work.
 * onCreate inflates the screen first and then runs the setup groups for features, experimental
 * entries and the debugger. Each setup method looks up entries by string resource key and attaches
 * click or change listeners. The host activity must implement PermissionRequestHost; storage
 * requests go through it, and two boolean flags tell the shared result listener which feature
 * asked. Most handlers write to Config or ConfigInterProc. The OmniHound switch also rebuilds a
 * category of per-app checkboxes from AudioUsageDetector data, and onPause pushes that list back
 * to ConfigInterProc.
 */
package com.landarix.android.two.dev.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.preference.CheckBoxPreference
import android.preference.EditTextPreference
import android.preference.Preference
import android.preference.PreferenceCategory
import android.preference.PreferenceFragment
import android.preference.SwitchPreference
import android.webkit.CookieManager
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.bumptech.glide.Glide
import com.landarix.android.app.R
import com.landarix.android.appcommon.app.AppComponent
import com.landarix.android.appcommon.app.Config
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.app.Permission
import com.landarix.android.appcommon.app.Permission.READ_EXTERNAL_STORAGE
import com.landarix.android.appcommon.dev.EndpointManager
import com.landarix.android.appcommon.dev.Endpoints
import com.landarix.android.appcommon.help.HomeFeedFetcherRunnable
import com.landarix.android.appcommon.help.TipsDatabase
import com.landarix.android.appcommon.logging.HoundLoggerManager
import com.landarix.android.appcommon.logging.Logging
import com.landarix.android.appcommon.omnihound.AudioUsageDetector
import com.landarix.android.appcommon.omnihound.OkHoundService
import com.landarix.android.appcommon.omnihound.priming.MainPrimer
import com.landarix.android.appcommon.onboarding.ObConfigFetcher
import com.landarix.android.appcommon.settings.FragmentSettings.PermissionRequestHost
import com.landarix.android.appcommon.tooltip.SearchHintsPayloadStore
import com.landarix.android.appcommon.util.NetworkExecutor
import com.landarix.android.appcommon.util.SerialExecutor
import com.landarix.android.sdk.NetworkPerfTestLog
import com.landarix.android.two.bloodhound.BloodhoundFetcher
import com.landarix.android.two.dev.DevNotifier
import com.landarix.android.two.dev.settings.tabs.experimental.ActivityNprOneAuth
import com.landarix.android.two.dev.settings.tabs.features.UberDevSettings
import com.landarix.android.appcommon.activity.developer.ActivityDebugInfo
import com.landarix.android.appcommon.activity.ActivityEndpointPicker
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.speakerid.speakers.SpeakerIdActivity
import com.landarix.android.two.userinfocapture.UserInfoCaptureFetcher
import com.landarix.android.two.userinfocapture.UserInfoCaptureResponse
import com.landarix.core.HoundMapper
import com.miderio.android.usermusic.UserMusicSyncConfig
import com.miderio.android.usermusic.UserMusicSyncManager

import java.io.File
import java.util.EnumSet

import org.json.JSONObject

/**
 * Works only after onAttach has stored the host, because the storage permission flows call through
 * permissionRequestHost.
 */
class FragmentDevSettings : PreferenceFragment() {

    /**
     * Set to zero at the start of each cache clear and raised by deleteDir once for every child
     * entry it removes; the clear-cache toast reports it.
     */
    internal var fileDeleteCounter: Int = 0
    /**
     * Set in onAttach and null before that, so every request uses a safe call and does nothing
     * while the fragment is detached.
     */
    private var permissionRequestHost: PermissionRequestHost? = null
    /**
     * Raised just before the perf-log switch asks for storage access, and cleared by the listener
     * when a grant or denial for that permission arrives.
     */
    private var readExtStoragePermForPerfLogFile = false
    /**
     * Raised only when the music-sync entry finds storage access missing; a later grant starts
     * syncUserMusic and clears it.
     */
    private var readExtStoragePermForUserMusicSync = false
    /**
     * Permission results come from the host activity. A storage grant goes to whichever feature
     * raised its flag, and the perf-log file wins when both flags are set. A denial only unchecks
     * the perf-log switch; music sync does nothing on denial. The flags are set before each
     * request and cleared once their result has been handled.
     */
    private val permissionRequestListener = object : PermissionRequestHost.Listener {
        override fun onRequestPermissionsResult(granted: Set<Permission>, denied: Set<Permission>) {
            for (permission in granted) {
                if (permission == null)
                    continue
                when (permission) {
                    // If both flags are set, one grant clears only the perf-log flag; the music
                    // flag stays set, so the next storage grant would start a music sync.
                    READ_EXTERNAL_STORAGE -> if (readExtStoragePermForPerfLogFile) {
                        readExtStoragePermForPerfLogFile = false
                        updateReadExtStoragePerfLogFilePreference(true)
                    } else if (readExtStoragePermForUserMusicSync) {
                        readExtStoragePermForUserMusicSync = false
                        syncUserMusic()
                    };
                    else -> {}
                }
            }
            for (permission in denied) {
                if (permission == null)
                    continue
                when (permission) {
                    READ_EXTERNAL_STORAGE -> if (readExtStoragePermForPerfLogFile) {
                        readExtStoragePermForPerfLogFile = false
                        updateReadExtStoragePerfLogFilePreference(false)
                    } else if (readExtStoragePermForUserMusicSync) {
                        readExtStoragePermForUserMusicSync = false
                    };
                    else -> {}
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (UberDevSettings.isValidUberRequestCode(requestCode)) {
        }
    }

    /**
     * Attaching to an activity that does not implement PermissionRequestHost throws
     * IllegalStateException. Otherwise the host is kept and the permission listener is registered
     * with it, so permission results reach this fragment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is PermissionRequestHost) {
            throw IllegalStateException("FragmentDevSettings parent must implement PermissionRequestHost")
        } else {
            permissionRequestHost = context
            permissionRequestHost?.attachListener(permissionRequestListener)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the setup calls below: each of them looks up entries that exist only
        // after this XML has been inflated.
        addPreferencesFromResource(R.xml.development)
        setupFeatures()
        setupExperimental()
        setupDebugger()

        val config = Config.get()
        // On dev builds the debug-mode entry is taken off the screen; other builds keep it.
        if (config.isDevBuild) {
            preferenceScreen.removePreference(findPreference(R.string.pref_dev_debug_mode_key))
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Copies the current ignored-app list into the cross-process config before
        // AudioUsageDetector is re-initialised, so changes made on this screen are saved when the
        // user leaves it.
        ConfigInterProc.get().setIgnoredAppList(AudioUsageDetector.getIgnoredApps())
        AudioUsageDetector.init()
    }

    private fun setupBluetooth() {
    }

    /**
     * setupOmniHound runs last in this group; it reads and rebuilds several entries, all of which
     * were inflated in onCreate.
     */
    private fun setupFeatures() {
        setupSpeakerId()
        setupContacts()
        setupOnboarding()
        setupBluetooth()
        setupOmniHound()
    }

    private fun setupExperimental() {
        setupNprOne()
    }

    private fun setupIntentLinks() {
        addIntentToPreference(R.string.pref_dev_debug_info_key, ActivityDebugInfo::class.java)
        // Replaces the title from the XML before the link below is attached to the same entry.
        findPreference(R.string.pref_dev_jenkins_this_key).title = "Jenkins (hound-android-release)"
        // The target is the base URL plus a job path, which is the same string as
        // BUILD_SERVER_RELEASE_URL.
        addIntentToPreference(R.string.pref_dev_jenkins_this_key, BUILD_SERVER_URL_HOUND_BASE + "hound-android-release/")
        addIntentToPreference(R.string.pref_dev_jenkins_continuous_key, BUILD_SERVER_CONT_URL)
        addIntentToPreference(R.string.pref_dev_jenkins_release_key, BUILD_SERVER_RELEASE_URL)

        // Each endpoint entry opens ActivityEndpointPicker for one Endpoints value; returning true
        // marks the click as handled, so no further default handling follows.
        findPreference(R.string.pref_dev_voice_search_endpoint_key).onPreferenceClickListener = object : Preference.OnPreferenceClickListener {
            override fun onPreferenceClick(preference: Preference): Boolean {
                ActivityEndpointPicker.startForEndpoint(activity, Endpoints.VOICE_SEARCH)
                return true
            }
        }
        findPreference(R.string.pref_dev_text_search_endpoint_key).onPreferenceClickListener = object : Preference.OnPreferenceClickListener {
            override fun onPreferenceClick(preference: Preference): Boolean {
                ActivityEndpointPicker.startForEndpoint(activity, Endpoints.TEXT_SEARCH)
                return true
            }
        }
        findPreference(R.string.pref_dev_bloodhound_api_endpoint_key).onPreferenceClickListener = object : Preference.OnPreferenceClickListener {
            override fun onPreferenceClick(preference: Preference): Boolean {
                ActivityEndpointPicker.startForEndpoint(activity, Endpoints.BLOODHOUND_API)
                return true
            }
        }
        findPreference(R.string.pref_dev_bloodhound_api_endpoint_key).onPreferenceClickListener = object : Preference.OnPreferenceClickListener {
            override fun onPreferenceClick(preference: Preference): Boolean {
                ActivityEndpointPicker.startForEndpoint(activity, Endpoints.BLOODHOUND_API)
                return true
            }
        }
    }

    private fun setupSpeakerId() {
        findPreference(R.string.pref_dev_speaker_id_key).onPreferenceClickListener = object : Preference.OnPreferenceClickListener {
            override fun onPreferenceClick(preference: Preference): Boolean {
                // The click only launches the speaker ID screen; this fragment keeps no state for
                // it.
                SpeakerIdActivity.start(getActivity())
                return true
            }
        }
    }

    private fun setupContacts() {
        findPreference(R.string.pref_dev_clear_contact_server_key).onPreferenceClickListener = object : Preference.OnPreferenceClickListener {
            override fun onPreferenceClick(preference: Preference): Boolean {

                // The contact sync manager is taken from the application's dependency graph on
                // every click, not cached in the fragment.
                val houndGraph: AppComponent = HoundApplication.getGraph()
                val contactSyncManager = houndGraph.getContactSyncManager()

                // The clear runs asynchronously, so the toast confirms only that the command was
                // sent, not that the server finished.
                contactSyncManager.clearContactsNowAsync()
                Toast.makeText(activity, "Sent clear command", Toast.LENGTH_SHORT).show()

                return true
            }
        }
        val preference = findPreference(R.string.pref_dev_enable_new_contact_sync_key)
        preference.setOnPreferenceChangeListener(object : Preference.OnPreferenceChangeListener {
            override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
                // The cast assumes a two-state preference that delivers a Boolean; any other value
                // type would throw ClassCastException.
                val enabled = newValue as Boolean

                val configInterProc = ConfigInterProc.get()
                // Returning true after this lets the preference save the new state as well, so the
                // stored value and the cross-process flag agree.
                configInterProc.setUseNewContactSyncMethod(enabled)
                return true
            }
        })
    }

    private fun addIntentToPreference(resId: Int, activityClass: Class<*>) {
        val preference = findPreference(resId)
        // With an intent set and no click listener, the platform itself starts the activity when
        // the entry is clicked.
        preference.intent = Intent(activity, activityClass)
    }

    private fun addIntentToPreference(resId: Int, linkUri: String) {
        val preference = findPreference(resId)
        // The URL string is captured by the listener and parsed only on click, so each click opens
        // it in whatever app handles ACTION_VIEW for that URI.
        preference.onPreferenceClickListener = object : Preference.OnPreferenceClickListener {
            override fun onPreferenceClick(preference: Preference): Boolean {
                val browserIntent = Intent(Intent.ACTION_VIEW)
                browserIntent.data = Uri.parse(linkUri)
                startActivity(browserIntent)
                return true
            }
        }
    }

    private fun addLogCatLoggingOutputListener() {
        val preference = findPreference(R.string.pref_dev_logcat_logging_output_key) as SwitchPreference
        preference.setOnPreferenceChangeListener(object : Preference.OnPreferenceChangeListener {
            override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
                val enabled = newValue as Boolean
                // Writes both the cross-process setting and the live logger state, so the change
                // takes effect in this process at once and is also remembered.
                ConfigInterProc.get().setLogCatLoggingEnabled(enabled)
                HoundLoggerManager.instance.setLogCatLogProcessorEnabled(enabled)
                return true
            }
        })
    }


    private fun setupClearCache() {
        findPreference(R.string.pref_dev_clear_cache_key).onPreferenceClickListener = object : Preference.OnPreferenceClickListener {
            override fun onPreferenceClick(preference: Preference): Boolean {
                // Without this reset the toast would add this run's count to counts from earlier
                // clicks.
                fileDeleteCounter = 0

                // Runs on the click thread before the toast. The cache directory itself is deleted
                // last but is not counted. Example: with a cache holding folder a (with file x)
                // and file b, the count goes x, a, b, so 3 is reported.
                deleteDir(activity.cacheDir)

                // The tips reset and the home feed fetch are handed to SerialExecutor in this
                // order instead of running on the click thread.
                SerialExecutor.execute(object : Runnable {
                    override fun run() {
                        TipsDatabase.getInstance(activity).clearDismissedIds()
                    }
                })
                SerialExecutor.execute(HomeFeedFetcherRunnable(getActivity()))
                // Clears only Glide's in-memory cache; its disk cache lives under the cache
                // directory that deleteDir has just walked.
                Glide.get(getActivity()).clearMemory()

                // Delete cookies
                val cookieManager = CookieManager.getInstance()
                cookieManager.removeAllCookie()

                // Remove old request info
                ConfigInterProc.get().lastRequestInfo = null
                ConfigInterProc.get().lastJson = null
                ConfigInterProc.get().testRequestInfoJson = ""

                // The count is final here because deleteDir runs synchronously, but the queued
                // executor tasks may still be running.
                Toast.makeText(activity, "Deleted " + fileDeleteCounter + " file(s)", Toast.LENGTH_SHORT).show()
                return true
            }
        }
    }

    /**
     * Deletes depth-first, children before their parent, because a directory can only be deleted
     * once it is empty. At the first child that fails it returns false at once: the remaining
     * children and the parent are left, and the counter keeps the number removed so far. Files and
     * empty directories go straight to dir.delete().
     */
    internal fun deleteDir(dir: File): Boolean {
        if (dir.isDirectory) {
            val children = dir.list()
            for (i in children.indices) {
                val success = deleteDir(File(dir, children[i]))
                if (!success) {
                    return false
                }
                // Counted only after a child's whole subtree has been removed, so each removed
                // file or folder adds one.
                fileDeleteCounter++
            }
        }
        return dir.delete()
    }

    private fun setupOnboarding() {

        val obResetUserEmail = findPreference(R.string.pref_dev_ob_reset_user_provided_email_key)
        obResetUserEmail.setOnPreferenceClickListener(object : Preference.OnPreferenceClickListener {
            override fun onPreferenceClick(preference: Preference): Boolean {
                val config = Config.get()
                // Clears only the stored email; the other onboarding flags are reset by
                // resetOnboarding.
                config.userProvidedEmail = null
                Toast.makeText(activity, "Reset User Provided Email", Toast.LENGTH_SHORT).show()
                return true
            }
        })

        findPreference(R.string.pref_dev_onboarding_reset_key).onPreferenceClickListener = object : Preference.OnPreferenceClickListener {
            override fun onPreferenceClick(preference: Preference): Boolean {
                resetOnboarding(activity)
                return true
            }
        }

    }

    private fun setupOmniHound() {
        val omniHound = findPreference(R.string.omni_hound_key) as SwitchPreference
        // The switch's starting state comes from ConfigInterProc, not from the value the
        // preference saved itself, so the screen shows what the other process uses.
        val enabled = ConfigInterProc.get().isOmniHoundEnabled
        omniHound.isChecked = enabled
        omniHound.onPreferenceChangeListener = object : Preference.OnPreferenceChangeListener {
            override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
                val enable = newValue as Boolean
                // Dependent entries are enabled or disabled before the flag is saved and phrase
                // spotting is started or stopped.
                setOmniHoundPrefs(enable)
                ConfigInterProc.get().isOmniHoundEnabled = enable
                if (enable) {
                    // Turning on starts phrase spotting and sets up OkHoundService's notification
                    // channel; turning off only stops phrase spotting.
                    MainPrimer.get().safeOkStartPhraseSpotting()
                    OkHoundService.initNotificationChannel(activity)
                } else {
                    MainPrimer.get().safeOkStopPhraseSpotting()
                }
                return true
            }
        }
        // Applies the starting switch state to the dependent checkboxes and fills the ignored-apps
        // category when the screen first opens.
        setOmniHoundPrefs(omniHound.isChecked)
    }

    private fun setOmniHoundPrefs(isCheked: Boolean) {
        // The four dependent checkboxes follow the switch's state; the ignored-app checkboxes
        // below are rebuilt but never disabled.
        for (resource in intArrayOf(R.string.start_with_ok_hound_service_key, R.string.omni_hound_launch_to_conversation_screen_key, R.string.omni_hound_hide_tips_hints_key, R.string.omni_hound_hide_drawer_menu_key)) {
            val preference = findPreference(resource) as CheckBoxPreference
            preference.isEnabled = isCheked
        }

        val prefCategory = findPreference(R.string.omni_hound_ignored_apps_category_key) as PreferenceCategory

        // Both arrays are read by index, so ignoredValues must have at least as many entries as
        // ignoredApps.
        val ignoredValues = AudioUsageDetector.getAppIgnoredValues()
        val ignoredApps = AudioUsageDetector.getIgnoredApps()

        // This method runs once from setupOmniHound and again on every switch change; each run
        // clears the category before adding a fresh set of checkboxes.
        prefCategory.removeAll()
        for (i in ignoredApps.indices) {
            val packageName = ignoredApps[i]
            val preference = CheckBoxPreference(activity)
            // A stored byte of 0 shows as checked and any other value as unchecked. Example:
            // values [1, 0] give an unchecked first app and a checked second app.
            preference.isChecked = ignoredValues[i].toInt() == 0
            preference.title = packageName
            // Fixes the row index for the listener, so each checkbox writes only its own slot in
            // the shared array.
            val index = i
            preference.onPreferenceChangeListener = object : Preference.OnPreferenceChangeListener {
                override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
                    val enable = newValue as Boolean
                    // Checking stores 0 and unchecking stores 1. The shared array is changed in
                    // place, and the whole array is then written to ConfigInterProc on every
                    // toggle.
                    ignoredValues[index] = if (enable) 0.toByte() else 1.toByte()
                    ConfigInterProc.get().setIgnoredAppPrefs(ignoredValues)
                    return true
                }
            }

            prefCategory.addPreference(preference)
        }
    }


    /**
     * Called only from the permission listener, to show the result of the storage request on the
     * perf-log switch; setting isChecked from code does not run the change listener attached in
     * setupDebugger.
     */
    private fun updateReadExtStoragePerfLogFilePreference(enable: Boolean) {
        val preference = findPreference(R.string.pref_dev_write_network_perf_log_file) as SwitchPreference
        preference.isChecked = enable
    }

    private fun syncUserMusic() {
        // Each getter reads Config or ConfigInterProc when it is called, so the sync manager sees
        // the current settings rather than values fixed when this object was built.
        val config = object : UserMusicSyncConfig {
            override fun getEndpoint(): String {
                return EndpointManager.getInstance().getValue(Endpoints.TEXT_SEARCH)
            }

            override fun getUserId(): String {
                return Config.get().userId
            }

            override fun getClientId(): String {
                return ConfigInterProc.get().clientId
            }

            override fun getClientKey(): String {
                return ConfigInterProc.get().clientKey
            }

            override fun isDebug(): Boolean {
                return Config.get().isDebugMode
            }

            override fun doGzip(): Boolean {
                // Gzip is always on outside debug mode; in debug mode it follows the contact-sync
                // gzip setting. Example: debug on with that setting off gives false.
                return !Config.get().isDebugMode || Config.get().getContanctSyncGZIPEnabled()
            }

            override fun sendRequestInfoInHttpHeader(): Boolean {
                return ConfigInterProc.get().sendReqInfoInHttpHeader
            }
        }

        // A new instance is created with this config on every call, and getInstance then starts an
        // asynchronous sync on it.
        UserMusicSyncManager.createInstance(activity, config)
        UserMusicSyncManager.getInstance().syncNowAsync()
        // Uses the application context for the toast rather than the activity.
        Toast.makeText(activity.application, getString(R.string.syncing_user_music), Toast.LENGTH_SHORT).show()
    }

    private fun setupDebugger() {
        setupClearCache()
        setupIntentLinks()
        addLogCatLoggingOutputListener()
        setupUserInfoCapture()
        setupDpctTestValue()
        setupTestAudioFile()

        findPreference(R.string.pref_dev_write_network_perf_log_file).onPreferenceChangeListener = object : Preference.OnPreferenceChangeListener {
            override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
                val enable = newValue as Boolean
                // Perf logging is enabled before storage access is known. The flag is raised
                // before the request, so the listener can tell this result apart from a music-sync
                // request; a denial later unchecks the switch.
                NetworkPerfTestLog.setEnabled(enable)
                if (enable) {
                    readExtStoragePermForPerfLogFile = true
                    // Ask the host for storage access for the perf log file
                    permissionRequestHost?.requestPermissionsAsHost(EnumSet.of(READ_EXTERNAL_STORAGE))
                }
                // Returning true keeps the switch on while the permission answer is pending.
                return true
            }
        }

        findPreference(R.string.pref_dev_sync_user_music_key).onPreferenceClickListener = object : Preference.OnPreferenceClickListener {
            override fun onPreferenceClick(preference: Preference): Boolean {

                // If access is already granted the sync starts now; otherwise it starts from the
                // permission listener after a grant, and a denial just clears the flag.
                if (!Permission.isGranted(READ_EXTERNAL_STORAGE, activity)) {
                    readExtStoragePermForUserMusicSync = true
                    permissionRequestHost?.requestPermissionsAsHost(EnumSet.of(READ_EXTERNAL_STORAGE))
                } else {
                    syncUserMusic()
                }
                return true
            }
        }

        findPreference(R.string.pref_dev_invalidate_search_hints_key).onPreferenceClickListener = object : Preference.OnPreferenceClickListener {
            override fun onPreferenceClick(preference: Preference): Boolean {
                // Clears the store's last-updated marker and then confirms with a toast.
                SearchHintsPayloadStore.get().resetLastUpdated()
                Toast.makeText(activity, "Search Hints / BTT invalidated.", Toast.LENGTH_SHORT).show()
                return true
            }
        }

        findPreference(R.string.pref_dev_test_notification_key).onPreferenceClickListener = object : Preference.OnPreferenceClickListener {
            override fun onPreferenceClick(preference: Preference): Boolean {
                DevNotifier.createTestNotification()
                Toast.makeText(activity, "Created test notification", Toast.LENGTH_SHORT).show()
                return true
            }
        }
    }

    private fun setupNprOne() {
        findPreference(R.string.pref_dev_npr_one_test_key).onPreferenceClickListener = object : Preference.OnPreferenceClickListener {
            override fun onPreferenceClick(preference: Preference): Boolean {
                // Starts the auth screen for a result, so its outcome comes back to this
                // fragment's onActivityResult with DEV_REQUEST_NPR_ONE_CONNECT.
                ActivityNprOneAuth.start(this@FragmentDevSettings, DEV_REQUEST_NPR_ONE_CONNECT, ActivityNprOneAuth.NPR_ONE_ACTION_AUTHORIZE)
                return true
            }
        }
    }

    private fun setupUserInfoCapture() {
        findPreference(R.string.pref_dev_user_info_capture_key).onPreferenceClickListener = object : Preference.OnPreferenceClickListener {
            override fun onPreferenceClick(preference: Preference): Boolean {
                val fetcher = UserInfoCaptureFetcher()
                // The fetch callback ignores its Boolean argument and passes only the response,
                // which may be null, to the dialog method.
                fetcher.fetch({ bhResponse: UserInfoCaptureResponse?, _: Boolean ->
                        showUserInfoCaptureInfo(bhResponse)
                })

                return true
            }
        }
    }

    /**
     * Posts to the UI thread because the dialog must be built there, whatever thread the fetch
     * callback runs on. A null response shows a fixed message. Otherwise the response is written
     * to JSON with HoundMapper's ObjectMapper, parsed again with org.json and printed with
     * four-space indentation. Any exception along that path shows its message instead, which may
     * itself be null.
     */
    internal fun showUserInfoCaptureInfo(bhResponse: UserInfoCaptureResponse?) {
        activity.runOnUiThread(object : Runnable {
            override fun run() {
                var displayString: String?
                if (bhResponse == null) {
                    displayString = "No data returned from BH"
                } else {
                    try {
                        val jsonStr = HoundMapper.get().objectMapper.writeValueAsString(bhResponse)
                        val jo = JSONObject(jsonStr)
                        displayString = jo.toString(4)
                    } catch (ex: Exception) {
                        displayString = ex.message
                    }

                }
                // Builds the dialog with the fragment's context and the app's alert dialog theme.
                AlertDialog.Builder(context, R.style.AlertDialogTheme)
                        .setTitle("User Info Capture")
                        .setMessage(displayString)
                        .show()
            }
        })
    }

    private fun setupDpctTestValue() {
        val testPref = findPreference(R.string.pref_dev_bh_dpct_test_value_key) as EditTextPreference
        // The default value and the title both show the current Config value, so the title reads
        // as the title resource, a colon and the number.
        testPref.setDefaultValue(Config.get().getBhDpctTestValue())
        val pref_title = getString(R.string.pref_dev_bh_dpct_test_value_title)
        testPref.title = pref_title + ": " + Config.get().getBhDpctTestValue()
        testPref.setOnPreferenceChangeListener(object : Preference.OnPreferenceChangeListener {
            override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
                // Non-numeric input such as an empty string is rejected and the stored value kept.
                val value = (newValue as String).toIntOrNull() ?: return false
                // Parsed as Int and stored as Long. Example: "42" stores 42 and the title becomes
                // the title resource followed by ": 42", while "3000000000" is out of Int range,
                // so it is rejected like non-numeric text.
                Config.get().setBhDpctTestValue(value.toLong())
                val pref_title = getString(R.string.pref_dev_bh_dpct_test_value_title)
                testPref.title = pref_title + ": " + Config.get().getBhDpctTestValue()
                return true
            }
        })

    }

    private fun setupTestAudioFile() {
        val testAudioFlag = findPreference(R.string.pref_dev_use_test_audio_file_key) as SwitchPreference
        testAudioFlag.setOnPreferenceChangeListener(object : Preference.OnPreferenceChangeListener {
            override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
                val enable = newValue as Boolean
                val config = ConfigInterProc.get()
                // Only the cross-process flag is written here; the file path and server entries
                // below are stored separately.
                config.setUseTestFileForVoiceSearch(enable)
                return true
            }
        })



        val testFilePref = findPreference(R.string.pref_dev_test_audio_file_key) as EditTextPreference
        testFilePref.setDefaultValue(ConfigInterProc.get().getTestFileForVoiceSearch())
        testFilePref.title = getString(R.string.pref_dev_test_audio_file_title)
        // The summary mirrors the stored path and is updated by the listener, so it shows the
        // latest value without reopening the screen.
        testFilePref.summary = ConfigInterProc.get().getTestFileForVoiceSearch()
        testFilePref.setOnPreferenceChangeListener(object : Preference.OnPreferenceChangeListener {
            override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
                val config = ConfigInterProc.get()
                // The new text is saved without any check, so an empty string is stored just like
                // any other path.
                config.setTestFileForVoiceSearch(newValue as String)
                testFilePref.summary = newValue
                return true
            }
        })

        val testFileServerPref = findPreference(R.string.pref_dev_test_audio_file_server_key) as EditTextPreference
        testFileServerPref.setDefaultValue(ConfigInterProc.get().getTestFileServerForVoiceSearch())
        testFileServerPref.title = getString(R.string.pref_dev_test_audio_file_server_title)
        testFileServerPref.summary = ConfigInterProc.get().getTestFileServerForVoiceSearch()
        testFileServerPref.setOnPreferenceChangeListener(object : Preference.OnPreferenceChangeListener {
            override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
                val config = ConfigInterProc.get()
                // The server value is saved unchecked, as the file path is, and shown in the
                // summary.
                config.setTestFileServerForVoiceSearch(newValue as String)
                testFileServerPref.summary = newValue
                return true
            }
        })
    }

    /**
     * Turns a string resource into the preference key. The lookup's result goes into a non-null
     * return type, so a key missing from the inflated XML fails here with an exception rather than
     * returning null.
     */
    private fun findPreference(stringRes: Int): Preference {
        return findPreference(getString(stringRes))
    }

    companion object {
        private var BUILD_SERVER_URL_HOUND_BASE = "https://ci-server.example/view/Hound/job/"
        /**
         * Both job URLs are built once, from the base URL's value when the companion is
         * initialised.
         */
        private var BUILD_SERVER_CONT_URL = BUILD_SERVER_URL_HOUND_BASE + "hound-android-continuous/"
        private var BUILD_SERVER_RELEASE_URL = BUILD_SERVER_URL_HOUND_BASE + "hound-android-release/"
        private val LOG_TAG = Logging.makeLogTag(FragmentDevSettings::class.java)

        /**
         * Kept in the companion so it can run with any Context, not only from this screen. It
         * clears the welcome screen flag, both cold and warm onboarding completion, and the
         * post-push permission trigger. It also sets the warm onboarding index to -1.
         */
        fun resetOnboarding(context: Context) {
            val config = Config.get()
            config.isWelcomeScreenDisplayed = false
            ConfigInterProc.get().setColdOnboardingComplete(false)
            Config.get().setWarmOnboardingComplete(false)
            Config.get().setWarmOnboardingIndex(-1)
            Config.get().setPostPushPermissionTriggerCompleted(false)

            // The fetcher's shared state is reset first, and only then is a new fetch queued on
            // NetworkExecutor, so the fetch starts from the cleared state.
            ObConfigFetcher.reset()
            NetworkExecutor.execute(ObConfigFetcher())

            // The toast appears right away; the queued onboarding fetch may still be running.
            Toast.makeText(context, "Onboarding reset", Toast.LENGTH_SHORT).show()
        }
    }
}
