/*
 * Backs a developer settings screen for the Uber connection, holding references to a fixed set of
 * preferences and wiring each one to an action. Those actions launch the OAuth activity, clear or
 * reset local state, delete the current request, or sync the token with the Houndify server.
 * Callers set fragment and preferenceManager, then call initPrefs before refresh, because refresh
 * only works on the preference references that initPrefs fills in. Results from the OAuth activity
 * come back through onUberOAuthActivityResultReceived, which shows a toast and, after a successful
 * connect or disconnect, offers a token sync dialog. Several actions call refresh again so
 * summaries and enabled states are recomputed from the app config.
 */
package com.landarix.android.two.dev.settings.tabs.features

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.text.format.DateUtils
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.uber.activity.ActivityUberOAuth
import com.landarix.android.domain.uber.util.UberAuthUtil
import com.landarix.android.two.dev.settings.DEV_REQUEST_UBER_CONNECT
import com.landarix.android.two.dev.settings.DEV_REQUEST_UBER_DISCONNECT
import com.landarix.android.two.dev.settings.DEV_REQUEST_UBER_REVOKE
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UberDevSettings : ViewModel() {
    companion object {
        private val LOG_TAG = UberDevSettings::class.java.simpleName

        /**
         * Goes through ViewModelProvider with the fragment as owner, so repeated calls for the
         * same fragment return the same instance rather than a new one.
         */
        fun get(fragment: Fragment): UberDevSettings {
            return ViewModelProvider(fragment).get(UberDevSettings::class.java)
        }

        // Request codes: connect, disconnect, revoke
        fun isValidUberRequestCode(requestCode: Int) = (
                requestCode == DEV_REQUEST_UBER_CONNECT ||
                requestCode == DEV_REQUEST_UBER_DISCONNECT ||
                requestCode == DEV_REQUEST_UBER_REVOKE
                )
    }

    /**
     * Application context from the app graph, used for string lookups and toasts; it does not
     * depend on fragment being set.
     */
    private val appContext: Context = HoundApplication.graph.context

    /**
     * Both are assigned from outside; while either is null, the code that goes through it with
     * safe calls does nothing.
     */
    var fragment: Fragment? = null
    var preferenceManager: PreferenceManager? = null

    private var connectPref: Preference? = null
    private var disconnectPref: Preference? = null
    private var revokePref: Preference? = null

    private var clearPref: Preference? = null
    private var syncPref: Preference? = null

    private var deleteCurrentRequestPref: Preference? = null

    private var resetPref: Preference? = null
    private var accessTokenPref: Preference? = null
    private var useGMapsGeocodingPref: Preference? = null

    /**
     * Resolves each preference by its key string. If preferenceManager is null every field stays
     * null, and a key that is not found leaves only that field null; later safe calls simply skip
     * it.
     */
    fun initPrefs() {
        preferenceManager?.apply {
            connectPref = findPreference(
                    appContext.getString(R.string.pref_dev_uber_connect_key)
            )
            disconnectPref = findPreference(
                    appContext.getString(R.string.pref_dev_uber_disconnect_key)
            )
            revokePref = findPreference(
                    appContext.getString(R.string.pref_dev_uber_revoke_key)
            )
            clearPref = findPreference(
                    appContext.getString(R.string.pref_dev_uber_clear_key)
            )
            syncPref = findPreference(
                    appContext.getString(R.string.pref_dev_uber_sync_key)
            )
            deleteCurrentRequestPref = findPreference(
                    appContext.getString(R.string.pref_dev_uber_delete_current_request_key)
            )
            resetPref = findPreference(
                    appContext.getString(R.string.pref_dev_uber_reset_key)
            )
            accessTokenPref = findPreference(
                    appContext.getString(R.string.pref_uber_access_token)
            )
            useGMapsGeocodingPref = findPreference(
                    appContext.getString(R.string.pref_dev_uber_use_google_maps_geocoding_key)
            )
        }
    }

    /**
     * Re-attaches every click listener and recomputes every summary and enabled state on the main
     * thread. Because it launches on Main, it can be passed as the completion callback of the
     * IO-thread sync calls. Each run replaces the listeners set by the previous one.
     */
    fun refresh() : Job = viewModelScope.launch(Dispatchers.Main) {
        setupConnectUber(connectPref)
        setupDisconnectUber(disconnectPref)
        setupRevokeUber(revokePref)
        setupClearUber(clearPref)
        setupSyncUberWithHoundify(syncPref)
        setupDeleteCurrentRequestUber(deleteCurrentRequestPref)
        setupResetUber(resetPref)
        setupUberPrefState(
                connectPref,
                disconnectPref,
                clearPref,
                revokePref,
                deleteCurrentRequestPref,
                syncPref,
                accessTokenPref,
                useGMapsGeocodingPref
        )
    }

    /**
     * All state comes from the config read here. A null access token disables disconnect, clear,
     * revoke, delete-request and the access token entry, while connect and sync stay enabled
     * either way.
     */
    private fun setupUberPrefState(
        connectPref: Preference?,
        disconnectPref: Preference?,
        clearPref: Preference?,
        revokePref: Preference?,
        deleteCurrentRequestPref: Preference?,
        syncPref: Preference?,
        accessTokenPref: Preference?,
        useGMapsGeocodingPref: Preference?
    ) {
        val stringBuilder = StringBuilder()
        val config = HoundApplication.graph.config

        if (config.uberAccessToken == null) {
            disconnectPref?.isEnabled = false
            clearPref?.isEnabled = false
            revokePref?.isEnabled = false
            deleteCurrentRequestPref?.isEnabled = false
            stringBuilder.append("Not connected")
        } else {
            disconnectPref?.isEnabled = true
            clearPref?.isEnabled = true
            revokePref?.isEnabled = true
            deleteCurrentRequestPref?.isEnabled = true
            stringBuilder.apply {
                append("Connected; tap to refresh token")
                append('\n')
                // The expiration is compared in milliseconds against the current time, so a value
                // even one millisecond in the past shows "Access token expired" instead of a date.
                if (config.uberAccessTokenExpiration < System.currentTimeMillis()) {
                    append("Access token expired")
                } else {
                    append("Access token expire on ")
                    append(DateUtils.formatDateTime(
                            appContext,
                            config.uberAccessTokenExpiration,
                            0
                    ))
                }
            }
        }

        connectPref?.summary = stringBuilder.toString()

        // Reports only the config's sync flag; it does not check the server.
        syncPref?.summary =
            if (config.isUberAccessTokenSynced)
                "Synced"
            else
                "Not synced"

        accessTokenPref?.isEnabled = config.uberAccessToken != null

        // Shows the geocoding counter exactly as the config holds it.
        useGMapsGeocodingPref?.summary =
                "Daily query usage: ${config.googleMapsGeocodingCount}"
    }

    /**
     * Click this to trigger the OAuth connect activity.
     */
    private fun setupConnectUber(connectPref: Preference?) {
        // The listener returns true so the click counts as handled even when fragment is null and
        // nothing is launched.
        connectPref?.setOnPreferenceClickListener {
            fragment?.apply {
                startActivityForResult(
                    ActivityUberOAuth.makeIntent(this, null, ActivityUberOAuth.UBER_ACTION_AUTHORIZE),
                    DEV_REQUEST_UBER_CONNECT
                )
            }
            true
        }
    }

    /**
     * Click this to trigger the OAuth disconnect activity.
     */
    private fun setupDisconnectUber(disconnectPref: Preference?) {
        // The result arrives under DEV_REQUEST_UBER_DISCONNECT, where a revoked result leads to
        // the sync dialog.
        disconnectPref?.setOnPreferenceClickListener {
            fragment?.apply {
                startActivityForResult(
                        ActivityUberOAuth.makeIntent(this, null, ActivityUberOAuth.UBER_ACTION_DISCONNECT),
                        DEV_REQUEST_UBER_DISCONNECT
                )
            }
            true
        }
    }

    /**
     * Tap this to do a full revoke of this user's Uber connections
     */
    private fun setupRevokeUber(revokePref: Preference?) {
        // The result arrives under DEV_REQUEST_UBER_REVOKE, which shows only a toast and offers no
        // sync.
        revokePref?.setOnPreferenceClickListener {
            fragment?.apply {
                startActivityForResult(
                    ActivityUberOAuth.makeIntent(this, null, ActivityUberOAuth.UBER_ACTION_REVOKE),
                    DEV_REQUEST_UBER_REVOKE
                )
            }
            true
        }
    }

    /**
     * Clears the locally stored Uber auth result.
     */
    private fun setupClearUber(clearPref: Preference?) {
        clearPref?.setOnPreferenceClickListener {
            // storeAuthResult is given null as the clear step. refresh then runs so the screen
            // shows whatever the config holds afterwards, and the dialog offers to push that state
            // to the server.
            UberAuthUtil.storeAuthResult(null)
            Toast.makeText(appContext, "Uber info cleared on device", Toast.LENGTH_SHORT).show()
            refresh()
            showSyncUberAccessTokenDialog()
            true
        }
    }

    /**
     * Tap this to sync local access token with Houndify server.
     */
    private fun setupSyncUberWithHoundify(syncPref: Preference?) {
        syncPref?.setOnPreferenceClickListener {
            // fragment?.apply only checks that a fragment is attached. viewModelScope here is the
            // ViewModel's scope, so the sync job is tied to this ViewModel, not to the fragment's
            // lifecycle.
            fragment?.apply {
                viewModelScope.launch(Dispatchers.IO) {
                    // The sync runs on IO, and refresh is passed as the callback so the summaries
                    // update once it is called.
                    UberAuthUtil.syncUberTokenWithHoundify(appContext, { refresh() })
                }
            }
            true
        }
    }

    /**
     * Tries to delete the current Uber request.
     */
    private fun setupDeleteCurrentRequestUber(deleteCurrentRequestPref: Preference?) {
        deleteCurrentRequestPref?.setOnPreferenceClickListener {
            // Runs on IO with no refresh or toast afterwards, so the screen gives no sign of the
            // outcome.
            viewModelScope.launch(Dispatchers.IO) {
                UberAuthUtil.tryDeleteCurrentUberRequest()
            }
            true
        }
    }

    private fun setupResetUber(resetPref: Preference?) {
        resetPref?.setOnPreferenceClickListener {
            // Only these keys are reset; the connection and token preferences are not in the list.
            val prefKeys = intArrayOf(
                    R.string.pref_dev_uber_using_sandbox_api_key,
                    R.string.pref_dev_uber_force_adjust_location_coordinates_key,
                    R.string.pref_dev_uber_map_zoom_level_key,
                    R.string.pref_dev_uber_map_lite_mode_key,
                    R.string.pref_dev_adjust_location_coordinates_delayed_key,
                    R.string.pref_dev_uber_use_google_maps_geocoding_key
            )
            // Removing the keys lets each setting fall back to its default. commit writes
            // synchronously on the calling thread. If preferenceManager or its sharedPreferences
            // is null, nothing is removed, but refresh and the toast still run.
            preferenceManager?.sharedPreferences?.edit()?.apply {
                prefKeys.forEach {
                    remove(appContext.getString(it))
                }
                commit()
            }
            // refresh only updates the entries this class manages, not the widgets of the reset
            // keys, so the toast tells the user to reopen the screen.
            refresh()
            Toast.makeText(
                    appContext,
                    "Reopen dev settings to see changes",
                    Toast.LENGTH_LONG
            ).show()
            true
        }
    }

    /**
     * Checks the result code first. Example: RESULT_OK with DEV_REQUEST_UBER_CONNECT and a null
     * parseAuthResult gives a "Failure" toast and no dialog. RESULT_CANCELED shows "Cancelled" for
     * any request code, so callers filter with isValidUberRequestCode first. Any other result code
     * is ignored.
     */
    fun onUberOAuthActivityResultReceived(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    DEV_REQUEST_UBER_CONNECT -> {
                        // Success depends only on whether an auth result can be parsed from the
                        // returned intent.
                        if (ActivityUberOAuth.parseAuthResult(data) != null) {
                            showOAuthToast(appContext, success = true)
                            showSyncUberAccessTokenDialog()
                        } else {
                            showOAuthToast(appContext, failure = true)
                        }
                    }
                    // A successful disconnect offers a sync because the server must be sent a null
                    // token. A full revoke under DEV_REQUEST_UBER_REVOKE does not offer one.
                    DEV_REQUEST_UBER_DISCONNECT -> {
                        if (ActivityUberOAuth.isRevoked(data)) {
                            showOAuthToast(appContext, success = true)
                            showSyncUberAccessTokenDialog()
                        } else {
                            showOAuthToast(appContext, failure = true)
                        }
                    }
                    DEV_REQUEST_UBER_REVOKE -> {
                        if (ActivityUberOAuth.isRevoked(data)) {
                            showOAuthToast(appContext, success = true)
                        } else {
                            showOAuthToast(appContext, failure = true)
                        }
                    }
                    else -> {}
                }
            }
            Activity.RESULT_CANCELED -> {
                showOAuthToast(appContext, cancelled = true)
            }
        }
    }

    /**
     * Shown only when a fragment is set and has a context; the fragment's context is used so the
     * themed dialog can be built. "Yes" runs the same sync as the sync preference, and "No" just
     * dismisses.
     */
    private fun showSyncUberAccessTokenDialog() {
        fragment?.apply {
            context?.also {
                AlertDialog.Builder(it, R.style.TwoTheme_Dialog_Rounded)
                        .setTitle("Sync token to Houndify server?")
                        .setMessage("Note that disconnecting requires syncing a NULL token value with Houndify server.")
                        .setPositiveButton("Yes") { _, _ ->
                            viewModelScope.launch(Dispatchers.IO) {
                                UberAuthUtil.syncUberTokenWithHoundify(appContext, { refresh() })
                            }
                        }
                        .setNegativeButton("No", null)
                        .show()
            }
        }
    }

    /**
     * Launches on Main so it can be called from any thread. The flags are checked in order
     * (success, then failure, then cancelled) and the first true one wins. With none set, a toast
     * with an empty message is shown. A null context skips the toast.
     */
    private fun showOAuthToast(
            context: Context?,
            success: Boolean = false,
            failure: Boolean = false,
            cancelled: Boolean = false
    ) : Job = viewModelScope.launch(Dispatchers.Main) {
        context?.also {
            val message = when {
                success -> "Success"
                failure -> "Failure"
                cancelled -> "Cancelled"
                else -> ""
            }
            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
        }
    }
}
