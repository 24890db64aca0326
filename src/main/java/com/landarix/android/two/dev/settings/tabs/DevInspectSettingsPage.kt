/*
 * Builds a developer preference screen for inspecting and resetting app state: onCreatePreferences
 * inflates the XML, then setupInspection finds each preference by key and attaches a listener,
 * skipping any key that is absent. Some taps act in place, such as clearing cache files, Glide
 * memory, cookies and cached request data, or posting a test notification. Others hand a DevTab
 * target to the activity-scoped PrefNavigatorVm to open a sub-screen. The user info capture fetch
 * and the Firebase token arrive in callbacks, which then show a dialog or start a send intent.
 */
package com.landarix.android.two.dev.settings.tabs

import android.content.Intent
import android.os.Bundle
import android.webkit.CookieManager
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.google.firebase.installations.FirebaseInstallations
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.dev.DevNotifier
import com.landarix.android.two.dev.settings.BaseDevSettingsPage
import com.landarix.android.two.dev.settings.DevTab
import com.landarix.android.two.dev.settings.PrefNavigatorVm
import com.landarix.android.two.dev.settings.addIntentToPreference
import com.landarix.android.two.dev.settings.getEditPreference
import com.landarix.android.two.dev.settings.getPreference
import com.landarix.android.appcommon.activity.developer.ActivityDebugInfo
import com.landarix.android.two.network.HoundUserAgent
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.userinfocapture.UserInfoCaptureFetcher
import com.landarix.android.two.userinfocapture.UserInfoCaptureResponse

import java.io.File

import org.json.JSONObject

class DevInspectSettingsPage : BaseDevSettingsPage() {

    /**
     * The view model is obtained from the hosting activity, so it is the same instance other pages
     * use; while it is null, the navigation taps below do nothing.
     */
    private val viewModel by lazy { activity?.let { ViewModelProvider(it)[PrefNavigatorVm::class.java] } }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.dev_inspect, rootKey)
        setupInspection()
    }

    private fun setupInspection() {
        setupClearCache()
        setupUserInfoCapture()
        setupDpctTestValue()
        addIntentToPreference(R.string.pref_dev_debug_info_key, ActivityDebugInfo::class.java, preferenceManager, context)
        // Returning true marks the click as handled; the Firebase work continues asynchronously
        // after this returns.
        getPreference(preferenceManager, R.string.pref_dev_firebase_info_key)?.setOnPreferenceClickListener {
            launchFirebaseInfoSendIntent();true
        }

        getPreference(preferenceManager, R.string.pref_dev_test_notification_key)?.setOnPreferenceClickListener {
            DevNotifier.createTestNotification()
            Toast.makeText(activity,"Created test notification",Toast.LENGTH_SHORT).show()
            true
        }

        getPreference(preferenceManager,R.string.pref_dev_test_audio_file_pref_screen_key)?.setOnPreferenceClickListener {
            viewModel?.launch(DevTab.Inspect.PrefScreen.Mock)
            true
        }

        getPreference(preferenceManager,R.string.pref_dev_logging_pref_screen_key)?.setOnPreferenceClickListener {
            viewModel?.launch(DevTab.Inspect.PrefScreen.Logging)
            true
        }

        getPreference(preferenceManager, R.string.pref_dev_jenkins_pref_screen_key)?.setOnPreferenceClickListener {
            viewModel?.launch(DevTab.Inspect.PrefScreen.Jenkins)
            true
        }
    }

    private fun setupClearCache() {
        // The cache directory is read once at setup, so if no activity is attached then, the
        // clear-cache preference gets no listener.
        val cacheDir = activity?.cacheDir ?: return
        getPreference(preferenceManager, R.string.pref_dev_clear_cache_key)?.setOnPreferenceClickListener {
            // The counter is a field that outlives each tap, so it is reset here before deleteDir
            // increments it.
            fileDeleteCounter = 0
            // If any deletion fails, the recursion stops early and the toast reports only the
            // entries removed before that point.
            deleteDir(cacheDir)
            activity?.also { Glide.get(it).clearMemory() }
            CookieManager.getInstance().removeAllCookie()
            ConfigInterProc.get().lastRequestInfo = null
            ConfigInterProc.get().lastJson = null
            ConfigInterProc.get().testRequestInfoJson = ""
            Toast.makeText(activity, "Deleted $fileDeleteCounter file(s)", Toast.LENGTH_SHORT).show();true
        }
    }

    /**
     * Counts child entries, not the starting directory: a cache holding one folder with two files
     * gives 2 + 1 = 3.
     */
    private var fileDeleteCounter = 0

    // Recursively deletes the directory, counting each removed child entry
    private fun deleteDir(dir: File): Boolean {
        if (dir.isDirectory) {
            val children = dir.list()
            for (i in children.indices) {
                val success = deleteDir(File(dir, children[i]))
                // One failure aborts the remaining siblings and every enclosing level, because
                // each caller returns false in turn.
                if (!success) {
                    return false
                }
                fileDeleteCounter++
            }
        }
        // A directory is deleted only after its children, since File.delete fails on a non-empty
        // directory.
        return dir.delete()
    }

    private fun setupUserInfoCapture() {
        getPreference(preferenceManager, R.string.pref_dev_user_info_capture_key)?.setOnPreferenceClickListener {
            val btnFetcher = UserInfoCaptureFetcher()

            // The second callback argument is ignored, so only the response, possibly null,
            // decides what is shown.
            btnFetcher.fetch({ bhResponse: UserInfoCaptureResponse?, _ ->
                showUserInfoCaptureInfo(bhResponse)
            })

            return@setOnPreferenceClickListener true
        }
    }

    private fun showUserInfoCaptureInfo(bhResponse: UserInfoCaptureResponse?) {
        // The callback can arrive after the fragment is detached; in that case nothing is shown.
        val _activity = activity ?: return
        _activity.runOnUiThread {
            val bhInfo = if (bhResponse == null) {
                "No data returned from BH"
            } else {
                try {
                    val mapper = HoundifyMapper.get().objectMapper
                    // The response is serialized with the shared object mapper and reparsed as a
                    // JSONObject only so it can be pretty-printed with an indent of 4.
                    val jsonOutput = JSONObject(mapper.writeValueAsString(bhResponse))
                    jsonOutput.toString(4)
                } catch (ex: Exception) {
                    // On a serialization error, the exception message is shown in the dialog.
                    ex.message
                }
            }

            AlertDialog
                .Builder(_activity, R.style.TwoAlertDialogTheme)
                .setTitle("User Info Capture")
                .setMessage(bhInfo)
                .show()
        }
    }

    private fun setupDpctTestValue() {
        val pref = getEditPreference(preferenceManager, R.string.pref_dev_bh_dpct_test_value_key) ?: return
        // The default and the title both reflect the value currently held in the app config.
        pref.setDefaultValue(HoundApplication.graph.config.bhDpctTestValue)
        pref.setTitle("${getString(R.string.pref_dev_bh_dpct_test_value_title)}: ${HoundApplication.graph.config.bhDpctTestValue}")
        pref.setOnPreferenceChangeListener { _, newValue ->
            val value = (newValue as String).toLongOrNull() ?: return@setOnPreferenceChangeListener false
            HoundApplication.graph.config.bhDpctTestValue = value
            // The title is rebuilt from config so it shows the value just saved.
            pref.setTitle("${getString(R.string.pref_dev_bh_dpct_test_value_title)}: ${HoundApplication.graph.config.bhDpctTestValue}")
            true
        }
    }

    private fun launchFirebaseInfoSendIntent() {
        // Passing true forces a fresh token rather than a cached one.
        FirebaseInstallations.getInstance().getToken(true).addOnCompleteListener { task ->
            val firebaseId = if (task.isSuccessful) task.result?:"" else ""
            val _context = HoundApplication.graph.context
            val deviceId = HoundUserAgent.getDeviceId(_context)
            val houndifyId = ConfigInterProc.get().userId
            val fireBaseInfo = "Firebase Instance ID: $firebaseId\nDevice ID: $deviceId\nUser ID: $houndifyId"
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                // The message/rfc822 type steers the send toward email-style apps.
                type = "message/rfc822"
                putExtra(Intent.EXTRA_SUBJECT,"Firebase Push Service Info")
                putExtra(Intent.EXTRA_TEXT, fireBaseInfo)
            }
            startActivity(sendIntent)
        }
    }
}
