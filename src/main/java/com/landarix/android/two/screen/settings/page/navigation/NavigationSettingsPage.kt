/*
 * A navigation and travel settings page that wires two preferences: a My Places entry that opens
 * another settings page, and an Uber account switch. Turning the switch on starts an OAuth
 * activity for a result, and turning it off asks for confirmation before revoking the token.
 * Successful results come back through onActivityResult, which syncs the token off the main thread
 * and rebinds the switch. bindUber redraws the switch from the stored config token on each resume
 * and after each change. Coroutines here share one SupervisorJob that is cancelled in onDestroy.
 */
package com.landarix.android.two.screen.settings.page.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.uber.activity.ActivityUberOAuth
import com.landarix.android.domain.uber.util.UberAuthUtil
import com.landarix.android.logger.Logger
import com.landarix.android.two.logging.UiEventLogger
import com.landarix.android.two.screen.settings.SettingsActivity
import com.landarix.android.two.screen.settings.SettingsPage
import com.landarix.android.two.screen.settings.SettingsPageFragment
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NavigationSettingsPage : SettingsPageFragment(), CoroutineScope {

    companion object {
        @JvmStatic
        fun newInstance() = NavigationSettingsPage()

        private val LOG_TAG = NavigationSettingsPage::class.java.simpleName
        /**
         * Both request codes are handled the same way in onActivityResult, so the codes only
         * separate these results from others.
         */
        private const val REQUEST_UBER_CONNECT = 1
        private const val REQUEST_UBER_DISCONNECT = 2
    }

    /**
     * A SupervisorJob keeps one failed launch from cancelling the others; cancelling it in
     * onDestroy stops any pending work.
     */
    private val job: CompletableJob = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() {
            // Because of this getter, a launch without an explicit dispatcher runs on the main
            // thread under the shared job.
            return Dispatchers.Main + job
        }

    override fun getPageName(): Logger.HoundEventGroup.PageName {
        return Logger.HoundEventGroup.PageName.settingsNavTravel
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // The preferences must be inflated first, because both setup methods look them up by key.
        setPreferencesFromResource(R.xml.two_settings_navigation, rootKey)
        setupMyPlaces()
        setupUber()
    }

    override fun onResume() {
        super.onResume()
        // Rebinding on resume picks up token changes made while the OAuth or My Places activity
        // was in front, and logs a display impression each time.
        bindMyPlaces()
        bindUber()
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Set background color

        context?.let {
            view.setBackgroundColor(ContextCompat.getColor(it, R.color.main_bg))
        }
        return view
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            resultCode == Activity.RESULT_OK
                    && (requestCode == REQUEST_UBER_CONNECT || requestCode == REQUEST_UBER_DISCONNECT) -> {
                // The sync does network work, so it runs on IO; bindUber launches its own Main
                // coroutine, so calling it from here still touches the preference on the main
                // thread.
                launch(Dispatchers.IO) {
                    UberAuthUtil.attemptToSyncAccessTokenWithHoundify()
                    bindUber()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun setupMyPlaces() {
        val pref: Preference? = findPreference(getString(R.string.settings_navigation_my_places_key))

        pref?.let {
            pref.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                context?.also {
                    startActivity(SettingsActivity.newIntent(it, SettingsPage.MyPlaces))
                }
                UiEventLogger.logEvent(Logger.HoundEventGroup.UiElement.myPlaces, Logger.HoundEventGroup.UiEventImpression.tap)
                true
            }
        }
    }

    private fun bindMyPlaces() {
        UiEventLogger.logEvent(Logger.HoundEventGroup.UiElement.myPlaces, Logger.HoundEventGroup.UiEventImpression.display)
    }

    private fun getUberPreference(): SwitchPreferenceCompat? {
        return findPreference<SwitchPreferenceCompat>(getString(R.string.pref_uber_account_key))
    }

    private fun setupUber() {
        val uberPreference: SwitchPreferenceCompat? = getUberPreference()

        uberPreference?.let {
            // Returning true lets the switch flip at once. bindUber later sets it from the config,
            // so a cancelled disconnect shows the switch checked again while the token is still
            // stored.
            uberPreference.setOnPreferenceChangeListener { _, newValue ->
                if (newValue as Boolean) {
                    startActivityForResult(ActivityUberOAuth.makeIntent(this, null, ActivityUberOAuth.UBER_ACTION_AUTHORIZE), REQUEST_UBER_CONNECT)
                } else {
                    showDisconnectConfirmation(this) {
                        bindUber()
                    }
                }
                true
            }
        }
    }

    /**
     * A null token shows the switch unchecked with a generic summary. Any non-null token shows it
     * checked, with the stored display name as the summary.
     */
    private fun bindUber() = launch(Dispatchers.Main) {
        getUberPreference()?.also { uberPreference ->
            when (HoundApplication.graph.config.uberAccessToken) {
                null -> {
                    uberPreference.setSummary(R.string.v_uber_request_and_book_rides)
                    uberPreference.isChecked = false
                }
                else -> {
                    uberPreference.summary = HoundApplication.graph.config.uberUserDisplayName
                    uberPreference.isChecked = true
                }
            }
        }
    }

    private fun showDisconnectConfirmation(fragment: Fragment, onDialogDismissed: () -> Unit) {
        // If the fragment is detached, no dialog is shown and the callback never runs, so the
        // switch keeps its toggled state until the next resume.
        val dialogContext = fragment.context ?: return

        val builder = AlertDialog.Builder(dialogContext, R.style.TwoTheme_Dialog_Rounded)
            .setMessage(R.string.v_uber_disconnect_uber_account_question)
            .setPositiveButton(R.string.v_uber_disconnect) { _, _ ->
                launch(Dispatchers.IO) {
                    val token = HoundApplication.graph.config.uberAccessToken!!
                    // The remote revoke runs before the local token is cleared. revokeUber logs
                    // network and runtime errors instead of throwing them, so the local clear
                    // still runs when the revoke fails.
                    revokeUber(token)
                    UberAuthUtil.storeAuthResult(null)
                    UberAuthUtil.attemptToSyncAccessTokenWithHoundify()
                    withContext(Dispatchers.Main) {
                        // The IO work may outlast the fragment, so the logout activity is started
                        // only while it is still attached.
                        if (fragment.isAdded) {
                            val intent = ActivityUberOAuth.makeIntent(fragment, null, ActivityUberOAuth.UBER_ACTION_LOGOUT)
                            fragment.startActivity(intent)
                        }
                    }
                    // The dismiss listener has already fired when the button was pressed, before
                    // this work started. Calling the callback again here rebinds the switch after
                    // the token is cleared, leaving it unchecked.
                    onDialogDismissed()
                }
            }
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                onDialogDismissed()
            }
        // any dismissal of the dialog also runs the callback
        builder.setOnDismissListener {
            onDialogDismissed()
        }
        builder.show()
    }

    /**
     * execute() blocks until the response arrives, so this is only called from an IO coroutine.
     */
    fun revokeUber(accessToken: String) {
        try {
            HoundApplication.graph2.bloodHoundService.uberRevoke(accessToken).execute()
        } catch (e: IOException) {
            Log.e(LOG_TAG, "Error while revoking access token", e)
        } catch (e: RuntimeException) {
            Log.e(LOG_TAG, "Error while revoking access token", e)
        }
    }
}
